// Stand-in for TextBannerView (com.superluo.textbannerlibrary.TextBannerView): a one-line text view
// that shows its items in turn, every 3 seconds while started, and reports a tap on the item shown.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends AppCompatTextView {

    private static final long INTERVAL = 3000;

    private final List<String> datas = new ArrayList<>();
    private int position;
    private boolean started;
    private ITextBannerItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (started && datas.size() > 1) {
                // The text is swapped with no slide animation, whereas the library's banner
                // animates each change between items.
                show((position + 1) % datas.size());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && position < datas.size()) {
                    itemClickListener.onItemClick(datas.get(position), position);
                }
            }
        });
    }

    /** Replaces the items and shows the first. */
    public void setDatas(List<String> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        show(0);
        if (started) {
            startViewAnimator();
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startViewAnimator() {
        removeCallbacks(next);
        started = true;
        postDelayed(next, INTERVAL);
    }

    public void stopViewAnimator() {
        started = false;
        removeCallbacks(next);
    }

    private void show(int index) {
        position = index;
        setText(index < datas.size() ? datas.get(index) : "");
    }
}
