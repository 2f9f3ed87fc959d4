/*
 * Tests LoginFirstInfoActivity with a token for a WeChat-registered user. The token is obtained by
 * posting auth/wxLogin directly and is placed in the static AppUtils token. The test then walks
 * the screen's checks in order: empty name, an over-long name, then no sex chosen. After a valid
 * submit it waits for the next screen and reads the saved profile back through user/getInfo.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.Screen;
import com.alvavio.thxs.standard.run.TestBackend;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * In one screen: nickname, birth year and sex are saved; a WeChat-registered user goes on to bind a phone.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFirstInfoActivityTest {

    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static void click(LoginFirstInfoActivity activity, int id) {
        Screen.click(activity.findViewById(id));
    }

    @Test
    public void nicknameYearAndSexAreSavedThenAPhoneIsToBeBound() throws Exception {
        String token = TestBackend.post("auth/wxLogin", "{\"code\":\"wx-j11-info.1\"}", null).getAsJsonObject("data")
                .get("token").getAsString();
        AppUtils.SP_LOGIN_TOKEN_INFO = token;
        // An empty "name" extra leaves the name field blank, so the first submit hits the
        // empty-name check.
        Intent intent = new Intent().putExtra("name", "");
        LoginFirstInfoActivity activity = Robolectric.buildActivity(LoginFirstInfoActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.first_name);
        // The birth year defaults to 1990 without the picker being touched, and that year is what
        // gets saved.
        assertEquals("1990年", ((TextView) activity.findViewById(R.id.first_year)).getText().toString());

        click(activity, R.id.first_start_btn);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // The limit acts while typing: nine characters are cut to the first eight with a toast,
        // before any submit.
        name.setText("一二三四五六七八九");
        assertEquals("输入内容不能超过8个字", ShadowToast.getTextOfLatestToast());
        assertEquals("一二三四五六七八", name.getText().toString());
        click(activity, R.id.first_start_btn);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());

        // Woman is saved as sex 2, as user/getInfo shows below.
        click(activity, R.id.first_sex_woman);
        click(activity, R.id.first_start_btn);
        TestBackend.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(BindPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Read with the same token, so it is this WeChat account's profile.
        JsonObject user = TestBackend.post("user/getInfo", "{}", token).getAsJsonObject("data");
        assertEquals("一二三四五六七八", user.get("nickname").getAsString());
        assertEquals("1990", user.get("birthday").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
    }
}
