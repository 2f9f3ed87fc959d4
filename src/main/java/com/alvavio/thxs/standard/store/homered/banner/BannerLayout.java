package com.alvavio.thxs.standard.store.homered.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.thxs.standard.store.homered.banner.layoutmanager.CenterScrollListener;
import com.alvavio.thxs.standard.store.homered.banner.layoutmanager.OverFlyingLayoutManager;

/**
 * A horizontal card banner: a RecyclerView on an OverFlyingLayoutManager that snaps the nearest
 * card to the centre, with an optional row of dots under it. The page that comes to rest in the
 * centre is reported through notifyRecyclevView.
 */
public class BannerLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final OverFlyingLayoutManager layoutManager;
    private final LinearLayout indicator;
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
        layoutManager = new OverFlyingLayoutManager(RecyclerView.HORIZONTAL);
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
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(indicator, params);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        currentPosition = 0;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateIndicator();
            }
        });
        updateIndicator();
    }

    public void setShowIndicator(boolean showIndicator) {
        indicator.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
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
        updateIndicator();
        if (notifyRecyclevView != null) {
            notifyRecyclevView.notify(position);
        }
    }

    private void updateIndicator() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        indicator.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == currentPosition ? Color.WHITE : Color.GRAY);
            View view = new View(getContext());
            view.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indicator.addView(view, params);
        }
    }
}
