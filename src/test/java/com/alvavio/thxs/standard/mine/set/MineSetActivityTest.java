/*
 * Robolectric tests of the settings screen against the shared test backend. A signed-in test taps
 * each row and checks the intent it starts, then drives the agreement page built from that intent.
 * It also writes a file into the cache and clears it through the confirm dialog. A second test
 * logs its own account out and checks that both the local token and the server session are gone.
 * The last test empties the token and expects the logout row to be hidden and a login to be
 * demanded.
 */
package com.alvavio.thxs.standard.mine.set;

import static com.alvavio.thxs.standard.run.Screen.click;
import static com.alvavio.thxs.standard.run.Screen.withText;
import static com.alvavio.thxs.standard.run.Screen.superDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.DataCleanManager;
import com.alvavio.thxs.standard.login.mvp.ui.activity.LoginActivity;
import com.alvavio.thxs.standard.mine.accountsafe.mvp.ui.AccountSafeActivity;
import com.alvavio.thxs.standard.run.TestBackend;
import com.tencent.smtt.sdk.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Settings open account & security, the agreement/privacy pages and about, clear the cache, and
 * log out through auth/SignOut.
 */
@RunWith(RobolectricTestRunner.class)
public class MineSetActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void rowsOpenTheirScreensAndTheCacheIsCleared() throws Exception {
        // The user signs in before the screen is built, because the screen reads the sign-in state
        // when it is created; the signed-out test relies on the same thing.
        TestBackend.login("13800000001");
        MineSetActivity activity = Robolectric.buildActivity(MineSetActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.quit_login_set_rl).getVisibility());

        click(activity.findViewById(R.id.account_safe_rl));
        // getNextStartedActivity removes each intent as it reads it, so every assertion sees only
        // the intent started by the row just tapped.
        assertEquals(AccountSafeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.about_set_rl));
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.thzlgy_set_rl));
        // This row passes its page title in the "title" extra, while the next row's intent is
        // checked for its "weburl" extra.
        assertEquals("隐私政策", shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        click(activity.findViewById(R.id.xy_set_rl));
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertTrue(agreement.getStringExtra("weburl").endsWith("#/help/agreement"));

        // The agreement intent is passed to the web page unchanged, so the title and the loaded
        // url both come from that intent's extras.
        MineSetCommonWebActivity page = Robolectric.buildActivity(MineSetCommonWebActivity.class, agreement).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The X5 WebView wraps a platform WebView, reached through getView(). Robolectric shadows
        // that platform view and records the last url it loaded.
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) page.findViewById(R.id.web_ll)).getView();
        assertEquals(agreement.getStringExtra("weburl"), shadowOf(web).getLastLoadedUrl());
        click(page.findViewById(R.id.iv_back_ll));
        assertTrue(page.isFinishing());

        // Writing 3 KiB of zeros into the cache directory makes sure the computed cache size
        // cannot be "0K".
        try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "pictures.bin"))) {
            out.write(new byte[3 * 1024]);
        }
        // The size is captured before clearing, because the confirm text must show exactly this
        // string inside the parentheses.
        String size = DataCleanManager.getTotalCacheSize(activity);
        assertFalse(size.equals("0K"));
        click(activity.findViewById(R.id.clear_cache_set_rl));
        View dialog = superDialog(activity);
        assertTrue(withText(dialog, "确认清除当前所有缓存(" + size + ")？") != null);
        click(withText(dialog, "确定"));
        // The cache directory must still exist after clearing and must list no files.
        assertEquals(0, activity.getCacheDir().listFiles().length);
    }

    @Test
    public void logoutEndsTheSessionHereAndAtTheServer() throws Exception {
        // This test signs in as its own account and keeps the token, so it can ask the server
        // about that session after logging out.
        String token = TestBackend.login("13915150043");
        MineSetActivity activity = Robolectric.buildActivity(MineSetActivity.class).setup().get();

        click(activity.findViewById(R.id.quit_login_set_rl));
        View dialog = superDialog(activity);
        assertTrue(withText(dialog, "确定要退出登录？") != null);
        click(withText(dialog, "确定"));
        // The activity finishes only after the sign-out round trip, so the test waits for it to
        // finish.
        TestBackend.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // The token is held in a static field of AppUtils and also in stored preferences. Both
        // copies are checked: the field must be empty and the "token" key must be gone from
        // "login_userinfo".
        assertEquals("", AppUtils.SP_LOGIN_TOKEN_INFO);
        assertFalse(SPUtils.contains(activity, "login_userinfo", "token"));
        // The server must now reject the old token with code 403.
        assertEquals(403, TestBackend.post("user/getInfo", "{}", token).get("code").getAsInt());
    }

    @Test
    public void loggedOutSettingsHideLogoutAndAskForLogin() {
        // The static token lives on across tests in the same JVM, so it is emptied here explicitly
        // to start signed out.
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        MineSetActivity activity = Robolectric.buildActivity(MineSetActivity.class).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.quit_login_set_rl).getVisibility());
        click(activity.findViewById(R.id.account_safe_rl));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
