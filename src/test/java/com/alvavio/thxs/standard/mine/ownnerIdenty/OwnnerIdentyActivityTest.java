package com.alvavio.thxs.standard.mine.ownnerIdenty;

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
 * The owner verification H5 page (nothing in the app starts it; opened by intent): loads its page and answers its bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnnerIdentyActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void thePageLoadsAndItsBridgeAsksForLoginAndPosition() throws Exception {
        // Login comes first, because its token becomes part of the page URL.
        String token = TestBackend.login("13800000001");
        OwnnerIdentyActivity activity = H5Page.loadsAndAnswersItsBridge(OwnnerIdentyActivity.class, NetWorkConstant.OwnnerIdenty + token);
        assertEquals("实名认证", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aPageOfAnotherSiteCannotAskForLogin() throws Exception {
        OwnnerIdentyActivity activity = Robolectric.buildActivity(OwnnerIdentyActivity.class,
                new Intent().putExtra("weburl", NetWorkConstant.OwnnerIdenty)).setup().get();
        // getView unwraps the SDK WebView to the platform one, whose shadow exposes the client the
        // activity set.
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.web_ll)).getView();
        web.loadUrl("https://other.example/page.html");
        // true means the client took the call, and the null next activity shows that a foreign
        // page's call led nowhere.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "rt://function/login"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.finish();
    }
}
