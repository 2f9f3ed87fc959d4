/*
 * Shows a shared item from a WordToDetailsBean.DataBean: a cover image, the sharer's avatar and
 * name, and a title. The constructor builds two sets of image options, one for Universal Image
 * Loader (the avatar) and one for Glide (the cover). onCreate binds the views, keeps the panel at
 * 80% of the given width and the image areas at a fixed ratio, and loads the content. The close
 * icon calls WordUtil.clearClipboard and dismisses. The details button does the same after it
 * builds an XsValueBean from the bean and passes it to StartActivityUtil.StartActivityToXsWeb.
 */
package com.alvavio.thxs.standard.web.dialog;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.web.StartActivityUtil;
import com.alvavio.thxs.standard.web.WordUtil;
import com.alvavio.thxs.standard.web.XsValueBean;
import com.alvavio.thxs.standard.web.entity.WordToDetailsBean;

public class WordToDetailsDialog extends Dialog{
    private Context mContext;
    private WordToDetailsBean.DataBean mBean;
    private LinearLayout dialog_linearlayout,image_ll;
    private ImageView close_dialog,word_image;
    private TextView go_to_details;
    private int mWith;
    private RoundedImageView user_head;
    private TextView user_name,title;
    private DisplayImageOptions options;
    private RequestOptions glideoptions;
    private RelativeLayout image_rl;
    /**
     * The options are built once here because they are not tied to views; the 10dp corner radius
     * is turned into pixels for this context through Util.dp2px.
     */
    public WordToDetailsDialog(Context context, WordToDetailsBean.DataBean mBean,int with){
        super(context, R.style.selfDefDialog);
        this.mContext=context;
        this.mBean=mBean;
        this.mWith=with;
        // The same loading drawable covers the loading, empty-URI and failed states; no scaling is
        // applied and the decoded avatar is kept in memory.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading)
                .showImageForEmptyUri(R.mipmap.image_loading)
                .showImageOnFail(R.mipmap.image_loading)
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true)
                .build();
        // The Glide options center-crop, show the loading drawable as placeholder and on error,
        // and cache the transformed result on disk; the transform call then crops and rounds the
        // corners by the converted radius.
        glideoptions = new RequestOptions();
        ((RequestOptions)(glideoptions.centerCrop().placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading).diskCacheStrategy(DiskCacheStrategy.RESOURCE))).transform(new CenterCrop(), new RoundedCorners(Util.dp2px(context,10)));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.popupAnimation);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_word_to_details);
        dialog_linearlayout=findViewById(R.id.dialog_linearlayout);
        image_rl=findViewById(R.id.image_rl);
        image_ll=findViewById(R.id.image_ll);
        word_image=findViewById(R.id.word_image);
        user_head=findViewById(R.id.user_head);
        user_name=findViewById(R.id.user_name);
        title=findViewById(R.id.title);
        go_to_details=findViewById(R.id.go_to_details);
        close_dialog=findViewById(R.id.close_dialog);
        // As in the plain word dialog, the panel width becomes 80% of with, truncated to an int.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) dialog_linearlayout.getLayoutParams();
        layoutParams.width=(int) (mWith*0.8);
        dialog_linearlayout.setLayoutParams(layoutParams);
        // Keep the image area at a 150:164 width-to-height ratio
        ViewTreeObserver vto = image_rl. getViewTreeObserver();
        // Pre-draw listeners run before every frame and returning true lets the frame draw;
        // integer math multiplies first, so a measured width of 300 gives 300*164/150 = 328.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int with = image_rl.getMeasuredWidth();
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) image_rl.getLayoutParams();
                // Set only on a change: setting it again would lay the view out again before every draw.
                if (layoutParams.height != with*164/150) {
                    layoutParams.height=with*164/150;
                    image_rl.setLayoutParams(layoutParams);
                }
                return true;
            }
        });

        // A second listener on the same observer applies the same ratio to word_image; neither
        // listener is removed, so both ratios are rechecked on every frame.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int with = word_image.getMeasuredWidth();
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) word_image.getLayoutParams();
                if (layoutParams.height != with*164/150) {
                    layoutParams.height=with*164/150;
                    word_image.setLayoutParams(layoutParams);
                }
                return true;
            }
        });

        if(this.mBean.getRewardType()==3){
            Resources r = mContext.getResources();
            Uri uri =
                    Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                            "://" + r.getResourcePackageName(R.drawable.cloud_money_hb_bg)
                            + "/" + r.getResourceTypeName(R.drawable.cloud_money_hb_bg) + "/"
                            + r.getResourceEntryName(R.drawable.cloud_money_hb_bg));
            Glide.with(mContext).load(uri).apply(glideoptions).into(word_image);
        }else{
            // Every other reward type loads the bean's cover address after
            // StringUtils.setEmptyString.
            Glide.with(mContext).load(StringUtils.setEmptyString(this.mBean.getCover())).apply(glideoptions).into(word_image);
        }
        ImageLoader.getInstance().displayImage(StringUtils.nullToSpace(this.mBean.getShareUserAvatar()),user_head,options);
        // The sharer's name is shown with a fixed Chinese suffix appended.
        user_name.setText(StringUtils.nullToSpace(this.mBean.getShareUserName())+"分享给你");
        title.setText(StringUtils.nullToSpace(this.mBean.getTitle()));

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WordUtil.clearClipboard(mContext);
                WordToDetailsDialog.this.dismiss();
            }
        });

        go_to_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's reward type is mapped to the XsValueBean reward type: 1 becomes 0, 2
                // becomes 1, and any other value, 3 included, becomes 2. Every branch sets uuid
                // from the id, fromid from the share user id, notificationtype to -1 and type to
                // 2.
                if(mBean.getRewardType()==1){
                    XsValueBean xsValueBean = new XsValueBean();
                    xsValueBean.setUuid(mBean.getId());
                    // The share money is turned into a string by appending "", so 150 becomes
                    // "150".
                    xsValueBean.setFen(mBean.getShareMoney()+"");
                    xsValueBean.setNotificationtype(-1);
                    xsValueBean.setRewardType(0);
                    xsValueBean.setType(2);
                    xsValueBean.setFromid(mBean.getShareUserId());
                    StartActivityUtil.StartActivityToXsWeb(mContext, xsValueBean);
                }else if(mBean.getRewardType()==2){
                    XsValueBean xsValueBean = new XsValueBean();
                    xsValueBean.setUuid(mBean.getId());
                    xsValueBean.setNotificationtype(-1);
                    xsValueBean.setRewardType(1);
                    xsValueBean.setType(2);
                    xsValueBean.setFromid(mBean.getShareUserId());
                    xsValueBean.setFen(mBean.getShareMoney()+"");
                    StartActivityUtil.StartActivityToXsWeb(mContext,xsValueBean);
                }else{
                    XsValueBean xsValueBean = new XsValueBean();
                    xsValueBean.setUuid(mBean.getId());
                    xsValueBean.setNotificationtype(-1);
                    xsValueBean.setRewardType(2);
                    xsValueBean.setType(2);
                    xsValueBean.setFromid(mBean.getShareUserId());
                    xsValueBean.setFen(mBean.getShareMoney()+"");
                    StartActivityUtil.StartActivityToXsWeb(mContext,xsValueBean);
                }

                    // These last steps run after every branch, so the clipboard is cleared and the
                    // dialog closes once the web screen has been started.
                    WordUtil.clearClipboard(mContext);
                WordToDetailsDialog.this.dismiss();

            }
        });

    }

}
