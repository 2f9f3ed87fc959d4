/*
 * Builds a centered dialog without a title bar from the dialog_zfb_identy layout, sized to 80% of
 * the screen width and half its height. A click on its goto_identy view is passed on to a listener
 * that the host supplies. onCreateDialog settles on a context, inflates the layout, has
 * initDialogStyle create and size the Dialog, then has initView wire up the click. The listener
 * can be set before or after show(), because the click handler reads mOkListener only when a click
 * happens.
 */
package com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alvavio.thxs.standard.R;

 public class FragmentZfbIdentyDialog extends DialogFragment {
    private TextView goto_identy;
    private Dialog dialog;
    private Context context;
    private View.OnClickListener mOkListener = null;

     public FragmentZfbIdentyDialog() {
     }

     /**
      * The context is stored only in a field, so a fragment recreated through the no-argument
      * constructor has none; onCreateDialog covers that case.
      */
     public FragmentZfbIdentyDialog(Context context) {
        this.context=context;
     }

     @NonNull
     @Override
     public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
         // Falls back to the hosting activity so that initDialogStyle has a context for looking up
         // the window service.
         if (context==null) {
             context=getActivity();
         }
         View view=LayoutInflater.from(getActivity()).inflate(R.layout.dialog_zfb_identy,null,false);
         initDialogStyle(view);
         initView(view);
         // The Dialog comes from initDialogStyle, so that call must run before this return, or
         // null would be returned.
         return dialog;
     }

     private void initView(View view) {
         goto_identy=view.findViewById(R.id.goto_identy);
         goto_identy.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // A click that comes before any listener is set does nothing.
                 if (mOkListener!=null) {
                     mOkListener.onClick(v);
                 }
             }
         });
     }

     public static final FragmentZfbIdentyDialog newInstance(Context context) {
         return  new FragmentZfbIdentyDialog(context);
     }

     private void initDialogStyle(View view) {
         // Stored in the field that onCreateDialog returns.
         dialog = new Dialog(getActivity(),R.style.CustomRedDialog);
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         dialog.setContentView(view);
         dialog.setCanceledOnTouchOutside(true);
         Window window = dialog.getWindow();
         WindowManager.LayoutParams lp = window.getAttributes();
         WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
         Display d = m.getDefaultDisplay();
         int screenWidth=d.getWidth();
         int screenHeight=d.getHeight();
         lp.gravity= Gravity.CENTER;
         // On a 1080x1920 display the dialog becomes 864 wide (1080 * 0.8) and 960 tall (1920 *
         // 0.5); the int casts drop any fraction.
         lp.width = (int) (screenWidth * 0.8);
         lp.height = (int) (screenHeight * 0.5);
         window.setAttributes(lp);

     }

     public void setOkListener(View.OnClickListener listener)
     {
         this.mOkListener=listener;
     }
 }
