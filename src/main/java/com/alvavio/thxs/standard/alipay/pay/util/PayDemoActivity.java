/*
 * Runs the Alipay authorisation flow from one button. A click posts an empty form to the auth-info
 * endpoint, and the callback, on OkHttp's thread, checks the answer with successBody. It then
 * hands the data string to AuthTask and reads the returned map through AuthResult. Outcomes are
 * reported as toasts, which show posts to the UI thread because the callbacks run off it.
 */
package com.alvavio.thxs.standard.alipay.pay.util;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.AuthTask;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.api.NetWorkConstant;
import com.alvavio.thxs.standard.api.OkHttp3Util;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Tries the Alipay authorisation on its own: fetches the signed auth info from the backend, runs
 * it through Alipay and shows the outcome.
 */
public class PayDemoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_external);
        findViewById(R.id.authV2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authV2();
            }
        });
    }

    /**
     * Posts with no parameters; the signed auth string comes back in the data field of a code-0
     * answer, so a network failure and a rejected answer end in the same failure toast.
     */
    private void authV2() {
        OkHttp3Util.doPost(NetWorkConstant.HTTP_GET_AUTHINFO, new HashMap<String, String>(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                show("获取授权信息失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject body = OkHttp3Util.successBody(response);
                if (body == null) {
                    show("获取授权信息失败");
                    return;
                }
                // AuthTask blocks until the user is done, so it runs on this worker thread.
                Map<String, String> result = new AuthTask(PayDemoActivity.this).authV2(body.get("data").getAsString(), true);
                AuthResult authResult = new AuthResult(result, true);
                // Success needs both resultStatus "9000" and result code "200"; either one alone,
                // e.g. "9000" with another code, shows the failure toast.
                if ("9000".equals(authResult.getResultStatus()) && "200".equals(authResult.getResultCode())) {
                    show("授权成功 auth_code:" + authResult.getAuthCode());
                } else {
                    show("授权失败");
                }
            }
        });
    }

    /**
     * Toasts must be shown on the main thread, while both callback methods run on OkHttp's thread,
     * so runOnUiThread hands the text over.
     */
    private void show(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PayDemoActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
