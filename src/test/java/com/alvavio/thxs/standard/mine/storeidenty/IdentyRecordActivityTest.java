package com.alvavio.thxs.standard.mine.storeidenty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.H5Page;
import com.alvavio.thxs.standard.run.TestBackend;
import com.tencent.smtt.sdk.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The business verification records page (opened from the verification page's "申请记录"): loads its page
 * and answers its bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentyRecordActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void thePageLoadsAndItsBridgeAsksForLoginAndPosition() throws Exception {
        String token = TestBackend.login("13800000001");
        // The userNo query carries the session token, in the same form the verification page's
        // record button builds.
        H5Page.loadsAndAnswersItsBridge(IdentyRecordActivity.class,
                "https://th.example/page/app/index.html#/my/authentication-logs?userNo=" + token);
    }

    @Test
    public void anOrdinaryLinkIsFollowedByThePage() throws Exception {
        IdentyRecordActivity activity = Robolectric.buildActivity(IdentyRecordActivity.class, new Intent()
                .putExtra("weburl", "https://th.example/page/app/index.html#/my/authentication-logs")).setup().get();
        // The X5 view wraps a platform WebView, whose Robolectric shadow exposes the WebViewClient
        // that was installed.
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.web_ll)).getView();
        // false means the client does not take the url, so the WebView loads it itself.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://th.example/page/app/index.html#/my/authentication"));
        activity.finish();
    }

    @Test
    public void aPageOfAnotherSiteCannotAskForLogin() throws Exception {
        IdentyRecordActivity activity = Robolectric.buildActivity(IdentyRecordActivity.class, new Intent()
                .putExtra("weburl", "https://th.example/page/app/index.html#/my/authentication-logs")).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.web_ll)).getView();
        // Loading the other host first makes it the page's current url, so the bridge request is
        // treated as coming from it.
        web.loadUrl("https://other.example/page.html");
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "rt://function/login"));
        // The request is consumed (true) without starting any activity, so no login screen opens.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.finish();
    }
}
