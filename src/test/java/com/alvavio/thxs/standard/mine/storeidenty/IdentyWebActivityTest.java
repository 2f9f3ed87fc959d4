/*
 * Robolectric tests of reaching and using the business verification page. The helper adds the Mine
 * tab to a bare host, waits for the profile name, lays out the store grid and taps its first
 * entry. With a password, the host starts the verification page, which is then built from that
 * intent and checked for its url, its bridge and its records button. Without a password, a dialog
 * leads to the set-password screen. A last test sends a login request after loading another site.
 */
package com.alvavio.thxs.standard.mine.storeidenty;

import static com.alvavio.thxs.standard.run.Screen.click;
import static com.alvavio.thxs.standard.run.Screen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.FindPassCodeActivity;
import com.alvavio.thxs.standard.mine.main.mvp.ui.fragment.MineFragment;
import com.alvavio.thxs.standard.run.TestBackend;
import com.tencent.smtt.sdk.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The Mine tab's "商家认证" opens the business verification page for a user with a password, and
 * asks one without a password to set it first.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentyWebActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /** Hosts the Mine tab, waits for the profile and taps the store grid's first entry. */
    private static AppCompatActivity tapBusinessVerification() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow attaches the fragment synchronously, so getView() returns its view right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment is added outside a pager, so its visible hint is set by hand.
        fragment.setUserVisibleHint(true);
        View view = fragment.getView();
        // A non-empty worker name shows that the profile answer has been applied before the grid
        // is tapped.
        TestBackend.until(() -> ((TextView) view.findViewById(R.id.worker_name)).getText().length() > 0);
        RecyclerView grid = view.findViewById(R.id.recyclerview_store);
        // The grid gets an exact width of 1080 px and an unspecified height, then a layout pass,
        // so a view holder exists at position 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.classify_ll));
        return host;
    }

    @Test
    public void withPasswordTheVerificationPageOpensWithItsRecords() throws Exception {
        String token = TestBackend.login("13800000001");
        AppCompatActivity host = tapBusinessVerification();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(IdentyWebActivity.class.getName(), page.getComponent().getClassName());
        // The page url carries the session token as userNo.
        assertTrue(page.getStringExtra("weburl").endsWith("#/my/business-authentication?userNo=" + token));

        IdentyWebActivity activity = Robolectric.buildActivity(IdentyWebActivity.class, page).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.web_ll)).getView();
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals(page.getStringExtra("weburl"), shadowWeb.getLastLoadedUrl());
        assertEquals("申请记录", ((TextView) activity.findViewById(R.id.tv_right_no_bg)).getText().toString());

        // the page's bridge: rt://function/login opens the login screen for an answer
        assertTrue(shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, "rt://function/login"));
        // The login screen is started for a result, so it is read from the queue of intents
        // started for a result.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        click(activity.findViewById(R.id.btn_right));
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentyRecordActivity.class.getName(), records.getComponent().getClassName());
        // The records url carries the same token in the same query parameter.
        assertTrue(records.getStringExtra("weburl").endsWith("#/my/authentication-logs?userNo=" + token));
    }

    @Test
    public void withoutPasswordTheSetPasswordScreenIsOffered() throws Exception {
        // This seeded account has no password, so the tap shows the dialog instead of starting the
        // page.
        TestBackend.login("13915150042");
        AppCompatActivity host = tapBusinessVerification();
        // The dialog is looked up on the host's fragment manager by its "SuperDialog" tag.
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("SuperDialog");
        assertNotNull(withText(dialog.getView(), "您还未设置登录密码，点击下边按钮将进入密码设置，设置好后，该密码将用于登录头号App和商家后台！"));

        click(withText(dialog.getView(), "去设置"));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FindPassCodeActivity.class.getName(), next.getComponent().getClassName());
        // The phone number is passed on, so the set-password screen starts with it filled in.
        assertEquals("13915150042", next.getStringExtra("phone"));
    }

    @Test
    public void aPageOfAnotherSiteCannotAskForLogin() throws Exception {
        IdentyWebActivity activity = Robolectric.buildActivity(IdentyWebActivity.class, new Intent()
                .putExtra("weburl", "https://th.example/page/app/index.html#/my/business-authentication")).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.web_ll)).getView();
        // Same check as on the records page: another host is loaded first, then the bridge request
        // is sent.
        web.loadUrl("https://other.example/page.html");
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "rt://function/login"));
        // The request is consumed without starting the login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.finish();
    }
}
