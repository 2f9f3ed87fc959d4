package com.alvavio.thxs.standard.store.homered.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.store.homered.banner.layoutmanager.CenterScrollListener;
import com.alvavio.thxs.standard.store.homered.banner.layoutmanager.OverFlyingLayoutManager;

/**
 * A horizontal card banner: a RecyclerView on an OverFlyingLayoutManager that snaps the nearest
 * card to the centre. The page that comes to rest in the centre is reported through
 * notifyRecyclevView.
 */
public class BannerLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final OverFlyingLayoutManager layoutManager;
    private notifyRecyclevView notifyRecyclevView;
    private int currentPosition;

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public interface notifyRecyclevView {
        void notify(int position);
    }

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new OverFlyingLayoutManager();
        layoutManager.onPageChangeListener = new OverFlyingLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only the resting page matters here; onPageSelected reports it.
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new CenterScrollListener());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(0);
        currentPosition = 0;
    }

    /** The only caller turns the dots off; the banner draws none. */
    public void setShowIndicator(boolean showIndicator) {
    }

    public void setNotifyRecyclevView(notifyRecyclevView notifyRecyclevView) {
        this.notifyRecyclevView = notifyRecyclevView;
    }

    /**
     * Moves one card on; past the last card nothing moves.
     */
    public void scrollToNext() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && currentPosition + 1 < adapter.getItemCount()) {
            recyclerView.smoothScrollToPosition(currentPosition + 1);
        }
    }

    /**
     * Moves one card back; before the first card nothing moves.
     */
    public void scrollToUp() {
        if (currentPosition > 0) {
            recyclerView.smoothScrollToPosition(currentPosition - 1);
        }
    }

    private void selectPage(int position) {
        currentPosition = position;
        if (notifyRecyclevView != null) {
            notifyRecyclevView.notify(position);
        }
    }
}
