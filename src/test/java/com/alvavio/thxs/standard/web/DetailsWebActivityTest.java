package com.alvavio.thxs.standard.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.common.view.sharedialog.ShareXsDialog;
import com.alvavio.thxs.standard.common.view.unusualidentydialog.UnusualIdentyDialog;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgChatInfo;
import com.alvavio.thxs.standard.mine.money.main.MineMoneyActivity;
import com.alvavio.thxs.standard.mine.order.mvp.RedTagOrderDetailsActivity;
import com.alvavio.thxs.standard.run.Phone;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.store.main.mvp.ui.StoreDetailsActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stub.backend.StubBackend;

/**
 * A reward opens its task page through the device checks; the page's rt://function bridge; the share button.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsWebActivityTest {

    /**
     * Runs once for the class. The location test calls TestBackend.start again only to get the
     * StubBackend and read its security reports.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * MockGpsProbability is static, so the 3 set in the location test would otherwise stay in
     * place and could make openTask refuse in later tests.
     */
    @After
    public void clearMockGps() {
        APPConstants.MockGpsProbability = 0;
    }

    /** Opens the square task q-1001 (50 fen a share) from a list screen as the app does; returns the started intent. */
    public static Intent openTask(AppCompatActivity host) {
        // These fields stand in for a list item. The uuid becomes the id= query parameter, and the
        // fen value later appears on the page as 0.50元.
        XsValueBean bean = new XsValueBean();
        bean.setUuid("q-1001");
        bean.setFen("50");
        bean.setType(2);
        bean.setNotificationtype(-1);
        bean.setRewardType(0);
        StartActivityUtil.StartActivityToXsWeb(host, bean);
        // A refused launch starts nothing, so this returns null; the emulator and mocked-location
        // checks rely on that.
        return shadowOf(host).getNextStartedActivity();
    }

    public static android.webkit.WebView web(DetailsWebActivity activity) {
        // R.id.web_ll is the SDK's WebView wrapper, and getView is cast to the platform
        // android.webkit.WebView, which is the type ShadowWebView can inspect.
        return (android.webkit.WebView) ((WebView) activity.findViewById(R.id.web_ll)).getView();
    }

    public static void grantStorage() {
        // Called before each share click that is expected to get past the device side and reach
        // the dialog or the server's message.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aTaskOpensItsPageAndSharesIt() throws Exception {
        // The returned token is kept because it appears in the page url as user=.
        String token = TestBackend.login("13800000001");
        // Makes the device checks in openTask let the launch through, unlike the emulator case
        // further down.
        Phone.realDevice();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Intent page = openTask(host);
        assertEquals(DetailsWebActivity.class.getName(), page.getComponent().getClassName());
        // The expected string fixes every query parameter and their order, so adding or reordering
        // a parameter in the launch code breaks this check. fromId is empty because this launch
        // has no sharer.
        assertEquals("https://app.example/hd/v4/h/th_page/index.html?id=q-1001&user=" + token
                + "&lat=0&lng=0&apptype=app&isShare=0&isArticle=0&fromId=&mtype=1&fn=xs", page.getStringExtra("weburl"));

        DetailsWebActivity activity = Robolectric.buildActivity(DetailsWebActivity.class, page).setup().get();
        // The activity must load exactly the weburl extra it was given, unchanged.
        assertEquals(page.getStringExtra("weburl"), shadowOf(web(activity)).getLastLoadedUrl());
        assertEquals("悬赏详情", ((TextView) activity.findViewById(R.id.web_title)).getText().toString());
        // 50 fen is shown as 0.50元: 50 divided by 100, with two decimals.
        assertEquals("0.50元", ((TextView) activity.findViewById(R.id.share_money_txt)).getText().toString());

        grantStorage();
        activity.findViewById(R.id.web_right_btn).performClick();
        // The share dialog appears only after a request to the stub backend, so the test waits for
        // the "Share" fragment tag instead of checking right after the click.
        TestBackend.until(() -> activity.getSupportFragmentManager().findFragmentByTag("Share") != null);
        ShareXsDialog share = (ShareXsDialog) activity.getSupportFragmentManager().findFragmentByTag("Share");
        assertEquals("分享赚福利", ((TextView) share.getView().findViewById(R.id.title_left)).getText().toString());
        assertEquals("0.50元", ((TextView) share.getView().findViewById(R.id.title_right)).getText().toString());
    }

    @Test
    public void anEmulatorOrAMockedLocationIsRefusedTheTask() throws Exception {
        TestBackend.login("13800000001");
        // an emulator image: blocked without a report
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[] {"x86_64"});
        // Build fields are static and are overwritten here with values from an x86_64 emulator
        // image. The second case calls Phone.realDevice before it opens the task again.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic/sdk_gphone_x86_64/generic_x86_64:11/RSR1/1:userdebug/dev-keys");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StubBackend server = TestBackend.start();
        // The count taken before either attempt is the baseline, so the later wait ends only when
        // a new report arrives.
        int reports = server.securityReports().size();
        assertNull(openTask(host));
        // The refusal dialog is posted to the main looper, so the looper is idled before the
        // fragment lookup.
        shadowOf(host.getMainLooper()).idle();
        DialogFragment refused = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("SuperDialog");
        assertNotNull(refused);
        assertTrue(text(refused.getView()).contains("你的地理位置存在异常，无法领取悬赏！"));

        // a phone with a faked location: blocked and reported
        Phone.realDevice();
        // With Phone.realDevice set, this non-zero probability is the only thing that sets the
        // second case apart from a launch that goes through.
        APPConstants.MockGpsProbability = 3;
        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertNull(openTask(other));
        // The report reaches the server asynchronously, so the test waits until the list has grown
        // past the baseline.
        TestBackend.until(() -> server.securityReports().size() > reports);
        List<String> sent = server.securityReports();
        // Only the newest report is checked, and only its prefix, because the rest of the text
        // varies with the account.
        assertTrue(sent.get(sent.size() - 1).startsWith("9110202 from account "));
    }

    @Test
    public void sharingLoggedOutAsksForLoginAndAMissingTaskShowsTheServerMessage() throws Exception {
        // Emptying the stored token makes the app treat the user as logged out, so the share click
        // starts LoginActivity instead of sending a share request.
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        Phone.realDevice();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DetailsWebActivity activity = Robolectric.buildActivity(DetailsWebActivity.class, openTask(host)).setup().get();
        activity.findViewById(R.id.web_right_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestBackend.login("13800000001");
        grantStorage();
        // Built by hand rather than through openTask so that uuid q-none, a task the stub backend
        // has no record of, reaches the share request. The weburl does not matter here because
        // only the share button is exercised.
        Intent gone = new Intent(host, DetailsWebActivity.class).putExtra("uuid", "q-none").putExtra("type", "2")
                .putExtra("Share_reward_fen", "0").putExtra("weburl", "https://app.example/");
        DetailsWebActivity missing = Robolectric.buildActivity(DetailsWebActivity.class, gone).setup().get();
        missing.findViewById(R.id.web_right_btn).performClick();
        // The server's message arrives as a toast once the request completes. After that, no share
        // fragment may have been added.
        TestBackend.until(() -> "分享内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("分享内容不存在", ShadowToast.getTextOfLatestToast());
        assertNull(missing.getSupportFragmentManager().findFragmentByTag("Share"));
    }

    @Test
    public void theBridgeOpensTheScreensThePageAsksFor() throws Exception {
        TestBackend.login("13800000001");
        Phone.realDevice();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DetailsWebActivity activity = Robolectric.buildActivity(DetailsWebActivity.class, openTask(host)).setup().get();
        android.webkit.WebView web = web(activity);
        ShadowWebView page = shadowOf(web);

        assertEquals(LoginActivity.class.getName(), started(activity, web, "rt://function/login").getComponent().getClassName());
        assertEquals(MineMoneyActivity.class.getName(), started(activity, web, "rt://function/account").getComponent().getClassName());
        // bizRetail takes the store id as the bare query after "?" and passes it on as the extra
        // sid.
        Intent store = started(activity, web, "rt://function/bizRetail?101");
        assertEquals(StoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("101", store.getStringExtra("sid"));
        Intent chat = started(activity, web, "rt://function/chat?bId=101&name=老街面馆");
        assertEquals(MessageConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat id is the store id 101 with an "S-" prefix.
        assertEquals("S-101", ((MsgChatInfo) chat.getSerializableExtra("MsgChatInfo")).getId());
        // With isOrder=1, the order screen gets the current task's uuid and type 0; with from=page
        // instead, it gets type -1. The default of 9 in getIntExtra proves the extra is really
        // set.
        Intent order = started(activity, web, "rt://function/welfareOrder?isOrder=1");
        assertEquals(RedTagOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("q-1001", order.getStringExtra("uuid"));
        assertEquals(0, order.getIntExtra("type", 9));
        assertEquals(-1, started(activity, web, "rt://function/welfareOrder?from=page").getIntExtra("type", 9));
        // url? hands the link to the system with ACTION_VIEW. The literal value undefined opens
        // nothing and shows a toast instead.
        Intent goods = started(activity, web, "rt://function/url?https://shop.example/item/7");
        assertEquals(Intent.ACTION_VIEW, goods.getAction());
        assertEquals("https://shop.example/item/7", goods.getDataString());
        assertNull(started(activity, web, "rt://function/url?undefined"));
        assertEquals("商品链接为空，请联系管理员！", ShadowToast.getTextOfLatestToast());

        // copyTaoPwd starts no screen; its only effects are the clipboard text and the toast.
        assertNull(started(activity, web, "rt://function/copyTaoPwd?TAO123"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TAO123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制淘宝口令成功！", ShadowToast.getTextOfLatestToast());

        // another task of the page: no share reward, so no amount beside the share button
        started(activity, web, "rt://function/jump?id=q-1002&type=0&shareFen=0");
        // jump switches the page to q-1002 with shareFen=0, and a zero share reward hides the
        // whole amount container.
        assertEquals(View.GONE, activity.findViewById(R.id.right_share_txt_ll).getVisibility());

        // lookImg takes its images as JSON after json=. The image viewer is then found under the
        // "DetailsWeb" fragment tag.
        started(activity, web, "rt://function/lookImg?json={\"index\":1,\"imgs\":[\"a.png\",\"b.png\"]}");
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DetailsWeb"));
        started(activity, web, "rt://function/goPosition?lat=39.91&lng=116.39&name=老街面馆");
        // goPosition opens a SuperDialog with choices. The test only checks that one expected
        // entry appears in the text gathered by text.
        assertTrue(text(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SuperDialog")).getView()).contains("百度地图"));
        // An ordinary https url is not intercepted (the client returns false), so the web view
        // loads it itself.
        assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(web, "https://app.example/next.html"));

        // loginOut clears the stored token, so the share call that follows asks for login again.
        started(activity, web, "rt://function/loginOut");
        assertEquals("", AppUtils.SP_LOGIN_TOKEN_INFO);
        assertEquals(LoginActivity.class.getName(), started(activity, web, "rt://function/share").getComponent().getClassName());
    }

    @Test
    public void theBridgeAnswersThePage() throws Exception {
        String token = TestBackend.login("13800000001");
        Phone.realDevice();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The stored search coordinates are what getPosition reports back: 39.91 and 116.39
        // reappear as numbers in the JSON.
        SPUtils.put(host, "location", "search_lat", "39.91");
        SPUtils.put(host, "location", "search_lng", "116.39");
        DetailsWebActivity activity = Robolectric.buildActivity(DetailsWebActivity.class, openTask(host)).setup().get();
        android.webkit.WebView web = web(activity);
        ShadowWebView page = shadowOf(web);

        started(activity, web, "rt://function/getPosition");
        // Answers reach the page as a javascript: url that calls onNativeCallback with a JSON
        // object holding funcName and data, where data carries code and value.
        assertEquals("javascript:onNativeCallback('{\"funcName\":\"getPosition\",\"data\":{\"code\":0,\"value\":{\"lat\":39.91,\"lng\":116.39}}}')",
                page.getLastLoadedUrl());
        started(activity, web, "rt://function/shake");
        // A function the bridge does not handle is answered with funcName error and the path
        // "/shake" as the value.
        assertEquals("javascript:onNativeCallback('{\"funcName\":\"error\",\"data\":{\"code\":0,\"value\":\"/shake\"}}')", page.getLastLoadedUrl());
        // A login event posted on RxBus under submitLogiNinfo makes the activity push the current
        // token to the page as a login callback.
        RxBus.get().post("submitLogiNinfo", true);
        assertEquals("javascript:onNativeCallback('{\"funcName\":\"login\",\"data\":{\"code\":0,\"value\":\"" + token + "\"}}')", page.getLastLoadedUrl());

        // while a video plays, back goes to the page and sharing is locked
        started(activity, web, "rt://function/videoStart");
        assertFalse(activity.findViewById(R.id.web_right_btn).isEnabled());
        // Back is forwarded to the page as funcName back with code 0 and no value, and the
        // activity stays open.
        activity.onBackPressed();
        assertEquals("javascript:onNativeCallback('{\"funcName\":\"back\",\"data\":{\"code\":0}}')", page.getLastLoadedUrl());
        assertFalse(activity.isFinishing());
        started(activity, web, "rt://function/videoEnd");
        assertTrue(activity.findViewById(R.id.web_right_btn).isEnabled());

        started(activity, web, "rt://function/auth");
        // auth shows UnusualIdentyDialog as a plain Dialog, so the test finds it through
        // ShadowDialog rather than the fragment manager.
        assertTrue(ShadowDialog.getLatestDialog() instanceof UnusualIdentyDialog);

        // a reward taken on the page is announced to the lists on the way out
        List<String> rewarded = new ArrayList<>();
        // The subscription must exist before have is called and back is pressed, because the event
        // is posted on exit. It is unregistered afterwards so it cannot catch posts from other
        // tests.
        rx.Observable<String> reward = RxBus.get().register("reward", String.class);
        reward.subscribe(rewarded::add);
        started(activity, web, "rt://function/have");
        activity.onBackPressed();
        RxBus.get().unregister("reward", reward);
        // The posted value is the task's uuid. This time back finishes the screen, because no
        // video is playing.
        assertEquals("q-1001", rewarded.get(0));
        assertTrue(activity.isFinishing());

    }

    @Test
    public void aPageOfAnotherSiteGetsNoAnswerFromTheBridge() throws Exception {
        String token = TestBackend.login("13800000001");
        Phone.realDevice();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DetailsWebActivity activity = Robolectric.buildActivity(DetailsWebActivity.class, openTask(host)).setup().get();
        android.webkit.WebView web = web(activity);
        web.loadUrl("https://other.example/page.html");

        assertNull(started(activity, web, "rt://function/login"));
        started(activity, web, "rt://function/loginOut");
        assertEquals(token, AppUtils.SP_LOGIN_TOKEN_INFO);
    }

    /** The page loads the url into the web view client; returns the screen it started, if any. */
    private static Intent started(DetailsWebActivity activity, android.webkit.WebView web, String url) {
        // The client must return true for each url passed in. The looper is then idled so any
        // posted work runs, and getNextStartedActivity returns null when nothing was started.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
        shadowOf(activity.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Gathers the text of the view and all its descendants, depth first, one line per TextView, so
     * dialog content can be searched without knowing its layout. A view that is neither a TextView
     * nor a ViewGroup adds nothing.
     */
    public static String text(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(text(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
