package com.alvavio.thxs.standard.run;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stub.backend.StubBackend;

/**
 * Starts the stand-in backend once on a free loopback port and points the app at it (stub.host); call
 * start() from @BeforeClass, before Robolectric makes the Application. Shared by the tests and LaunchApp.
 */
public final class TestBackend {
    private static StubBackend backend;

    private TestBackend() {
    }

    public static synchronized StubBackend start() throws Exception {
        if (backend == null) {
            backend = StubBackend.start(0);
        }
        // again each time: a test that pointed the app elsewhere may have cleared it
        System.setProperty(CustomApplication.HOST_PROPERTY, backend.baseUrl());
        return backend;
    }

    /** Posts a JSON body to the backend as the app would and returns the envelope. */
    public static JsonObject post(String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(start().baseUrl() + "api/mp-v2/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Logs the phone in with an SMS code the backend issues (creating the account when new) and stores the
     * token where the app keeps it, as a finished login does; returns the token.
     */
    public static String login(String telephone) throws Exception {
        post("sms/send", "{\"telephone\":\"" + telephone + "\",\"type\":1,\"tel_cover\":1}", null);
        String code = start().smsCode(telephone, 1);
        JsonObject data = post("auth/login", "{\"telephone\":\"" + telephone + "\",\"smsCode\":\"" + code
                + "\",\"type\":1}", null).getAsJsonObject("data");
        String token = data.get("token").getAsString();
        AppUtils.SP_LOGIN_TOKEN_INFO = token;
        Context context = ApplicationProvider.getApplicationContext();
        SPUtils.put(context, "login_userinfo", "token", token);
        return token;
    }

    /** Logs the in-process IM in as user, as the app does once its own login is done. */
    public static void imLogin(String user) {
        TIMManager.getInstance().login(user, "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (responses arrive from OkHttp's threads) until the condition holds, 10 s at most. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
