/*
 * Shows the share sheet as a transparent-backed, title-less window stretched to the screen width
 * and docked at the bottom. Clicks on the four share rows and on cancel come to onClick, which
 * closes the sheet first and then, when a listener is set, calls the method that matches the row.
 * Call setOnShareClickLitener before the sheet is used; without a listener every row only closes
 * it.
 */
package com.alvavio.thxs.standard.common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alvavio.thxs.standard.R;

/**
 * The bottom share sheet of the web pages: WeChat, moments, Weibo and copy link. Each choice
 * closes the sheet and calls the listener.
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener {

    public interface OnShareClickLitener {
        void onShareToWX();

        void onShareToWXCircle();

        void onShareToQQ();

        void onShareToQZone();

        void onShareToSina();

        void onShareLink();
    }

    private OnShareClickLitener onShareClickLitener;

    /**
     * The bundle becomes the fragment arguments, so it is kept when the fragment is recreated.
     */
    public static ShareDialog getInstance(Context context, Bundle bundle) {
        ShareDialog dialog = new ShareDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnShareClickLitener(OnShareClickLitener onShareClickLitener) {
        this.onShareClickLitener = onShareClickLitener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the rounded shape drawn by the layout itself show;
        // the title feature is dropped before the content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        view.findViewById(R.id.share_weixin).setOnClickListener(this);
        view.findViewById(R.id.share_wxcircle).setOnClickListener(this);
        view.findViewById(R.id.share_sina).setOnClickListener(this);
        view.findViewById(R.id.ll_copy_link).setOnClickListener(this);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Window dialogWindow = getDialog().getWindow();
        // Widens the window to the full screen width while keeping its current height; this runs
        // in onStart because the dialog window is laid out by then.
        dialogWindow.setLayout(dm.widthPixels, dialogWindow.getAttributes().height);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so every click closes the sheet, including cancel, which matches
        // no branch below and so only closes it.
        dismiss();
        if (onShareClickLitener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.share_weixin) {
            onShareClickLitener.onShareToWX();
        } else if (id == R.id.share_wxcircle) {
            onShareClickLitener.onShareToWXCircle();
        } else if (id == R.id.share_sina) {
            onShareClickLitener.onShareToSina();
        } else if (id == R.id.ll_copy_link) {
            onShareClickLitener.onShareLink();
        }
    }
}
