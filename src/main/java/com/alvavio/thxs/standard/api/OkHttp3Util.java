package com.alvavio.thxs.standard.api;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form posts outside Retrofit, carrying the login token like the Retrofit calls do.
 */
public class OkHttp3Util {

    private static OkHttpClient client;

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(25, TimeUnit.SECONDS)
                    .readTimeout(25, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Posts params as a form to url. A relative url is taken against the app's host; when the
     * stub.host setting is given, an absolute url keeps its path but goes to that host. The
     * callback runs on OkHttp's thread.
     */
    public static void doPost(String url, Map<String, String> params, Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        String token = AppUtils.SP_LOGIN_TOKEN_INFO;
        Request request = new Request.Builder()
                .url(resolve(url))
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", token == null ? "" : token)
                .post(body.build())
                .build();
        getClient().newCall(request).enqueue(callback);
    }

    /**
     * The JSON answer of a post when it reports code 0 and carries data; null for any other
     * answer, also one that is no JSON object.
     */
    public static JsonObject successBody(Response response) throws IOException {
        JsonObject body;
        try {
            body = new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (JsonParseException | ClassCastException e) {
            return null;
        }
        if (body == null || !body.has("code") || body.get("code").getAsInt() != 0 || !body.has("data")) {
            return null;
        }
        return body;
    }

    public static HttpUrl resolve(String url) {
        String setting = System.getProperty(CustomApplication.HOST_PROPERTY);
        boolean hasSetting = setting != null && !setting.isEmpty();
        HttpUrl host = HttpUrl.get(hasSetting ? setting : NetWorkConstant.URL_BASE);
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute == null) {
            return host.resolve(url);
        }
        if (!hasSetting) {
            return absolute;
        }
        return absolute.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
    }
}
