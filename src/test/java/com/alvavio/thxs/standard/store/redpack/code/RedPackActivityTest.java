/*
 * Tests that touch packets log in first, each under its own number. They read the amounts the
 * backend chose back through detail() with the same token and compare them in yuan with the
 * screen. Network answers are awaited with TestBackend.until, while the QR screen's delayed polls
 * are driven by moving the main looper's clock forward.
 */
package com.alvavio.thxs.standard.store.redpack.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.RedCodeDetailsBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A store's red packet (welfare/detail) opens through welfare/open and shows the amount the
 * backend credited; the user's QR (user/qrCode) is polled on welfare/scanResult until a store scans
 * it, which opens that store's packet; the result screen shows what its intent hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPackActivityTest {

    /**
     * Runs once before the Application is built, so the app starts pointed at the backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RedPackActivity open(String bizid) {
        return Robolectric.buildActivity(RedPackActivity.class, new Intent().putExtra("bizid", bizid))
                .create().start().resume().get();
    }

    /**
     * Asks welfare/detail as the given user and returns its data object, which carries isOpened
     * and receiveData.
     */
    private static JsonObject detail(String bizId, String token) throws Exception {
        return TestBackend.post("welfare/detail", "{\"bizId\":\"" + bizId + "\"}", token).getAsJsonObject("data");
    }

    @Test
    public void openingThePacketShowsTheCreditedAmount() throws Exception {
        String token = TestBackend.login("13913130002");
        RedPackActivity activity = open("102");
        TestBackend.until(() -> "川味火锅".equals(text(activity, R.id.store_name)));
        assertEquals("5.00", text(activity, R.id.red_pack_money));

        // The opened view shows straight after the click, before the backend has credited
        // anything.
        activity.findViewById(R.id.red_pack_btn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.red_ll).getVisibility());
        // BooleanSupplier cannot throw checked exceptions, so the request's exception is rethrown
        // unchecked and ends the test.
        TestBackend.until(() -> {
            try {
                return detail("102", token).get("isOpened").getAsInt() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // fen counts hundredths of a yuan, so 123 fen formats as 1.23.
        int credited = detail("102", token).getAsJsonObject("receiveData").get("fen").getAsInt();
        assertEquals(String.format("%.2f", credited / 100.0), text(activity, R.id.get_money));
    }

    @Test
    public void aScannedCodeOpensTheStoresPacket() throws Exception {
        String token = TestBackend.login("13913130003");
        Context app = ApplicationProvider.getApplicationContext();
        // The saved user info supplies the name and signature the QR screen shows.
        SPUtils.put(app, "login_userinfo", "userInfo", "{\"nickname\":\"扫码人\",\"signature\":\"到店领红包\"}");
        QcCodeActivity activity = Robolectric.buildActivity(QcCodeActivity.class).create().start().resume().get();
        ImageView qr = activity.findViewById(R.id.qc_code_pic);
        TestBackend.until(() -> qr.getDrawable() != null);
        assertEquals("扫码人", text(activity, R.id.qc_name));
        assertEquals("到店领红包", text(activity, R.id.qc_des));
        // The code is recovered by decoding the drawable with ZXing, as a till's scanner would, so
        // the test scans the same value the user would present.
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // the first poll finds no scan yet and schedules the next
        TestBackend.until(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                >= SystemClock.uptimeMillis() + 1500);

        // the hot-pot restaurant scans the code at its till
        assertEquals(0, TestBackend.post("welfare/scan", "{\"code\":\"" + code + "\",\"bizId\":\"102\"}", null)
                .get("code").getAsInt());
        // Each round moves the looper clock on by 2 s so the delayed poll runs, then waits for its
        // answer. Ten rounds allow 20 s of scheduled time.
        for (int i = 0; i < 10 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            TestBackend.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        }
        // getNextStartedActivity removes the intent, which is then used to build the packet screen
        // with the same bizid.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("bizid"));

        // the packet opens already taken, with the amount received
        RedPackActivity packet = Robolectric.buildActivity(RedPackActivity.class, next).create().start().resume().get();
        TestBackend.until(() -> !text(packet, R.id.get_money).isEmpty());
        assertEquals(View.VISIBLE, packet.findViewById(R.id.red_ll).getVisibility());
        // The amount is chosen by the backend, so it is read back with this user's token rather
        // than fixed.
        int credited = detail("102", token).getAsJsonObject("receiveData").get("fen").getAsInt();
        assertEquals(String.format("%.2f", credited / 100.0), text(packet, R.id.get_money));
    }

    @Test
    public void theResultScreenShowsTheReceivedAmount() throws Exception {
        // The bean is built from JSON the way a response would be, and its 123 fen must show as
        // 1.23.
        RedCodeDetailsBean bean = new Gson().fromJson(
                "{\"biz_name\":\"川味火锅\",\"receiveData\":{\"fen\":123,\"rec_time\":1}}", RedCodeDetailsBean.class);
        // setup() takes the activity through to visible, and the screen reads only its intent.
        RedPackResultActivity activity = Robolectric.buildActivity(RedPackResultActivity.class,
                new Intent().putExtra("redCodeDetailsBean", bean)).setup().get();
        assertEquals("川味火锅", text(activity, R.id.title));
        assertEquals("1.23", text(activity, R.id.get_money));
    }

    @Test
    public void packetsThatCannotBeTakenSaySo() throws Exception {
        TestBackend.login("13913130005");
        // the cinema's packets are all taken: the button is greyed out
        RedPackActivity full = open("105");
        TestBackend.until(() -> "星光影城".equals(text(full, R.id.store_name)));
        // Waiting for the store name first ensures the button state comes from loaded data, not
        // from the layout's default.
        assertFalse(full.findViewById(R.id.red_pack_btn).isEnabled());
        // the tea shop runs none
        open("103");
        // Store 103 runs no packet, which the screen reports as a toast.
        TestBackend.until(() -> "该商家暂无红包活动".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该商家暂无红包活动", ShadowToast.getTextOfLatestToast());
    }
}
