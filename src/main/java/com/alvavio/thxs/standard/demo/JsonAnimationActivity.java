/*
 * Screen that reveals its views in a timed sequence. onCreate binds the views, calls StatusBarUtil
 * and then initView, which posts three runnables to the main thread to run 1000, 1500 and 2000 ms
 * after the call; each makes views visible and starts property animations on them. The delays are
 * all measured from initView and are not chained, so changing one does not move the others.
 */
package com.alvavio.thxs.standard.demo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;

public class JsonAnimationActivity extends AppCompatActivity {
    @BindView(R.id.botton_head)
    ImageView bottonHead;
    @BindView(R.id.botton_foot)
    ImageView bottonFoot;
    @BindView(R.id.money)
    ImageView money;
    @BindView(R.id.default_head)
    ImageView defaultHead;
    @BindView(R.id.get_btn)
    TextView getBtn;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_activity_json_animation);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // initView reads the ButterKnife fields, so it has to run after bind.
        initView();
    }

    private void initView() {
        /**
         * 1s后显示bottonHead，defaultHead淡出并上移
         */
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Alpha is set before the views are shown, so bottonHead appears fully opaque, and
                // money is already opaque when it becomes visible half a second later.
                bottonHead.setAlpha(1);
                money.setAlpha(1);
                ObjectAnimator alIt = ObjectAnimator.ofFloat(defaultHead, "alpha", 1, 0);
                // Moves defaultHead 200 pixels up from its laid-out position while it fades, both
                // over the set's 500 ms.
                ObjectAnimator transAc = ObjectAnimator.ofFloat(defaultHead, "translationY", 0, -200);
                AnimatorSet animSetXY = new AnimatorSet();
                animSetXY.setDuration(500);
                animSetXY.setInterpolator(new AccelerateDecelerateInterpolator());
                animSetXY.playTogether(alIt, transAc);
                animSetXY.start();
                bottonHead.setVisibility(View.VISIBLE);
            }

        }, 1000);
        /**
         * money 1.5s后显示，向上移动
         */
        new Handler().postDelayed(new Runnable() {
            public void run() {
                money.setVisibility(View.VISIBLE);
                // No duration is set, so this slide from 100 pixels down to rest uses the
                // ObjectAnimator default of 300 ms.
                ObjectAnimator transAc = ObjectAnimator.ofFloat(money, "translationY", 100, 0);
                transAc.start();
            }

        }, 1500);
        /**
         * 领取按钮 2s后淡入，提示文字向上移动动画效果
         */
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ObjectAnimator alIt = ObjectAnimator.ofFloat(getBtn, "alpha", 0, 1);
                alIt.setDuration(500);
                alIt.start();
                // Made visible here, while the two animators below start it from alpha 0 and 100
                // pixels down.
                tvHint.setVisibility(View.VISIBLE);

                ObjectAnimator alIt2 = ObjectAnimator.ofFloat(tvHint, "alpha", 0, 1);
                ObjectAnimator transAc2 = ObjectAnimator.ofFloat(tvHint, "translationY", 100, 0);
                AnimatorSet animSetXY2 = new AnimatorSet();
                animSetXY2.setDuration(500);
                animSetXY2.setInterpolator(new AccelerateDecelerateInterpolator());
                animSetXY2.playTogether(alIt2, transAc2);
                animSetXY2.start();

                // tv gets the same fade and rise as tvHint but over 300 ms, so it settles first;
                // its visibility is not changed here.
                ObjectAnimator alIt1 = ObjectAnimator.ofFloat(tv, "alpha", 0, 1);
                ObjectAnimator transAc1 = ObjectAnimator.ofFloat(tv, "translationY", 100, 0);
                AnimatorSet animSetXY1 = new AnimatorSet();
                animSetXY1.setDuration(300);
                animSetXY1.setInterpolator(new AccelerateDecelerateInterpolator());
                animSetXY1.playTogether(alIt1, transAc1);
                animSetXY1.start();
            }

        }, 2000);
    }

    /**
     * Plays a one-shot AlphaAnimation on v from one alpha to another over 500 ms; reverse mode
     * affects a run only when the repeat count is above zero.
     */
    public void alpha(View v, float from, float to) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(500);//设置动画持续时间
        animation.setRepeatCount(0);//设置重复次数
        animation.setRepeatMode(Animation.REVERSE);
        v.startAnimation(animation);
    }
}
