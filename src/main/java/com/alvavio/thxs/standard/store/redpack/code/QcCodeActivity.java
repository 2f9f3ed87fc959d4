/*
 * Shows the user's QR code and waits until it is scanned, then opens RedPackActivity. onCreate
 * injects CodePresenter through Dagger, binds the views and asks for a code. getCodeSuccess draws
 * the QR bitmap, fills the profile card from the stored login JSON and starts polling the scan
 * result with a seconds timestamp. Each pending reply or error reschedules the next poll on a
 * Handler 2000 ms later, until a reply with a positive rec_time arrives. onDestroy removes any
 * queued poll.
 */
package com.alvavio.thxs.standard.store.redpack.code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.store.redpack.code.di.component.DaggerCodeComponent;
import com.alvavio.thxs.standard.store.redpack.code.di.module.CodeModule;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.QcCodeBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.RedCodeDetailsBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.entity.ScanResultBean;
import com.alvavio.thxs.standard.store.redpack.code.mvp.presenter.CodePresenter;
import com.alvavio.thxs.standard.store.redpack.code.util.QcUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class QcCodeActivity extends CustomBaseActivity implements CodeView {
    @Inject
    CodePresenter presenter;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.qc_img)
    ImageView qcImg;
    @BindView(R.id.qc_name)
    TextView qcName;
    @BindView(R.id.qc_des)
    TextView qcDes;
    @BindView(R.id.qc_code_pic)
    ImageView qcCodePic;
    @BindView(R.id.user_head_rl)
    RelativeLayout user_head_rl;
    @BindView(R.id.user_head)
    ImageView user_head;
    LoginInfoBean loginInfoBean;
    String userinfo = "";
    private DisplayImageOptions options;
    private DisplayImageOptions options1;

    /**
     * Seconds since the epoch, taken when the code is drawn. Every poll sends this same value as
     * "ts".
     */
    private long timeStamp;
    /**
     * Created when the activity is constructed, which Android does on the main thread, so posted
     * polls run on the UI thread.
     */
    private Handler handler = new Handler();

    // polls the scan result until the code has been scanned
    Runnable delayExecuteRunnable = new Runnable() {

        @Override
        public void run() {
            getScanResultCode(timeStamp);
        }
    };
    /**
     * Becomes true once a reply shows the code not yet received (rec_time <= 0). RedPackActivity
     * is opened only while it is true, and it is cleared after opening.
     */
    private boolean istime = false;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Injects presenter so that initPresenter can return it.
        DaggerCodeComponent
                .builder()
                .appComponent(appComponent)
                .codeModule(new CodeModule())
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
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        // options, with 10 dp corners, goes on user_head. options1, with 50 dp corners, goes on
        // qcImg.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .considerExifParams(true).displayer(new RoundedBitmapDisplayer(Util.dip2px(QcCodeActivity.this, 10)))
                .build();
        options1 = new DisplayImageOptions.Builder().cacheInMemory(true).considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(Util.dip2px(QcCodeActivity.this, 50)))
                .build();
        title.setText("二维码");
        // keep the QR code image square
        qcCodePic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass and sets both sides to the current width, so a view
                // 900 px wide becomes 900 x 900.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) qcCodePic.getLayoutParams();
                layoutParams.width = qcCodePic.getWidth();
                layoutParams.height = qcCodePic.getWidth();
                qcCodePic.setLayoutParams(layoutParams);
            }
        });
        getCode();
    }

    private void getCode() {
        showProgressDialog();
        // The code request sends an empty parameter map. The progress dialog stays up until
        // getCodeSuccess or getCodeError closes it.
        HashMap<String, Object> map = new HashMap<>();
        presenter.getCode(map);
    }
    private void getScanResultCode(long timeStamp) {
        Map<String, Object> map = new HashMap<>();
        map.put("ts", timeStamp);
        presenter.getScanResult(map);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Posts the RxBus event "ref_mine_info" with true before closing, then calls finish
        // directly instead of the base back handling.
        RxBus.get().post("ref_mine_info", true);
        finish();
    }

    @Override
    public void getCodeSuccess(QcCodeBean info) {
        closeProgressDialog();
        setCode(info);

    }

    @Override
    public void getCodeError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void CodeOpenSuccess(Object info) {

    }

    @Override
    public void CodeOpenError(ApiException e) {

    }

    @Override
    public void getCodeDetailsSuccess(RedCodeDetailsBean info) {

    }

    @Override
    public void getCodeDetailsError(ApiException e) {

    }

    @Override
    public void getScanResultSuccess(ScanResultBean info) {
        // A rec_time of zero or less means the code has not been received yet, so the same request
        // is posted again in 2000 ms.
        if(info.getRec_time() <= 0){
            istime = true;
            handler.postDelayed(delayExecuteRunnable, 2000);
        }else{
            // Opening the red pack needs an earlier pending reply in this run. If the first reply
            // already has a positive rec_time, istime is still false, nothing opens and no further
            // poll is posted.
            if(istime){
                Intent intent = new Intent(QcCodeActivity.this, RedPackActivity.class);
                intent.putExtra("bizid", (info.getBiz_id()));
                startActivity(intent);
                // Removing callbacks drops any poll still queued, so no further request is sent
                // after the launch.
                handler.removeCallbacks(delayExecuteRunnable);
                istime = false;
            }
        }
    }

    /**
     * An error posts the next poll in 2000 ms, so polling goes on.
     */
    @Override
    public void getScanResultError(ApiException e) {
        handler.postDelayed(delayExecuteRunnable, 2000);
    }

    private void setCode(QcCodeBean info) {
        // The code string goes to QcUtil together with 800, 800, "UTF-8", "H", "1" and the black
        // and white colours, and the bitmap it returns replaces the QR image.
        Bitmap bitmap = QcUtil.createQRCodeBitmap(info.getCode(), 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        qcCodePic.setImageBitmap(bitmap);
        // The profile card shows only when stored user info exists. Without it, the QR code still
        // appears and polling still starts.
        if (SPUtils.contains(QcCodeActivity.this, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(QcCodeActivity.this, "login_userinfo", "userInfo", "").toString();
            loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(loginInfoBean.getAvatar_url()), qcImg, options1);
            qcName.setText(StringUtils.nullToSpace(loginInfoBean.getNickname()));
            qcDes.setText(StringUtils.nullToSpace(loginInfoBean.getSignature()));
            user_head_rl.setVisibility(View.VISIBLE);
            // A null or empty avatar URL makes user_head fall back to the bundled default_head
            // drawable, while qcImg still gets the nullToSpace value.
            if (TextUtils.isEmpty(loginInfoBean.getAvatar_url())) {
                ImageLoader.getInstance().displayImage("drawable://" + R.drawable.default_head, user_head, options);
            } else {
                ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(loginInfoBean.getAvatar_url()), user_head, options);
            }

        }
        Log.e("dev----",""+ System.currentTimeMillis());
        // Dividing by 1000 turns milliseconds into seconds, so 1,234,567 ms becomes 1234.
        timeStamp = System.currentTimeMillis()/1000;
        getScanResultCode(timeStamp);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending poll keeps a queued request from firing after the activity is gone.
        handler.removeCallbacks(delayExecuteRunnable);
    }

}
