package com.alvavio.thxs.standard.mine.money.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.api.NetWorkConstant;
import com.alvavio.thxs.standard.run.H5Page;
import com.alvavio.thxs.standard.run.TestBackend;
import com.tencent.smtt.sdk.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cash-out H5 page (nothing in the app starts it; opened by intent): loads its page and answers its bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class TxWebActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void thePageLoadsAndItsBridgeAsksForLoginAndPosition() throws Exception {
        // Login must come first, because its token is appended to the page URL below.
        String token = TestBackend.login("13800000001");
        TxWebActivity activity = H5Page.loadsAndAnswersItsBridge(TxWebActivity.class, NetWorkConstant.CrashOutWebUrl + token);
        assertEquals("提现", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aUrlCallWithoutALinkOpensNothing() throws Exception {
        TxWebActivity activity = Robolectric.buildActivity(TxWebActivity.class,
                new Intent().putExtra("weburl", NetWorkConstant.CrashOutWebUrl)).setup().get();
        // getView unwraps the SDK WebView to the android.webkit.WebView, whose shadow holds the
        // client the activity set, so bridge URLs can be fed to it directly.
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.web_ll)).getView();
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "rt://function/url"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.finish();
    }

    @Test
    public void aPageOfAnotherSiteCannotAskForLogin() throws Exception {
        TxWebActivity activity = Robolectric.buildActivity(TxWebActivity.class,
                new Intent().putExtra("weburl", NetWorkConstant.CrashOutWebUrl)).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.web_ll)).getView();
        // Loading a foreign URL first makes another site the current page, so the login call below
        // comes from that site and must be consumed without starting anything.
        web.loadUrl("https://other.example/page.html");
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "rt://function/login"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.finish();
    }
}
