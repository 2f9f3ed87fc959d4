/*
 * Uploads one local file in two network hops: a POST to the credentials endpoint, then a signed
 * PUT of the file through this class's own OkHttpClient. Callers chain createService, setFileName
 * and then upload. setFileName must come first because upload and put read the key and file fields
 * it sets. A later setFileName also changes those fields for any upload still waiting on its
 * credentials. Both responses arrive on OkHttp threads, so every result reaches the callback
 * through mainHandler.
 */
package com.alvavio.thxs.standard.uploadimgutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alvavio.thxs.standard.api.NetWorkConstant;
import com.alvavio.thxs.standard.api.OkHttp3Util;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picture to the COS bucket: fetches temporary credentials from COS_CONFIGINFO, then
 * PUTs the file under folder/fileName (at the answer's uploadUrl when it gives one) with a
 * request signed by them. The callbacks run on the
 * main thread; onSuccess gets the object's URL.
 */
public class UpLoadFileToCOSManager {

    /**
     * onProgress is posted only once per upload, with "100", right before onSuccess; no
     * intermediate progress is reported.
     */
    public interface CosXmlResultCallBack {
        void onSuccess(String url);

        void onFail(String msg);

        void onProgress(String progress);
    }

    /**
     * fail and the success path post through this handler, so callback methods run on the main
     * looper rather than on OkHttp's threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private String key;
    private File file;

    public UpLoadFileToCOSManager createService(Context context) {
        return this;
    }

    /**
     * folder and fileName make the object key; localPath is the file to send. Without a
     * localPath, fileName is the local file and its name is used in the key.
     */
    public UpLoadFileToCOSManager setFileName(String folder, String localPath, String fileName) {
        // Example: setFileName("avatar", "/sdcard/a.jpg", "u1.jpg") sends /sdcard/a.jpg under key
        // avatar/u1.jpg, while setFileName("avatar", null, "/sdcard/b.jpg") sends /sdcard/b.jpg
        // under key avatar/b.jpg.
        file = new File(localPath != null ? localPath : fileName);
        key = folder + "/" + (localPath != null ? fileName : file.getName());
        return this;
    }

    public void upload(final CosXmlResultCallBack callBack) {
        // This is checked before any network call, so a missing file fails without fetching
        // credentials; if setFileName was never called, file is null and this throws a
        // NullPointerException.
        if (!file.exists()) {
            fail(callBack, "文件不存在");
            return;
        }
        OkHttp3Util.doPost(NetWorkConstant.COS_CONFIGINFO, new HashMap<String, String>(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, "获取上传凭证失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject body = OkHttp3Util.successBody(response);
                // A null body is reported with the same message as a transport failure.
                if (body == null) {
                    fail(callBack, "获取上传凭证失败");
                    return;
                }
                JsonObject data = body.getAsJsonObject("data");
                JsonObject credentials = data.getAsJsonObject("credentials");
                // The answer may name where objects go; else the bucket's own address.
                String base = data.has("uploadUrl") ? data.get("uploadUrl").getAsString()
                        : "https://" + NetWorkConstant.bucket + "-" + NetWorkConstant.appid + ".cos." + NetWorkConstant.region + ".myqcloud.com/";
                // key is appended as is, so an uploadUrl needs a trailing slash, as the built-in
                // bucket address has, for key to form the object path.
                put(base + key, credentials.get("tmpSecretId").getAsString(), credentials.get("tmpSecretKey").getAsString(),
                        credentials.get("sessionToken").getAsString(), callBack);
            }
        });
    }

    private void put(String url, String secretId, String secretKey, String sessionToken, final CosXmlResultCallBack callBack) {
        final HttpUrl target = OkHttp3Util.resolve(url);
        long now = System.currentTimeMillis() / 1000;
        // With now = 1000 the key time is "1000;1600", so the signature stays valid for 600
        // seconds from when it is built.
        String keyTime = now + ";" + (now + 600);
        Request request = new Request.Builder()
                .url(target)
                .addHeader("Authorization", sign(secretId, secretKey, keyTime, target.encodedPath()))
                .addHeader("x-cos-security-token", sessionToken)
                .put(RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, "上传失败");
            }

            @Override
            public void onResponse(Call call, final Response response) {
                // Only the status is needed, so the body is closed at once to free the connection;
                // the status code is still readable after closing.
                response.close();
                if (!response.isSuccessful()) {
                    fail(callBack, "上传失败:" + response.code());
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onProgress("100");
                        callBack.onSuccess(target.toString());
                    }
                });
            }
        });
    }

    /**
     * COS request signature (sha1): the key time signs the key, which signs the request line.
     */
    private static String sign(String secretId, String secretKey, String keyTime, String path) {
        // The signing key is the hex text of HMAC-SHA1(secretKey, keyTime), and that text, not the
        // raw bytes, keys the second HMAC over stringToSign.
        String signKey = hex(hmac(secretKey, keyTime));
        // The lowercase method and path are followed by empty parameter and header sections,
        // matching the empty q-url-param-list and q-header-list, so no query value or header is
        // covered by the signature.
        String httpString = "put\n" + path + "\n\n\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + hex(sha1(httpString)) + "\n";
        return "q-sign-algorithm=sha1&q-ak=" + secretId + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                + "&q-header-list=&q-url-param-list=&q-signature=" + hex(hmac(signKey, stringToSign));
    }

    private static byte[] hmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
            return mac.doFinal(data.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha1(String data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x formats a negative Byte as unsigned, so (byte) -1 becomes "ff"; every byte
            // gives two digits, and a 20-byte SHA-1 result gives 40 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Each caller returns right after calling this, so a step that fails posts nothing else.
     */
    private void fail(final CosXmlResultCallBack callBack, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFail(msg);
            }
        });
    }
}
