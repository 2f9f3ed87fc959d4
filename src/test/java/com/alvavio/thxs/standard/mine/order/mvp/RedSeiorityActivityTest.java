package com.alvavio.thxs.standard.mine.order.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.mine.order.mvp.entity.RefMIneOrderBean;
import com.alvavio.thxs.standard.run.TestBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;
import rx.functions.Action1;

/**
 * J40: a valid voucher's red packet opens its qualification code (text and QR). Once the store
 * scans it, the result dialog shows; closing it marks the voucher row used in the list and
 * closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RedSeiorityActivityTest {
    private static String baseUrl;

    @BeforeClass
    public static void backend() throws Exception {
        baseUrl = TestBackend.start().baseUrl();
    }

    private static JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(baseUrl + path)
                .header("Authorization", AppUtils.SP_LOGIN_TOKEN_INFO)
                .post(RequestBody.create(MediaType.parse("application/json"), json))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static void waitFor(TextView view) throws InterruptedException {
        for (int i = 0; i < 200 && view.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void codeIsShownAndAScanEndsWithTheResult() throws Exception {
        AppUtils.SP_LOGIN_TOKEN_INFO = post("api/mp-v2/auth/login",
                "{\"telephone\":\"13800000001\",\"password\":\"abc12345\"}").getAsJsonObject("data").get("token").getAsString();
        String visitId = post("api/mp-v2/visitOrder/list", "{\"flag\":\"" + APPConstants.ORDER_UNUSED + "\",\"pageIndex\":1,\"pageSize\":10}")
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject().get("visit_id").getAsString();
        final List<RefMIneOrderBean> used = new ArrayList<>();
        Observable<RefMIneOrderBean> refMineOrderList = RxBus.get().register("refMineOrderList", RefMIneOrderBean.class);
        refMineOrderList.subscribe(new Action1<RefMIneOrderBean>() {
            @Override
            public void call(RefMIneOrderBean bean) {
                used.add(bean);
            }
        });

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RedSeiorityActivity.class);
        intent.putExtra("position", "0");
        intent.putExtra("type", APPConstants.RED_TAG_TYPE);
        intent.putExtra("uuid", visitId);
        intent.putExtra("logo", "");
        intent.putExtra("rp_state", "0");
        RedSeiorityActivity activity = Robolectric.buildActivity(RedSeiorityActivity.class, intent).setup().get();
        TextView code = activity.findViewById(R.id.coupon_id);
        waitFor(code);

        assertTrue(code.getText().length() > 0);
        assertNotNull(((ImageView) activity.findViewById(R.id.qc_code_pic)).getDrawable());

        post("api/mp-v2/visit/scan", "{\"code\":\"" + code.getText() + "\"}");
        FragmentScanResultDialog dialog = null;
        for (int i = 0; i < 200 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            Thread.sleep(20);
            dialog = (FragmentScanResultDialog) activity.getSupportFragmentManager().findFragmentByTag("scan_result");
        }
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.code_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, used.size());
        assertEquals(0, used.get(0).getPosition());
        assertEquals(APPConstants.RED_TAG_TYPE, used.get(0).getType());
        assertTrue(activity.isFinishing());
        RxBus.get().unregister("refMineOrderList", refMineOrderList);
    }
}
