/*
 * Reads its extras, asks the presenter for the qualification code, and on success fills the code
 * text, expiry line and a QR bitmap of the same code, then starts checking the scan state. Each
 * scan answer either posts the next check two seconds later or, once the item is used, opens the
 * result dialog whose OK button posts the refresh events and finishes the screen. Only the code
 * and scan callbacks of OrderView do anything here.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mine.order.di.component.DaggerOrderComponent;
import com.alvavio.thxs.standard.mine.order.di.module.OrderModule;
import com.alvavio.thxs.standard.mine.order.mvp.entity.CodeRewardStatusBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderCodeBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.OrderDetailsBean;
import com.alvavio.thxs.standard.mine.order.mvp.entity.RefMIneOrderBean;
import com.alvavio.thxs.standard.mine.order.mvp.presenter.OrderPresenter;
import com.alvavio.thxs.standard.store.redpack.code.util.QcUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Qualification code of one arrival voucher item (extras: "uuid" the visit id, "type"
 * APPConstants.RED_TAG_TYPE or TICKET_TYPE, "position" the voucher row as a string, "-1" from the
 * details screen, "logo" the store logo). The code is shown as text and QR for the store to scan;
 * the scan state is polled every two seconds until the item is used, then the result dialog
 * shows and closing it updates the voucher list and details.
 */
public class RedSeiorityActivity extends CustomBaseActivity implements OrderView {
    @Inject
    OrderPresenter presenter;
    @BindView(R.id.coupon_id)
    TextView couponId;
    @BindView(R.id.coupon_time)
    TextView couponTime;
    @BindView(R.id.qc_code_pic)
    ImageView qcCodePic;
    @BindView(R.id.red_hint)
    TextView redHint;

    private String uuid = "";
    private String type = "";
    private String logo = "";
    private int position = -1;
    /**
     * Created with the activity on the main thread, so delayed polls run there and may touch
     * views.
     */
    private Handler handler = new Handler();
    /**
     * One shared runnable, so removeCallbacks in onDestroy can cancel whichever poll is pending.
     */
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            getScanResult();
        }
    };

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerOrderComponent.builder()
                .appComponent(appComponent)
                .orderModule(new OrderModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        uuid = StringUtils.nullToSpace(getIntent().getStringExtra("uuid"));
        type = StringUtils.nullToSpace(getIntent().getStringExtra("type"));
        logo = StringUtils.nullToSpace(getIntent().getStringExtra("logo"));
        // The extra must be present and numeric; Integer.valueOf throws NumberFormatException on
        // null or other text.
        position = Integer.valueOf(getIntent().getStringExtra("position"));
        setContentView(R.layout.activity_qc_code_red_coupon);
        // Binding must follow setContentView so the ids can be found.
        ButterKnife.bind(this);
        // Any type other than RED_TAG_TYPE gets the coupon wording.
        redHint.setText(APPConstants.RED_TAG_TYPE.equals(type) ? "请向商家出示红包资格码" : "请向商家出示优惠券资格码");
        getCode();
    }

    private void getCode() {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("type", type);
        presenter.getArriveOrderCode(map);
    }

    /**
     * Polls carry only the uuid and show no progress dialog, so repeated checks stay silent.
     */
    private void getScanResult() {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        presenter.getArriveOrderScanResult(map);
    }

    @Override
    public void getArriveOrderCodeSuccess(OrderCodeBean info) {
        closeProgressDialog();
        couponId.setText(StringUtils.nullToSpace(info.getCode()));
        couponTime.setText("有效期至" + StringUtils.nullToSpace(info.getDate_to()));
        // The QR holds the same code string as couponId, drawn black on white at 800 by 800
        // pixels.
        Bitmap bitmap = QcUtil.createQRCodeBitmap(info.getCode(), 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        qcCodePic.setImageBitmap(bitmap);
        // Polling starts only after the code arrives; if fetching the code fails, no checks are
        // made.
        getScanResult();
    }

    @Override
    public void getArriveOrderCodeError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    /**
     * Status 1 of this item (rp_status for a red packet, coupon_status for a coupon) means the
     * store scanned the code; anything else, or an error, polls again.
     */
    @Override
    public void getArriveOrderScanResultSuccess(CodeRewardStatusBean info) {
        int status = APPConstants.RED_TAG_TYPE.equals(type) ? info.getRp_status() : info.getCoupon_status();
        if (status != 1) {
            // Each answer schedules at most one next check, so only one poll chain runs.
            handler.postDelayed(pollRunnable, 2000);
            return;
        }
        final FragmentScanResultDialog dialog = FragmentScanResultDialog.newInstance(this, type, logo, info);
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opened from the details screen the position is -1, so only the details refresh
                // is posted.
                if (position >= 0) {
                    RxBus.get().post("refMineOrderList", new RefMIneOrderBean(position, type));
                }
                RxBus.get().post("refDetails", true);
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "scan_result");
    }

    @Override
    public void getArriveOrderScanResultError(ApiException e) {
        showToast(e.getDisplayMessage());
        // An error also retries after two seconds, so a lasting failure shows a toast every two
        // seconds.
        handler.postDelayed(pollRunnable, 2000);
    }

    /**
     * The list, grab and details callbacks are not used by this screen and do nothing.
     */
    @Override
    public void getArriveOrderListSuccess(OrderBean info) {
    }

    @Override
    public void getArriveOrderListError(ApiException e) {
    }

    @Override
    public void getArriveOrderSuccess(Object info) {
    }

    @Override
    public void getArriveOrderError(ApiException e) {
    }

    @Override
    public void getArriveOrderDetailsSuccess(OrderDetailsBean info) {
    }

    @Override
    public void getArriveOrderDetailsError(ApiException e) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending poll from running after the activity is gone.
        handler.removeCallbacks(pollRunnable);
    }
}
