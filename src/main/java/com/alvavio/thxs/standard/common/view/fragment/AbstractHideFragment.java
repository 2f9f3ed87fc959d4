/*
 * Abstract fragment base that animates a top title bar in or out above a content view, and listens
 * to that animation itself. The title view, content view and a header-height dimension resource id
 * come in through public setters and must all be set before an animation using this fragment as
 * its listener starts. When the animation starts, onAnimationStart makes the title visible and
 * resets margins according to mIsTitleHide. When it ends, onAnimationEnd clears the running flag
 * and, in the hidden case, removes the title from layout. Margins are written through whichever
 * LayoutParams type matches the view's parent.
 */
package com.alvavio.thxs.standard.common.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvavio.thxs.standard.main.MainActivity;

/**
 *
 * 有顶部导航栏，有需要隐藏导航栏功能的Fragment
 */
public abstract class AbstractHideFragment extends LazyLoadFragment implements
        Animation.AnimationListener {

    /**
     * 是否隐藏导航栏
     */
    private boolean mIsTitleHide = false;
    /**
     * 动画是否正在执行
     */
    private boolean mIsAnim = false;
    /**
     * 滑动结束位置
     */
    private float lastX = 0, lastY = 0;

    /**
     * Host activity, cast in onCreateView; a host that is not a MainActivity makes that cast throw
     * ClassCastException.
     */
    private MainActivity mainActivity = null;

    /**
     * Title bar and content container; onAnimationStart dereferences both, so a null here fails at
     * the first animation start.
     */
    private ViewGroup title_view;
    private ViewGroup content_view;

    public boolean canHide = false;

    /**
     * A dimension resource id, not a pixel count; onAnimationStart resolves it with
     * getDimensionPixelSize, so it must name a real dimen resource before a show animation runs.
     */
    private int header_height_dimen=0;

    public int getHeader_height_dimen() {
        return header_height_dimen;
    }

    public void setHeader_height_dimen(int header_height_dimen) {
        this.header_height_dimen = header_height_dimen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
		mainActivity = (MainActivity)getActivity();
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

    public ViewGroup getTitle_view() {
        return title_view;
    }

    public void setTitle_view(ViewGroup title_view) {
        this.title_view = title_view;
    }

    public ViewGroup getContent_view() {
        return content_view;
    }

    public void setContent_view(ViewGroup content_view) {
        this.content_view = content_view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        mIsAnim = false;
        if (mIsTitleHide) {
            title_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Picks the LayoutParams subclass from the parent's type, because a view's params belong to
     * its parent. Any parent other than RelativeLayout or LinearLayout is treated as holding
     * FrameLayout params, and the cast throws otherwise. Setting the params again makes the view
     * lay itself out anew.
     */
    private void setMargins(ViewGroup target_view, int left, int top, int right, int bottom){
        if ((target_view.getParent()) instanceof RelativeLayout) {
            RelativeLayout.LayoutParams t_layoutParams = (RelativeLayout.LayoutParams)target_view.getLayoutParams();
            t_layoutParams.setMargins(left,top,right,bottom);
            target_view.setLayoutParams(t_layoutParams);
        }else if ((target_view.getParent()) instanceof LinearLayout) {
            LinearLayout.LayoutParams t_layoutParams = (LinearLayout.LayoutParams)target_view.getLayoutParams();
            t_layoutParams.setMargins(left,top,right,bottom);
            target_view.setLayoutParams(t_layoutParams);
        }else{
            FrameLayout.LayoutParams t_layoutParams = (FrameLayout.LayoutParams)target_view.getLayoutParams();
            t_layoutParams.setMargins(left,top,right,bottom);
            target_view.setLayoutParams(t_layoutParams);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The title is made visible first, so the animation can be seen in both directions,
        // including a hide.
        title_view.setVisibility(View.VISIBLE);
        if (mIsTitleHide) {
            setMargins(content_view,0,0,0,0);
        } else{
            setMargins(title_view,0,0,0,0);
            // Pushes the content below the title; for example, if the dimen resolves to 48 px, the
            // content's top margin becomes 48 and the title covers nothing.
            setMargins(content_view,0, getResources().getDimensionPixelSize(header_height_dimen),0,0);
        }
    }


}
