/*
 * Bottom-sheet dialog that renders a share poster for a ShareInfo and offers it to a row of share
 * targets. initView fills the poster layout get_code_ll with title, reward amount, QR code and
 * images, and each image-load callback calls showImage. Once both readiness flags are set,
 * showImage renders get_code_ll into mBitmap and previews it in show_image. initDatas builds the
 * target row. A tap either passes mBitmap straight to the OnShareXsClickLitener or first writes it
 * to external storage with saveToLocal and hands the path on through returnInfo. The dialog must
 * be built with the three-argument constructor and given a listener before any tap does something.
 */
package com.alvavio.thxs.standard.common.view.sharedialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.store.redpack.code.util.QcUtil;
import com.alvavio.thxs.standard.web.entity.ShareInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShareHbDialog extends DialogFragment {
    private final static String TAG = "ShareHbDialog";
    private RecyclerView recyclerView;
    private ShareAdapter shareAdapter;
    private TextView cancel;
    private ImageView code,show_image;
    private RoundedImageView cover,hb_store_image;
    private TextView mtitle,hb_store_name,get_money;
    /**
     * Parallel to title and draw, index by index; the switch in initDatas receives these values,
     * not the indexes, e.g. index 3 sends 4.
     */
    private int[] id = {0, 1, 2, 4, 5, 6, 7, 8};
    private String[] title = {"保存到相册", "微信", "朋友圈", "微博", "支付宝", "钉钉", "QQ", "QQ空间"};
    private int[] draw = {R.mipmap.icon_save, R.mipmap.icon_wx, R.mipmap.icon_pyq, R.mipmap.icon_wb, R.mipmap.icon_zfb, R.mipmap.icon_dd, R.mipmap.icon_qq, R.mipmap.icon_qqkj};
    public AppCompatActivity mContext;
    private ShareInfo mShareinfo;
    private View myView;
    private String QcStr = "";
    private String userinfo = "";
    private String userid = "";
    private DisplayImageOptions options;
    private LoginInfoBean loginInfoBean;
    private LinearLayout get_code_ll,hb_store_info_ll;
    /**
     * Screen size in pixels, read once in the constructor; mwidth also fixes the rendered poster
     * size.
     */
    int mwidth = 0;
    int mheight = 0;
    /**
     * Readiness flags for the cover and the store logo; showImage renders only when both are true.
     */
    private boolean shareimgaestate=false;
    private boolean logostate=false;
    /**
     * Last rendered poster; it stays null until both images have loaded, and every share action
     * checks it first.
     */
    Bitmap mBitmap=null;
    private int mType;

    /**
     * The framework uses this empty constructor when it re-creates the fragment. Such a copy has
     * no share info or listener, so it closes itself.
     */
    public ShareHbDialog() {
    }
    @SuppressLint("ValidFragment")
    public ShareHbDialog(AppCompatActivity context,int type, ShareInfo shareInfo) {

        mContext = context;
        mType = type;
        mShareinfo = shareInfo;
        // The size is read only here, so a later change of display size does not update mwidth.
        Display mDisplay = context.getWindowManager().getDefaultDisplay();
        mwidth = mDisplay.getWidth();//得到屏幕的宽度
        mheight = mDisplay.getHeight();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading).showImageForEmptyUri(R.drawable.logo)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.logo)// 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .considerExifParams(true)// 解码图像的配置
                .build();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's own background shape the dialog, and
        // dropping the title leaves no header above it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        myView = inflater.inflate(R.layout.dialog_share_hb, container, false);
        return myView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every step of initView reads mShareinfo, so it must not run without one.
        if (mShareinfo == null) {
            dismiss();
            return;
        }
        initView();
        initDatas();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        // Stretches the window to the full screen width while keeping its current height, then
        // docks it at the bottom.
        window.setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        window.setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setWindowAnimations(R.style.sharebottomsheetdialog_animation);//添加动画
    }


    private void initView() {
        recyclerView = myView.findViewById(R.id.label_recyclerview);
        cancel = myView.findViewById(R.id.cancel);
        show_image = myView.findViewById(R.id.show_image);
        get_code_ll = myView.findViewById(R.id.get_code_ll);
        hb_store_info_ll = myView.findViewById(R.id.hb_store_info_ll);
        hb_store_image = myView.findViewById(R.id.hb_store_image);
        hb_store_name = myView.findViewById(R.id.hb_store_name);
        mtitle = myView.findViewById(R.id.title);
        cover = myView.findViewById(R.id.cover);
        get_money = myView.findViewById(R.id.get_money);
        code = myView.findViewById(R.id.code);
        mtitle.setText(StringUtils.nullToSpace(mShareinfo.getTitle()));
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The reward comes as a string count of fen, and Integer.valueOf throws for non-digit
        // text; e.g. "1234" shows 12.34 and "5" shows 0.05 under the 0.00 pattern.
        int money = Integer.valueOf(mShareinfo.getReward_total_fen());
        double  rewards = (double)money/100;
        get_money.setText(""+decimalFormat.format(rewards));
        // Login data is optional; without it userid stays empty.
        if (SPUtils.contains(mContext, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(mContext, "login_userinfo", "userInfo", "").toString();
            loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
            userid=loginInfoBean.getId()+"";
        }
        QcStr=mShareinfo.getH5Web();
        // Passes the H5 link to QcUtil at 800 by 800, black on white, for the poster's code image.
        Bitmap bitmap = QcUtil.createQRCodeBitmap(QcStr, 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        code.setImageBitmap(bitmap);

        // Reward type 2 shows a fixed background and hides the store block, so no logo is loaded
        // and logostate is set at once; only the cover load then gates the poster.
        if (mShareinfo.getRewardType()==2){
            hb_store_info_ll.setVisibility(View.INVISIBLE);
            logostate=true;
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace("drawable://" + R.drawable.cloud_money_hb_bg), cover,  options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                // A failed load leaves shareimgaestate false, so no poster is rendered and the
                // share targets do nothing.
                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    shareimgaestate = true;
                    showImage();
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }else {
            hb_store_info_ll.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mShareinfo.getSname())){
                // Names longer than 6 characters are cut, e.g. an 8-character name shows only its
                // first 6.
                if (mShareinfo.getSname().length()>6){
                    hb_store_name.setText(StringUtils.nullToSpace(mShareinfo.getSname().substring(0,6)));
                }else {
                    hb_store_name.setText(StringUtils.nullToSpace(mShareinfo.getSname()));
                }
            }

            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(mShareinfo.getShareimg()), cover,  options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    shareimgaestate = true;
                    showImage();
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
            ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(mShareinfo.getLogo()), hb_store_image,  options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                // A failed logo likewise keeps logostate false and blocks the poster.
                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // Either load may finish first; only the call from whichever finishes second
                    // renders the poster.
                    logostate=true;
                    showImage();
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }
        // Runs before every draw of get_code_ll; returning true lets that draw go ahead.
        get_code_ll.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                @SuppressLint({"NewApi", "LocalSuppress"}) int height=get_code_ll.getMeasuredHeight();
                int width = get_code_ll.getMeasuredWidth();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) get_code_ll.getLayoutParams();
                // Poster height is the screen width scaled by 700/375. A 1080 px screen gives
                // 1080*700/375 = 2016 px, the same size createBitmap is given.
                // Set only on a change: setting it again would lay the view out again before every draw.
                if (params.height != mwidth*700/375) {
                    params.height = mwidth*700/375;
                    get_code_ll.setLayoutParams(params);
                }
                return true;
            }
        });
        show_image.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                @SuppressLint({"NewApi", "LocalSuppress"}) int height=show_image.getMeasuredHeight();
                int width = show_image.getMeasuredWidth();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) show_image.getLayoutParams();
                // Same ratio, but from the preview's own measured width, e.g. 540 px wide gives
                // 540*700/375 = 1008 px tall.
                if (params.height != width*700/375) {
                    params.height = width*700/375;
                    show_image.setLayoutParams(params);
                }
                return true;
            }
        });



        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void showImage(){
        if (shareimgaestate&&logostate){
            // Renders at full screen width rather than the view's on-screen size, e.g. 1080 by
            // 2016 on a 1080 px screen, about 8.7 MB as ARGB_8888.
            mBitmap=createBitmap(get_code_ll,mwidth,mwidth*700/375);
            show_image.setImageBitmap(mBitmap);
        }
    }

    private void initDatas() {
        List<ShareInfoBean> list = new ArrayList();
        // Loops over title.length, so id and draw need at least as many entries.
        for (int i = 0; i < title.length; i++) {
            ShareInfoBean shareInfoBean = new ShareInfoBean();
            shareInfoBean.setId(id[i]);
            shareInfoBean.setDraw(draw[i]);
            shareInfoBean.setTitle(title[i]);
            list.add(shareInfoBean);
        }
        shareAdapter = new ShareAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(shareAdapter);
        shareAdapter.setData(list);
        shareAdapter.OnrecycleClickLitener(new ShareAdapter.OnClickLitener() {
            @Override
            public void onClickPosition(int position) {
                // Without a listener every tap does nothing, saving included, because returnInfo
                // calls the listener with no check of its own.
                if (null != mOnShareClickLitener){
                // The key is the tapped bean's id. Id 0 saves and leaves closing to returnInfo;
                // ids 1 and 2 pass the bitmap and close; 3 passes it and leaves the dialog open; 4
                // to 8 write a file and hand its path on.
                switch (position){
                    case 0:

                        if (mBitmap!=null){
                            saveToLocal(mBitmap,0);
                        }

                        break;
                    case 1:
                        if (mBitmap!=null){
                            mOnShareClickLitener.onShareToWX(mBitmap);
                            dismiss();
                        }
                        break;
                        case 2:
                            if (mBitmap!=null){
                                mOnShareClickLitener.onShareToWXCircle(mBitmap);
                                dismiss();
                            }
                        break;

                    case 3:
                        if (mBitmap!=null){
                            mOnShareClickLitener.onShareToWord(mBitmap);
                        }
                        break;
                    // File-based ids map to returnInfo types: 4 to 5 (onShareToSina), 5 to 3
                    // (onShareToZfb), 6 to 4 (onShareToDD), 7 to 1 (onShareToQQ), 8 to 2
                    // (onShareToQZone).
                    case 4:
                        if (mBitmap!=null){
                            saveToLocal(mBitmap,5);
                        }
                        break;
                    case 5:
                        if (mBitmap!=null){
                            saveToLocal(mBitmap,3);
                        }
                        break;
                    case 6:
                        if (mBitmap!=null){
                            saveToLocal(mBitmap,4);
                        }
                        break;
                    case 7:
                        if (mBitmap!=null){
                            saveToLocal(mBitmap,1);
                        }
                        break;
                    case 8:
                        if (mBitmap!=null){
                            saveToLocal(mBitmap,2);
                        }
                        break;
                }
                }

            }
        });
    }


    /**
     * returnInfo calls this with no null check; the check in the tap handler is the only guard.
     */
    private OnShareXsClickLitener mOnShareClickLitener;

    public void setOnShareClickLitener(OnShareXsClickLitener litener) {
        mOnShareClickLitener = litener;
    }

    public interface OnShareXsClickLitener {
        void onSaveLocal();
        void onShareToWX(Bitmap bm);
        void onShareToWXCircle(Bitmap bm);
        void onShareToWord(Bitmap bm);
        void onShareToQQ(String filepath);
        void onShareToQZone(String filepath);
        void onShareToZfb(String filepath);
        void onShareToDD(String filepath);
        void onShareToSina(String filepath);
    }

    /**
     * Lays the view out again at exactly the given size, apart from the screen's own layout pass,
     * and paints it over white so transparent areas come out white.
     */
    public Bitmap createBitmap(View v, int mwidth, int mheight) {//透传进布局的View 和 像素
        int widthSpec = View.MeasureSpec.makeMeasureSpec(mwidth, View.MeasureSpec.EXACTLY);
        int heighSpec = View.MeasureSpec.makeMeasureSpec(mheight, View.MeasureSpec.EXACTLY);
        v.measure(widthSpec, heighSpec);
        // getWidth and getHeight below come from this layout call, so the bitmap matches the
        // requested size.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap mBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        mCanvas.drawColor(Color.WHITE);
        v.draw(mCanvas);//透传画布
        return mBitmap;
    }

    private void saveToLocal(Bitmap bitmap, int type) {
        try {
            // 获取内置SD卡路径
            File parentFile = new File(Environment.getExternalStorageDirectory(), "thxs");
            // mkdir creates only this last folder level; if the folder cannot be made, opening the
            // stream fails and the IOException is caught below.
            if (!parentFile.exists()) {
                parentFile.mkdir();
            }
            // Type 0 is the save action: its timestamp name makes each save a new file.
            if (type==0){
                // 创建一个文件
                File file = new File(parentFile, "view_" + System.currentTimeMillis() + ".png");
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    // 压缩图片
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)) {
                        stream.flush();
                        stream.close();
                        Uri uri = Uri.fromFile(file);
                        // The media scan broadcast makes the new file appear in gallery apps.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        mContext.sendBroadcast(intent);
                        returnInfo(type,file.getAbsolutePath());
                    }
                } catch (IOException e) {
                    // IO errors are only logged: no callback runs and the dialog stays open.
                    e.printStackTrace();
                }
            }else {
                // Share files use one name per uuid, deleted first so a repeat share replaces the
                // earlier image.
                File file = new File(parentFile, "view_" + mShareinfo.getUuid() + ".jpg");
                if (file.exists()){
                    file.delete();
                }
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    // A false result from compress skips the broadcast and the callback and leaves
                    // the dialog open; PNG is lossless, so the quality value 90 has no effect.
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)) {
                        stream.flush();
                        stream.close();
                        Uri uri = Uri.fromFile(file);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        mContext.sendBroadcast(intent);
                        returnInfo(type,file.getAbsolutePath());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Type 0 only shows a toast, and types 1 to 5 each pick one path callback; every type then
     * closes the dialog.
     */
    private void returnInfo(int type,String filepath){
        if (type==0){
            Toast.makeText(mContext, "保存图片到相册成功", Toast.LENGTH_SHORT).show();
        }
        if (type==1){
            mOnShareClickLitener.onShareToQQ(filepath);
        }
        if (type==2){
            mOnShareClickLitener.onShareToQZone(filepath);
        }
        if (type==3){
            mOnShareClickLitener.onShareToZfb(filepath);
        }
        if (type==4){
            mOnShareClickLitener.onShareToDD(filepath);
        }
        if (type==5){
            mOnShareClickLitener.onShareToSina(filepath);
        }
        dismiss();
    }
}
