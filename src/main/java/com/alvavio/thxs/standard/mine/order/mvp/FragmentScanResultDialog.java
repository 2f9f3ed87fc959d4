/*
 * Shows a full-screen, title-less dialog with the result of a scanned code: a store logo, then
 * either a cash amount or a coupon label chosen by the type string, with an SVGA animation read
 * from assets. The caller supplies the type, logo and reward bean through newInstance.
 * onCreateDialog inflates the layout, builds the Dialog in initDialogStyle, then fills the views
 * in initView, which also starts the animation. The close button only forwards its click to the
 * listener given to setOkListener, so the caller decides what closing does.
 */
package com.alvavio.thxs.standard.mine.order.mvp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.dew.svgaplayer.SVGAImageView;
import com.alvavio.dew.svgaplayer.SVGAParser;
import com.alvavio.dew.svgaplayer.SVGAVideoEntity;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.mine.order.mvp.entity.CodeRewardStatusBean;

import java.text.DecimalFormat;

public class FragmentScanResultDialog extends DialogFragment {


    /**
     * Set by setOkListener and read at click time; while it is null, tapping the close button does
     * nothing.
     */
    private View.OnClickListener mOkListener = null;
    private Dialog dialog;


    private DisplayImageOptions options;
    private ImageView close;

    SVGAImageView open_red_svga;

    private ImageView code_coupon_pic;

    private TextView code_tv_hint;

    private TextView code_num;

    private TextView code_unit;

    private RoundedImageView code_store_head;
    private String logo;

    private String type;

    /**
     * Read only when type is the red-packet type, where it must be non-null because its fen amount
     * is converted into the shown value.
     */
    private CodeRewardStatusBean codeRewardStatusBean;


    public FragmentScanResultDialog() {
    }

    /**
     * Stores the values that initView reads later; the context argument is not kept.
     */
    public FragmentScanResultDialog(Context context, String type,String logo,CodeRewardStatusBean codeRewardStatusBean) {
        this.type = type;
        this.logo = logo;
        this.codeRewardStatusBean = codeRewardStatusBean;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the view becomes the whole content of the Dialog built
        // next.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_code_result_layout, null, false);

        // initDialogStyle assigns the dialog field, so it has to run before the return below.
        initDialogStyle(root);
        initView(root);
        return dialog;
    }

    private void initView(View root) {

        // The same placeholder is shown while loading, for an empty URI and on failure; images are
        // not scaled.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading).showImageForEmptyUri(R.mipmap.image_loading).showImageOnFail(R.mipmap.image_loading)
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true).build();


        code_coupon_pic = root.findViewById(R.id.code_coupon_pic);
        code_tv_hint = root.findViewById(R.id.code_tv_hint);
        code_num = root.findViewById(R.id.code_num);
        code_unit = root.findViewById(R.id.code_unit);

        code_store_head = root.findViewById(R.id.code_store_head);

        open_red_svga = root.findViewById(R.id.open_red_svga);
        // An empty or null logo falls back to the bundled default head drawable, loaded through
        // the same image loader with a drawable URI.
        if(TextUtils.isEmpty(logo)){
            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.default_head, code_store_head, options);
        }else{
            ImageLoader.getInstance().displayImage(logo, code_store_head, options);
        }


        // The type picks the layout: cash shows the hint, the unit and the amount, and coupon
        // shows the coupon picture and a fixed label. A type matching neither constant leaves
        // these views as the layout defines them.
        if (APPConstants.RED_TAG_TYPE.equals(type)) {
            code_coupon_pic.setVisibility(View.GONE);
            code_tv_hint.setVisibility(View.VISIBLE);
            code_unit.setVisibility(View.VISIBLE);

            DecimalFormat df = new DecimalFormat("0.00");
            // Converts fen to yuan by dividing by 100.0. For example, 150 fen gives 1.5, which is
            // set as the text 1.5.
            Double money = Double.valueOf((codeRewardStatusBean.getReward_fen() / 100.0));
            code_num.setText(money + "");
        } else if (APPConstants.TICKET_TYPE.equals(type)) {
            code_coupon_pic.setVisibility(View.VISIBLE);
            code_tv_hint.setVisibility(View.INVISIBLE);
            code_unit.setVisibility(View.GONE);
            code_num.setText("优惠券");
        }


        playsvg();

        close = root.findViewById(R.id.code_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOkListener != null) {
                    mOkListener.onClick(v);
                }
            }
        });
    }

    private void playsvg() {
        // Plays a single loop and clears the view once it stops.
        open_red_svga.setVisibility(View.VISIBLE);
        open_red_svga.setLoops(1);
        open_red_svga.setClearsAfterStop(true);

        SVGAParser parser = new SVGAParser(getActivity());
        parser.decodeFromAssets("open_red_package.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {

                // The decoded entity is attached only on success, then stepped to frame 0 with the
                // flag true; onError has no body, so a failed decode is ignored.
                open_red_svga.setVideoItem(svgaVideoEntity);
                open_red_svga.stepToFrame(0, true);
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Passes its arguments straight to the four-argument constructor.
     */
    public static final FragmentScanResultDialog newInstance(Context context, String type,String logo,CodeRewardStatusBean codeRewardStatusBean) {
        FragmentScanResultDialog fragment = new FragmentScanResultDialog(context, type,logo,codeRewardStatusBean);
        return fragment;
    }

    private void initDialogStyle(View root) {
        // Sets the inflated view as content, blocks dismissal by touching outside, and sizes the
        // window to the default display's full width and height, centered.
        dialog = new Dialog(getActivity(), R.style.CustomRedDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        lp.gravity = Gravity.CENTER;
        //可以根据屏幕大小设置
        lp.width = width * 1;
        lp.height = height * 1;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Replaces any earlier listener. Because the click handler reads the field when clicked, this
     * may be called before or after the dialog is shown.
     */
    public void setOkListener(View.OnClickListener ls) {
        mOkListener = ls;
    }
}
