package com.alvavio.thxs.standard.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.tencent.smtt.sdk.WebView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * An H5 screen under test: opened on its page ("weburl"), it loads the page and answers the page's
 * bridge calls for the position and for a login.
 */
public final class H5Page {

    private H5Page() {
    }

    /** Opens the screen on url and checks the page and both bridge answers; returns the screen. */
    public static <T extends Activity> T loadsAndAnswersItsBridge(Class<T> screen, String url) {
        // Saved before the screen opens, so the getPosition answer below carries these
        // coordinates.
        SPUtils.put(ApplicationProvider.getApplicationContext(), "location", "search_lat", "39.91");
        SPUtils.put(ApplicationProvider.getApplicationContext(), "location", "search_lng", "116.39");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("weburl", url);
        T activity = Robolectric.buildActivity(screen, open).setup().get();
        // The layout holds the SDK's WebView; getView gives the platform WebView underneath, whose
        // shadow records each load.
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.web_ll)).getView();
        ShadowWebView page = shadowOf(web);
        assertEquals(url, page.getLastLoadedUrl());

        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "rt://function/getPosition"));
        // The answer carries code 0 and the saved strings as numbers, 39.91 and 116.39, inside a
        // JSON string passed to onNativeCallback.
        assertEquals("javascript:onNativeCallback('{\"funcName\":\"getPosition\",\"data\":{\"code\":0,\"value\":{\"lat\":39.91,\"lng\":116.39}}}')",
                page.getLastLoadedUrl());

        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "rt://function/login"));
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The page's login answer is loaded only once this result is delivered to the screen.
        shadowOf(activity).receiveResult(login.intent, 1002, null);
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:onNativeCallback('{\"funcName\":\"login\""));
        return activity;
    }
}
