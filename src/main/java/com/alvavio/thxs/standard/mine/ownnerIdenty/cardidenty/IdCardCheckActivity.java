/*
 * Collects a photo of an identity card's front and submits it with a face token handed in by the
 * launching screen. Tapping a card image opens IDCardCamera. onActivityResult then decodes the
 * returned file, shows it and keeps a compressed Base64 copy, and a front photo switches the
 * submit button from gray to yellow. Submitting with a front photo shows a progress dialog and
 * sends both values through the injected presenter. IDCardSuccess opens IdentyResultActivity with
 * the returned status code, while IDCardError resets the front photo and shows the error text.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.BitMapUtil;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mine.identy.IdentyResultActivity;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.ZfbIdentyView;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.component.DaggerZfbIdentyComponent;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.di.module.ZfbIdentyModule;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.presenter.ZfbIdentyPresenter;
import com.tencent.qcloud.tim.uikit.utils.ImageUtil;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class IdCardCheckActivity extends CustomBaseActivity implements ZfbIdentyView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.id_card_front)
    ImageView idCardFront;
    @BindView(R.id.id_back_front)
    ImageView idBackFront;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.check_agree)
    TextView check_agree;
    @Inject
    ZfbIdentyPresenter presenter;
    /**
     * Base64 of the compressed front photo. It is empty until a front capture succeeds and
     * setBitMap empties it again, and the submit click checks it before sending anything.
     */
    private String imageFront;
    /**
     * Base64 of the compressed back photo, set after a back capture returns a path.
     */
    private String imageBack;
    /**
     * Face token read from the launching Intent's "imagebase64" extra; getStringExtra returns null
     * when the extra is absent, and that value is sent as faceToken.
     */
    private String imagebase64 = "";

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerZfbIdentyComponent.builder().appComponent(appComponent).zfbIdentyModule(new ZfbIdentyModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        imagebase64 = getIntent().getStringExtra("imagebase64");
        setContentView(R.layout.id_card_layout);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();

    }

    /**
     * Builds the request map with keys idCardImage and faceToken and passes it to
     * presenter.IDCard. The reply arrives in IDCardSuccess or IDCardError, and both close the
     * progress dialog opened here.
     */
    private void getAuthinfoState() {

        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("idCardImage", imageFront);
        map.put("faceToken", imagebase64);
        presenter.IDCard(map);
    }

    private void initView() {
        title.setText("身份认证");

        // Adds the underline flag to the agreement link's text paint.
        check_agree.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        setBitMap();

    }

    /**
     * Puts the placeholder back in the front image view, clears imageFront and grays the submit
     * button, so after a failed check a new front photo is needed before the next submit. The back
     * image is left as it is.
     */
    private void setBitMap() {
        imageFront = "";
        Bitmap bitFront = BitmapFactory.decodeResource(getResources(), R.mipmap.id_front);
        idCardFront.setImageBitmap(bitFront);

        check.setBackground(getResources().getDrawable(R.drawable.shap_id_card_bg_gray));
    }


    @OnClick({R.id.iv_back_ll, R.id.id_card_front, R.id.id_back_front, R.id.check_agree, R.id.check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
            case R.id.id_card_front:
                IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                break;
            case R.id.id_back_front:
                IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                break;
            case R.id.check_agree:
                startActivity(new Intent(this, AgreeActivity.class));
                break;
            case R.id.check:
                // Only the front photo gates submission; the back photo is not checked.
                if (TextUtils.isEmpty(imageFront)) {
                    showToast("请上传身份证正面照片");
                } else {
                    getAuthinfoState();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Front and back captures return the same result code, so requestCode is what tells them
        // apart.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            //获取图片路径，显示图片
            final String path = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                if (requestCode == IDCardCamera.TYPE_IDCARD_FRONT) {

                    idCardFront.setImageBitmap(BitmapFactory.decodeFile(path));
                    // The file is decoded twice: once at full size for display and once for
                    // compressImage, which produces the smaller copy that is encoded to Base64.
                    Bitmap bitmap = ImageUtil.compressImage(BitmapFactory.decodeFile(path));
                    imageFront = BitMapUtil.bitmapToBase64(bitmap);
                    // The yellow background marks the button as ready, and setBitMap reverts it to
                    // gray.
                    check.setBackground(getResources().getDrawable(R.drawable.common_shap_yellow_circle));
                } else if (requestCode == IDCardCamera.TYPE_IDCARD_BACK) {

                    idBackFront.setImageBitmap(BitmapFactory.decodeFile(path));
                    Bitmap bitmap = ImageUtil.compressImage(BitmapFactory.decodeFile(path));

                    imageBack = BitMapUtil.bitmapToBase64(bitmap);
                }


            }
        }
    }

    @Override
    public void getAuthinfoError(ApiException e) {

    }

    @Override
    public void getAuthinfoSuccess(AuthStateBean info) {

    }

    @Override
    public void getAuthInfoError(ApiException e) {

    }

    @Override
    public void getAuthInfoSuccess(String info) {

    }

    @Override
    public void sendCodeError(ApiException e) {

    }

    @Override
    public void sendCodeSuccess(Object info) {

    }

    @Override
    public void IDCardError(ApiException e) {
        // The dialog is closed before the reset, so the user sees the placeholder again and must
        // retake the front photo.
        closeProgressDialog();
        setBitMap();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void IDCardSuccess(IdentySuccessBean info) {
        closeProgressDialog();
        showToast("身份证认证成功");
        // The status code goes to IdentyResultActivity; this screen stays below it on the back
        // stack because finish is not called.
        Intent intent = new Intent(this, IdentyResultActivity.class);
        intent.putExtra("statusCode", info.getStatusCode());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly.
        finish();
    }
}
