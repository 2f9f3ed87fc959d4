// Stand-in for a local variant of MZBannerView (com.zhouwei.mzbanner.MZBannerViewNoStart): the same
// banner, stepped by the screen's own buttons instead of auto-advance, opening on a chosen page.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class MZBannerViewNoStart extends MZBannerView {

    public MZBannerViewNoStart(Context context) {
        super(context);
    }

    public MZBannerViewNoStart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setPages(List<T> datas, int startPosition, MZHolderCreator<? extends MZViewHolder<T>> holderCreator) {
        setPages(datas, holderCreator);
        getViewPager().setCurrentItem(startPosition, false);
    }

    public ViewPager getCustomViewPager() {
        return getViewPager();
    }
}
