/*
 * Shows a centred tip dialog with three text fields and a close button, filled from string
 * arguments. newInstance packs the three strings into the argument bundle. onCreateDialog inflates
 * the layout, lets initDialogStyle create and size the Dialog, then lets initView read the bundle,
 * fill the texts and wire the close button. The dialog returned is the one stored by
 * initDialogStyle, so that step must run first or onCreateDialog returns null.
 */
package com.alvavio.thxs.standard.store.redpack.code.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alvavio.thxs.standard.R;

public class FragmentRedTipDialog extends DialogFragment {
    /**
     * Created in initDialogStyle and returned from onCreateDialog; null before that runs.
     */
    private Dialog dialog;

    /**
     * Used only to reach the window service; it is null whenever the no-argument constructor was
     * used.
     */
    private Context mContext;

    private ImageView close_dialog;
    private TextView activity_time, store_intro, jl_intro;

    //接受传来的信息
    private String mactivitytime, mstoreintro, mjlintro;

    /**
     * Android recreates fragments through this constructor. mContext then stays null, while the
     * arguments bundle still supplies the texts.
     */
    public FragmentRedTipDialog() {
        super();
    }

    public FragmentRedTipDialog(Context mContext) {
        super();
        this.mContext = mContext;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //加载布局文件
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.red_pack_intro_dialog, null, false);
        //初始化dialog的宽高属性
        initDialogStyle(view);
        //初始化controls
        initView(view);

        return dialog;
    }

    private void initView(View view) {
        Bundle bundle = getArguments();
        // Without arguments nothing is bound: the texts keep the layout's defaults and the close
        // button gets no listener, though tapping outside still closes the dialog.
        if (bundle == null) {
            return;
        }
        mactivitytime = bundle.getString("activitytime");
        mstoreintro = bundle.getString("storeintro");
        mjlintro = bundle.getString("jlintro");

        close_dialog = view.findViewById(R.id.close_dialog);
        activity_time = view.findViewById(R.id.activity_time);
        store_intro = view.findViewById(R.id.store_intro);
        jl_intro = view.findViewById(R.id.jl_intro);

        activity_time.setText(mactivitytime);
        store_intro.setText(mstoreintro);
        jl_intro.setText(mjlintro);

        //dialog关闭点击事件
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * 实例化Dialog
     *
     * @param mactivitytime 活动时间
     * @param mstoreintro   商家优惠
     * @param mjlintro      说明文字
     */
    public static final FragmentRedTipDialog newInstance(Context context, String mactivitytime, String mstoreintro, String mjlintro) {
        // The texts travel in the argument bundle rather than fields, so they survive recreation.
        // The keys must match those read in initView.
        FragmentRedTipDialog fragment = new FragmentRedTipDialog(context);
        Bundle bundle = new Bundle();
        bundle.putString("activitytime", mactivitytime);
        bundle.putString("storeintro", mstoreintro);
        bundle.putString("jlintro", mjlintro);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化 Dialog属性
     */
    private void initDialogStyle(View view) {
        //1、使用Dialog、设置style
        dialog = new Dialog(getActivity(), R.style.CustomRedDialog);
        //2、设置布局
        //设置无title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content view has to be set before the window attributes below are adjusted for this
        // dialog.
        dialog.setContentView(view);
        //设置点击外部可消
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Edits to params take effect only once written back by setAttributes at the end.
        WindowManager.LayoutParams params = window.getAttributes();
        //3、设置窗口宽高
        WindowManager wm = (WindowManager) (mContext != null ? mContext : getActivity())
                .getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕尺寸
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        //设置dialog的位置在中间
        params.gravity = Gravity.CENTER;
        // Example: a 1080 x 1920 screen gives an 864 x 1152 pixel dialog; the int casts drop any
        // fraction.
        params.width = (int) (width * 0.8); // 宽度80%屏宽
        params.height = (int) (height * 0.6); // 高度60%屏高
        window.setAttributes(params);

    }

}
