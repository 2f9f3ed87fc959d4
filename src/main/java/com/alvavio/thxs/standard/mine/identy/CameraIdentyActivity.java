/*
 * Takes one frame from the live camera preview, turns it into a compressed, rotated Base64 image,
 * and sends it to the presenter under the key "faceImage". Permissions are checked first. initView
 * runs only once storage and camera access are all granted, either at once in onCreate or later in
 * onRequestPermissionsResult. A tap on the confirm button calls takePhoto, and the frame is
 * processed on a worker thread. A handler message then brings control back to the main thread, and
 * getData calls the presenter. GetImgSpotSucess opens IdCardCheckActivity with the returned
 * string, and GetImgSpotError shows a toast. Lifecycle calls are passed on to the preview view
 * only once it exists.
 */
package com.alvavio.thxs.standard.mine.identy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.BitmapUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.BitMapUtil;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mine.identy.di.compontent.DaggerIdentyComponent;
import com.alvavio.thxs.standard.mine.identy.di.module.IdentyModule;
import com.alvavio.thxs.standard.mine.identy.mvp.entity.IdentyInfoBean;
import com.alvavio.thxs.standard.mine.identy.mvp.presenter.IdentyPresenter;
import com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty.IdCardCheckActivity;
import com.wildma.idcardcamera.camera.CameraFontPreview;
import com.wildma.idcardcamera.camera.CameraUtils;
import com.wildma.idcardcamera.utils.CommonUtils;
import com.wildma.idcardcamera.utils.ImageUtils;
import com.wildma.idcardcamera.utils.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 相机识别
 * 人脸拍照
 */
public class CameraIdentyActivity extends CustomBaseActivity implements IdentyView {
    private LinearLayout sure_btn, close;
    private TextView bg1;
    private ImageView bg2;
    /*拍照*/
    private Camera mCamera;
    private CameraFontPreview mCameraPreview;
    int mwidth, mheight;
    /**
     * Written on the worker thread in takePhoto and read in getData on the main thread. It is
     * always written before the handler message is sent.
     */
    private String imagebase64 = "";
    @Inject
    IdentyPresenter presenter;
    /**
     * Makes sure at most one "open permissions manually" toast appears in a single
     * permission-result callback. It is reset at the end of that callback.
     */
    private boolean isToast = true;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerIdentyComponent.builder()
                .appComponent(appComponent)
                .identyModule(new IdentyModule())
                .build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.layout_camera_identy);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        mwidth = display.getWidth();
        mheight = display.getHeight();
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // When this check returns true, the screen is built right away. Otherwise building is left
        // to onRequestPermissionsResult, which builds only if every result is granted.
        if (PermissionUtils.checkPermissionFirst(this, 0x12,
                new String[]{
                        //存储
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        //相机
                        Manifest.permission.CAMERA,})) {
            initView();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //运行时权限回调，动态获取
        boolean result = true;
        // Any denied permission makes result false. The toast appears only when the system will no
        // longer show a rationale for that permission, and only once per callback.
        for (int i = 0; i < permissions.length; i++) {
            int i1 = grantResults[i];
            if (i1 == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]) && isToast) {
                    Toast.makeText(this, "请手动打开该应用需要的权限", Toast.LENGTH_SHORT).show();
                    isToast = false;
                }
                result = false;
            }
        }
        isToast = true;
        //权限通过后初始化界面
        if (result) {
            Log.d("onRequestPermission", "onRequestPermissionsResult: 允许所有权限");
            initView();
        } else {
            Log.d("onRequestPermission", "onRequestPermissionsResult: 有权限不允许");
            // The screen closes if even one permission was refused, because the camera screen
            // cannot work without all of them.
            finish();
        }
    }

    private void initView() {
        mCameraPreview = findViewById(R.id.camera_preview);
        sure_btn = findViewById(R.id.sure_btn);
        close = findViewById(R.id.close);
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isFastClick()) {
                    takePhoto();
                }
            }
        });
        // The preview view is made visible only 500 ms after initView, rather than right away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCameraPreview.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 500);


    }

    /**
     * The last processed frame. It is set from the worker thread in takePhoto.
     */
    Bitmap bitmap;

    /**
     * 拍照
     */
    private void takePhoto() {
        // A one-shot callback gets exactly one upcoming preview frame, so each tap captures a
        // single image.
        CameraUtils.getCamera().setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                // The progress dialog stays up until GetImgSpotSucess or GetImgSpotError closes
                // it.
                showProgressDialog();
                mCamera = camera;
                // The preview size is read here, before the thread starts, because the worker
                // needs this width and height to decode the raw frame bytes.
                final Camera.Size size = camera.getParameters().getPreviewSize();
                // Decoding, compression and Base64 encoding run off the main thread. The handler
                // message then moves the network call back to the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int width = size.width;
                        int height = size.height;
                        Bitmap bitmap = ImageUtils.getBitmapFromByte(data, width, height);
                        //压缩后旋转
                        bitmap = CameraIdentyActivity.this.rotaingImageView(270, BitmapUtils.compressImage(bitmap));

                        CameraIdentyActivity.this.bitmap = bitmap;
                        imagebase64 = BitMapUtil.bitmapToBase64(bitmap);
                        // Message 0 is sent only after imagebase64 is assigned, so getData always
                        // sees the new frame.
                        handler.sendEmptyMessage(0);
                    }
                }).start();
            }
        });
    }

    /**
     * Built when the activity is constructed, so it handles messages on the main thread. Only what
     * == 0 does anything.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    getData();
                    break;
            }
        }
    };

    //获得正脸信息
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("faceImage", imagebase64);
        // The presenter's reply arrives through GetImgSpotSucess or GetImgSpotError.
        presenter.GetImgSpot(map);
    }

    /**
     * 旋转图片
     *
     * @param angle  旋转角度，可正可负
     * @param bitmap 原图
     * @return 旋转后的图片
     */
    public Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The whole source bitmap is redrawn through the rotation matrix with filtering on. A new
        // bitmap is returned, and the source is left as it was.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    //获得正脸信息成功
    @Override
    public void GetImgSpotSucess(String imagebase64) {

        closeProgressDialog();
        Intent intent = new Intent(this, IdCardCheckActivity.class);
        // The parameter hides the field of the same name, so what is forwarded is the string the
        // presenter returned, not the captured image.
        intent.putExtra("imagebase64", imagebase64);
        startActivity(intent);
    }

    //获得正脸信息失败
    @Override
    public void GetImgSpotError(ApiException exception) {
        closeProgressDialog();
        // On failure the screen stays open, so the user can tap confirm again to take another
        // frame.
        showToast(exception.getDisplayMessage());
    }


    @Override
    public void getIdentyInfoSucess(IdentyInfoBean identyInfoBean) {

    }

    @Override
    public void getIdentyInfoError(ApiException exception) {

    }

    @Override
    public void saveIdentyInfoSucess(Object identyInfoBean) {

    }

    @Override
    public void saveIdentyInfoError(ApiException exception) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // mCameraPreview is set only in initView, which may not have run yet while permissions are
        // pending. Each lifecycle hook therefore checks for null before passing the call on.
        if (mCameraPreview != null) {
            mCameraPreview.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCameraPreview != null) {
            mCameraPreview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCameraPreview != null) {
            mCameraPreview.onPause();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (mCameraPreview != null) {
            mCameraPreview.onStop();
        }
    }
}
