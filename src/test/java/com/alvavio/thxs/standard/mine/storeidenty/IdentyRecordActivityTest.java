package com.alvavio.thxs.standard.mine.storeidenty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.run.TestBackend;
import com.tencent.smtt.sdk.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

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
        SPUtils.put(ApplicationProvider.getApplicationContext(), "location", "search_lat", "39.91");
        SPUtils.put(ApplicationProvider.getApplicationContext(), "location", "search_lng", "116.39");
        String url = "https://th.example/page/app/index.html#/my/authentication-logs?userNo=" + token;
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), IdentyRecordActivity.class).putExtra("weburl", url);
        IdentyRecordActivity activity = Robolectric.buildActivity(IdentyRecordActivity.class, open).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.web_ll)).getView();
        ShadowWebView page = shadowOf(web);
        assertEquals(url, page.getLastLoadedUrl());

        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "rt://function/getPosition"));
        assertEquals("javascript:onNativeCallback('{\"funcName\":\"getPosition\",\"data\":{\"code\":0,\"value\":{\"lat\":39.91,\"lng\":116.39}}}')",
                page.getLastLoadedUrl());

        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "rt://function/login"));
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(login.intent, 1002, null);
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:onNativeCallback('{\"funcName\":\"login\""));
    }
}
