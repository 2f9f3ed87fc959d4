package com.alvavio.thxs.standard.mine.main.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * J32: the Mine tab, once shown, loads user/getInfo and fills in the user's name and invite id.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private static String baseUrl;

    /** Before the application is made, so the app's requests go to the stand-in backend. */
    @BeforeClass
    public static void backend() throws Exception {
        baseUrl = TestBackend.start().baseUrl();
    }

    @Test
    public void shownTabShowsTheLoggedInUser() throws Exception {
        Request request = new Request.Builder().url(baseUrl + "api/mp-v2/auth/login")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"telephone\":\"13800000001\",\"password\":\"abc12345\"}"))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            AppUtils.SP_LOGIN_TOKEN_INFO = body.getAsJsonObject("data").get("token").getAsString();
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.setUserVisibleHint(true);
        TextView name = fragment.getView().findViewById(R.id.worker_name);
        for (int i = 0; i < 200 && name.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("小王", name.getText().toString());
        assertEquals("ID: T100001", ((TextView) fragment.getView().findViewById(R.id.user_id)).getText().toString());
    }
}
