/*
 * Covers SplashActivity's start paths: a first launch with the consent dialogs, and a later launch
 * where stored preferences skip both consent and the guide. It also covers deep links that carry
 * the TASK JSON. Started intents are read from Robolectric's queue rather than launched. Results
 * are checked through their extras and through values stored under first_open and version_name.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.guide.GuideActivity;
import com.alvavio.thxs.standard.login.mvp.dialog.HintAgainDialog;
import com.alvavio.thxs.standard.login.mvp.dialog.HintDialog;
import com.alvavio.thxs.standard.main.MainActivity;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.run.Phone;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.web.DetailsWebActivity;
import com.google.gson.Gson;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Start (consent, version check, route) and deep link, from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Deep-link payload: it is URI-encoded into the data query parameter and expected back
     * unchanged as the scheme extra, and its id and fromId reappear in the task page's url.
     */
    private static final String TASK = "{\"id\":\"q1001\",\"type\":1,\"shareReward\":\"50\",\"fromId\":\"77\"}";

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Preferences are read and written through the application context.
     */
    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    @Test
    public void firstLaunchAsksConsentThenChecksTheVersionAndOpensTheGuide() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first launch the consent dialog is already showing once setup() returns;
        // Robolectric resets preferences between tests, so no earlier agreement is found.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof HintDialog && consent.isShowing());

        consent.findViewById(R.id.yes).performClick();
        // Agreeing runs the version check before routing, so the guide's start is awaited.
        TestBackend.until(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // Without a link, the scheme extra is an empty string, not null.
        assertEquals("", next.getStringExtra("scheme"));
        assertTrue((Boolean) SPUtils.get(app(), "first_open", "isAgree", false));
        // The version reply is cached as JSON under version_name/version_key.
        VersionInfo cached = new Gson().fromJson((String) SPUtils.get(app(), "version_name", "version_key", ""),
                VersionInfo.class);
        assertTrue(cached.isSuccess());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningTwiceClosesTheAppWithoutConsent() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first refusal only opens a second prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof HintAgainDialog && again.isShowing());

        // The second refusal finishes the splash without starting anything, and isAgree stays
        // false.
        again.findViewById(R.id.no).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse((Boolean) SPUtils.get(app(), "first_open", "isAgree", false));
    }

    @Test
    public void laterLaunchSkipsConsentAndHandsTheDeepLinkToTheMainScreen() throws Exception {
        // Agreed and not first-in, so neither the consent dialog nor the guide is shown.
        SPUtils.put(app(), "first_open", "isAgree", true);
        SPUtils.put(app(), "first_open", "isFirstIn", false);
        // Uri.encode keeps the JSON's quotes, braces and commas inside the single data value.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("thxs://standard?data=" + Uri.encode(TASK)));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        TestBackend.until(() -> shadowOf(splash).peekNextStartedActivity() != null);

        // asserted, not started: MainActivity's signature check would end the test JVM
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TASK, next.getStringExtra("scheme"));
        assertEquals(0, next.getIntExtra("showPosition", -1));
    }

    @Test
    public void deepLinkIntoTheRunningAppOpensTheTaskPage() throws Exception {
        Phone.realDevice();
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks the link as arriving while the app is running,
        // which leads to the task page instead of the start route.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("thxs://standard?data=" + Uri.encode(TASK)))
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();

        // Started during setup() itself, so no wait is needed.
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(DetailsWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("q1001", page.getStringExtra("uuid"));
        assertEquals(0, page.getIntExtra("xsType", -1));
        // The url is passed as the failure message, so it is shown if the check fails.
        assertTrue(page.getStringExtra("weburl"), page.getStringExtra("weburl").contains("?id=q1001&"));
        assertTrue(page.getStringExtra("weburl").contains("&fromId=77&"));
        assertTrue(splash.isFinishing());

        // a link without data, or with data that is no JSON, only brings the app back
        for (String bad : new String[]{"thxs://standard", "thxs://standard?data=q1001"}) {
            Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse(bad)).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            SplashActivity again = Robolectric.buildActivity(SplashActivity.class, other).setup().get();
            assertNull(shadowOf(again).getNextStartedActivity());
            assertTrue(again.isFinishing());
        }
    }
}
