/*
 * Full-screen image viewer that shows the image whose path arrives in the "image_data" extra. For
 * another sender's message it prefers an original image cached under the static TIMImage's UUID,
 * and otherwise offers a button to download it. A long press decodes the selected URI into a
 * bitmap on a background task, scans it for QR and DataMatrix codes, and opens a menu to save the
 * image or open the code. Saving first asks for storage permission. If that is permanently denied,
 * a dialog leads to the app's settings page, and coming back from there retries the save.
 */
package com.alvavio.thxs.standard.message.main.mvp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMImage;
import com.tencent.qcloud.tim.uikit.component.photoview.OnMatrixChangedListener;
import com.tencent.qcloud.tim.uikit.component.photoview.OnPhotoTapListener;
import com.tencent.qcloud.tim.uikit.component.photoview.OnSingleFlingListener;
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoView;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.smtt.sdk.URLUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CheckPhotoViewActivity extends CustomBaseActivity {

    /**
     * Static slot read in onCreate and in the download button's handler; when it is null the
     * intent image is shown and used for long presses.
     */
    public static TIMImage mCurrentOriginalImage;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    private PhotoView mPhotoView;
    private Matrix mCurrentDisplayMatrix;
    private TextView mViewOriginalBtn;
    /**
     * Bitmap from the latest long press; saveToLocal writes this one, and it is null after a
     * failed decode.
     */
    private Bitmap mBitmap = null;
    /**
     * Text of the first scanned code; reset to empty before every scan.
     */
    private String codeStr = "";
    private DialogFragment hint_dialog = null;
    private DialogFragment selectdialog = null;
    /**
     * Labels for the current long-press menu; onItemClick compares them with string resources to
     * choose an action.
     */
    private List<String> info = new ArrayList<>();
    /**
     * URI a long press decodes; it stays null in the branch that shows only the preview until a
     * download succeeds.
     */
    private Uri selectUri = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        // requestWindowFeature has to run before setContentView, which is why the window is set up
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_view);

        // The preview shown whenever no original is available.
        Uri uri = FileUtil.getUriFromPath(getIntent().getStringExtra("image_data"));

        boolean isSelf = getIntent().getBooleanExtra("self_message", false);

        mCurrentDisplayMatrix = new Matrix();

        mPhotoView = findViewById(R.id.photo_view);
        mPhotoView.setDisplayMatrix(mCurrentDisplayMatrix);
        mPhotoView.setOnMatrixChangeListener(new MatrixChangeListener());
        mPhotoView.setOnPhotoTapListener(new PhotoTapListener());
        mPhotoView.setOnSingleFlingListener(new SingleFlingListener());

        mViewOriginalBtn = findViewById(R.id.view_original_btn);
        // Own messages and launches without an original show the intent image, which also becomes
        // the long-press source.
        if (isSelf || mCurrentOriginalImage == null) {
            selectUri = uri;
            mPhotoView.setImageURI(uri);
        } else if (mCurrentOriginalImage != null ) {
            // Originals are cached as files named by UUID under the download directory, so an
            // existing file means an earlier download.
            String imagePath = TUIKitConstants.IMAGE_DOWNLOAD_DIR + CheckPhotoViewActivity.mCurrentOriginalImage.getUuid();
            final File image = new File(imagePath);
            if (image.exists()) {
                selectUri = FileUtil.getUriFromPath(image.getPath());
                mPhotoView.setImageURI(FileUtil.getUriFromPath(image.getPath()));
            } else {
                // Without a cached original the preview is shown but selectUri is not set, and the
                // button offers the download.
                mPhotoView.setImageURI(uri);
                mViewOriginalBtn.setVisibility(View.VISIBLE);
                mViewOriginalBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCurrentOriginalImage != null) {
                            String imagePath = TUIKitConstants.IMAGE_DOWNLOAD_DIR + mCurrentOriginalImage.getUuid();
                            final File image = new File(imagePath);
                            // Rechecked at click time; if the file exists by now it is shown
                            // without another download.
                            if(!image.exists()){
                                mCurrentOriginalImage.getImage(imagePath, new TIMCallBack() {
                                    @Override
                                    public void onError(int i, String s) {

                                    }

                                    @Override
                                    public void onSuccess() {
                                        selectUri = FileUtil.getUriFromPath(image.getPath());
                                        mPhotoView.setImageURI(FileUtil.getUriFromPath(image.getPath()));
                                        mViewOriginalBtn.setText("已完成");
                                        mViewOriginalBtn.setOnClickListener(null);
                                    }
                                });
                            } else {
                                selectUri = FileUtil.getUriFromPath(image.getPath());
                                mPhotoView.setImageURI(FileUtil.getUriFromPath(image.getPath()));
                            }
                        }
                    }
                });
            }
        }
        findViewById(R.id.photo_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                returnBitMap(selectUri);
                // Returning true consumes the long press, so no click handling follows it.
                return true;
            }
        });
    }

    /**
     * Decodes the image at uri off the main thread, then on the main thread stores the result in
     * mBitmap and, if decoding succeeded, starts the scan and the menu.
     */
    private void returnBitMap(final Uri uri) {

        //开启一个新线程
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                //解析返回的图片成bitmap
                try (InputStream in = CheckPhotoViewActivity.this.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            //结束之后回到主线程
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // mBitmap is overwritten even with null, so a failed decode also clears the
                // previous image for saving; a null result only logs and opens no menu.
                mBitmap = bitmap;
                if (bitmap == null) {
                    Log.e("dbg----", "null");
                } else {
                    checkCode(bitmap);
                }

            }
        }.execute();
    }


    /**
     * Scans the bitmap in photo mode for QR and DataMatrix codes, rebuilds info and opens the
     * menu. With at least one result the menu has two items, save and open code, and codeStr holds
     * the first result's text; with none, only save is offered. The menu reads the field info at
     * tap time, so it sees this new list.
     */
    private void checkCode(Bitmap bm) {
        codeStr = "";
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(CheckPhotoViewActivity.this, bm,
                // 识别二维码和DataMatrix码
                new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).setPhotoMode(true)
                        .create());
        info = new ArrayList<>();
        if (hmsScans != null && hmsScans.length > 0) {
            showResult(hmsScans);
            codeStr = hmsScans[0].showResult;
            info.add(getResources().getString(R.string.image_save));
            info.add(getResources().getString(R.string.image_code));
            showResult(hmsScans);
        } else {
            info.add(getResources().getString(R.string.image_save));
        }
        showSelectialog();

    }

    /**
     * Logs the text of every scanned code and changes no state.
     */
    private void showResult(HmsScan[] hmsScans) {
        for (int i = 0; i < hmsScans.length; i++) {
            Log.e("dbg---", hmsScans[i].showResult);
        }
    }

    /**
     * Builds the long-press menu from info. Taps are matched by label text: save asks for storage
     * permission, which leads to saveToLocal, and the code item checks codeStr before acting.
     */
    private void showSelectialog() {
        selectdialog = new SuperDialog.Builder(this)
                .setCanceledOnTouchOutside(false)
                .setItems(info, getResources().getColor(R.color.coclor_3b3b3b), Util.dip2px(this, 15), new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (info.get(position).equals(getResources().getString(R.string.image_save))) {
                            //  保存图片
                            checkPermission(Permission.Group.STORAGE);
                        }
                        if (info.get(position).equals(getResources().getString(R.string.image_code))) {
                            if (TextUtils.isEmpty(codeStr)) {
                                showhintInfoDialog("无法识别此二维码");
                            } else {
                                // Codes containing either listed host string get a hint instead of
                                // being opened; any other text is opened with an ACTION_VIEW
                                // intent only when isValid accepts it, and gets the failure hint
                                // otherwise.
                                if (codeStr.contains("weixin.com") || codeStr.contains("qq.com")) {
                                    showhintInfoDialog("请先保存图片用微信识别或扫一扫此二维码");
                                } else if (isValid(codeStr)) {
                                    Intent action = new Intent();
                                    action.setAction("android.intent.action.VIEW");
                                    action.setData(Uri.parse(codeStr));
                                    startActivity(action);
                                } else {
                                    showhintInfoDialog("无法识别此二维码");
                                }
                            }
                        }
                    }
                }).setNegativeButton("取消", getResources().getColor(R.color.coclor_c0c0c0), Util.dip2px(this, 15), Util.dip2px(this, 50), null)
                .build();
    }

    /**
     * Builds a one-button hint dialog that cannot be cancelled; hint_dialog keeps the built dialog
     * so its button can dismiss it.
     */
    private void showhintInfoDialog(String title) {
        SuperDialog.Builder builder = new SuperDialog.Builder(this);
        builder.setMessage(title, getResources().getColor(R.color.coclor_3b3b3b), Util.dip2px(this, 15)).setBackgroundColor(Color.WHITE);
        builder.setCanceledOnTouchOutside(false).setCancelable(false);
        builder.setPositiveButton("知道了", getResources().getColor(R.color.coclor_f84f21),
                Util.dip2px(this, 15), Util.dip2px(this, 50),
                new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View button) {
                        hint_dialog.dismiss();
                    }
                });
        hint_dialog = builder.build();
    }

    /**
     * Both checks must pass: URLUtil's URL check and a full match of Patterns.WEB_URL; text with
     * no scheme, such as "hello world", fails.
     */
    private boolean isValid(String url) {

        return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();

    }


    /**
     * Listeners installed on the PhotoView in onCreate; taps and matrix changes are ignored.
     */
    private class PhotoTapListener implements OnPhotoTapListener {

        @Override
        public void onPhotoTap(ImageView view, float x, float y) {
        }
    }

    private class MatrixChangeListener implements OnMatrixChangedListener {
        @Override
        public void onMatrixChanged(RectF rect) {
        }
    }

    private class SingleFlingListener implements OnSingleFlingListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Returning true reports every fling as handled.
            return true;
        }
    }


    /**
     * Holds the settings dialog so its positive button can dismiss it.
     */
    private DialogFragment setDialog = null;

    /**
     * Writes mBitmap as a PNG to a new file named view_<current millis>.png in the "thxs" folder
     * on external storage, then broadcasts a media scan for it. PNG is lossless, so the quality
     * value 90 has no effect.
     */
    private void saveToLocal() {
        if (mBitmap == null) {
            Toast.makeText(this, "图片保存失败 ", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            File sdRoot = new File(Environment.getExternalStorageDirectory(), "thxs");
            // If the folder still does not exist, the FileOutputStream below throws and the inner
            // catch shows the failure toast.
            if (!sdRoot.exists()) {
                sdRoot.mkdir();
            }
            File file = new File(sdRoot, "view_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                if (mBitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)) {
                    outputStream.flush();
                    // Closing here means the file is complete before the scan broadcast; the later
                    // close from try-with-resources has no further effect.
                    outputStream.close();
                    Uri uri = Uri.fromFile(file);
                    // The media-scan broadcast makes the new file visible to gallery apps.
                    this.sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                    );
                    Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "图片保存失败 ", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "图片保存失败 ", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the given runtime permissions and saves at once if they are granted. On denial it
     * shows the settings dialog only when storage is permanently denied, and otherwise does
     * nothing, so the user can try again.
     */
    private void checkPermission(@NonNull String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        saveToLocal();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(CheckPhotoViewActivity.this, Permission.Group.STORAGE))
                            showSetDialog();
                    }
                }).start();
    }

    /**
     * Explains why storage access is needed; its positive button dismisses the dialog and opens
     * this app's page in system settings.
     */
    private void showSetDialog() {
        String permission_camera = this.getResources().getString(R.string.permission_write_read);
        setDialog = new SuperDialog.Builder(this)
                .setRadius(10)
                .setMessage(permission_camera)
                .setPositiveButton("去设置", getResources().getColor(R.color.gold_v3), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View button) {
                        setDialog.dismiss();
                        setPermission();
                    }
                }).setNegativeButton("取消", getResources().getColor(R.color.unactivecolor), null).build();
    }

    private void setPermission() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
        // Request code 9002 links the settings round trip to onActivityResult.
        startActivityForResult(intent, 9002);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored and the permission is checked again, so the save runs only if
        // storage is now granted.
        if (requestCode == 9002) {
            if (AndPermission.hasPermissions(this, Permission.Group.STORAGE)) {
                saveToLocal();
            }
        }
    }

}
