/*
 * Full-screen dialog that plays a timed reveal once created. onCreate binds the views and calls
 * initView, which queues three steps at 1000, 1500 and 2000 ms: first the head images swap, then
 * the money image slides in, then the button and both texts fade and rise into place. show()
 * stretches the window to full screen after it appears, and the get button simply closes the
 * dialog.
 */
package com.alvavio.thxs.standard.login.mvp.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvavio.thxs.standard.R;

public class ZcRedPackageDialog extends Dialog {

    private Context mContext;
    private ImageView bottonHead, bottonFoot, money;
    private ImageView defaultHead;
    private TextView getBtn, tv, tvHint;

    /**
     * No views are created here; Dialog runs onCreate on the first show, so the fields stay null
     * until then.
     */
    public ZcRedPackageDialog(Context context) {
        super(context, R.style.selfDefDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setWindowAnimations(R.style.popupAnimation);
        // Only outside touches are blocked; the back key can still cancel, because cancelability
        // is left unchanged.
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_zc_hb);
        bottonHead = findViewById(R.id.botton_head);
        bottonFoot = findViewById(R.id.botton_foot);
        money = findViewById(R.id.money);
        defaultHead = findViewById(R.id.default_head);
        getBtn = findViewById(R.id.get_btn);
        tv = findViewById(R.id.tv);
        tvHint = findViewById(R.id.tv_hint);
        // The get button only dismisses; there is no result callback.
        getBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Must run after every findViewById above, since the queued steps use those fields.
        initView();

    }

    private void initView() {
        // new Handler() binds to the calling thread's looper, which is the UI thread in onCreate.
        // The delays are measured from this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Forces full opacity on both images first, whatever alpha the layout gave them.
                bottonHead.setAlpha(1);
                money.setAlpha(1);
                //设置透明度动画
                ObjectAnimator alpha = ObjectAnimator.ofFloat(defaultHead, "alpha", 1, 0);
                //设置移动动画
                ObjectAnimator animator = ObjectAnimator.ofFloat(defaultHead, "translationY", 0, -200);
                //设置动画集合
                AnimatorSet set = new AnimatorSet();
                //是集合总时间持续
                set.setDuration(500);
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                //将上面两个动画放进来
                set.playTogether(alpha, animator);
                //开启动画
                set.start();
                bottonHead.setVisibility(View.VISIBLE);
            }
        }, 1000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                money.setVisibility(View.VISIBLE);
                // No duration is set, so ObjectAnimator's 300 ms default applies; the image rises
                // from 100 px below its place and settles near 1800 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(money, "translationY", 100, 0);
                animator.start();
            }
        }, 1500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The button is driven from alpha 0 to 1 over 500 ms, settling near 2500 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(getBtn, "alpha", 0, 1);
                animator.setDuration(500);
                animator.start();
                // tvHint is made visible here, but tv's visibility is left to the layout; tv rises
                // in 300 ms and settles near 2300 ms, tvHint in 500 ms near 2500 ms.
                tvHint.setVisibility(View.VISIBLE);
                //设置透明度动画
                ObjectAnimator alpha = ObjectAnimator.ofFloat(tvHint, "alpha", 0, 1);
                //设置移动动画
                ObjectAnimator yani = ObjectAnimator.ofFloat(tvHint, "translationY", 100, 0);
                //设置动画集合
                AnimatorSet set = new AnimatorSet();
                //是集合总时间持续
                set.setDuration(500);
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                //将上面两个动画放进来
                set.playTogether(alpha, yani);
                //开启动画
                set.start();

                //设置透明度动画
                ObjectAnimator alpha2 = ObjectAnimator.ofFloat(tv, "alpha", 0, 1);
                //设置移动动画
                ObjectAnimator yani2 = ObjectAnimator.ofFloat(tv, "translationY", 100, 0);
                //设置动画集合
                AnimatorSet set2 = new AnimatorSet();
                //是集合总时间持续
                set2.setDuration(300);
                set2.setInterpolator(new AccelerateDecelerateInterpolator());
                //将上面两个动画放进来
                set2.playTogether(alpha2, yani2);
                //开启动画
                set2.start();


            }
        }, 2000);
    }

    /**
     * 渐变动画
     */
    public void alpha(View v, float start, float end) {
        // A view animation rather than a property change: with no fill-after, the view returns to
        // its real alpha when it ends. With a repeat count of 0 it plays once, so REVERSE has no
        // effect.
        AlphaAnimation al = new AlphaAnimation(start, end);
        al.setDuration(500);
        al.setRepeatCount(0);
        al.setRepeatMode(Animation.REVERSE);
        v.startAnimation(al);
    }

    /**
     * 设置弹出窗的位置大小
     */
    @Override
    public void show() {
        // This runs after super.show(), which triggers onCreate on first display, so the
        // full-screen size overrides the style's sizing.
        super.show();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);  //设置填充（这样可以使背景宽、高均全屏，否则宽度不是全屏）
        this.getWindow().setAttributes(lp);
    }


}
