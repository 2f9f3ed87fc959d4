/*
 * A FrameLayout that, once inflated, adds its own status page on top of its declared children.
 * setStatus() then switches between showing those children and showing that page with a spinner,
 * an image or a message. The page background comes from one static Config that all instances
 * share.
 */
package com.alvavio.base.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvavio.base.exception.ApiException;

/**
 * Wraps the content declared inside it and shows instead, by status, an empty page, an error page,
 * a no-network page or a loading spinner.
 */
public class LoadingLayout extends FrameLayout {

    /**
     * Status codes passed to setStatus; only Success shows the content.
     */
    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    /**
     * A single static instance, so a color set through getConfig() applies to every LoadingLayout.
     */
    private static final Config config = new Config();

    private LinearLayout statePage;
    private ImageView stateImage;
    private TextView stateText;
    private ProgressBar progressBar;
    /**
     * 0 means no image, and then the image view stays hidden.
     */
    private int emptyImage;
    private String emptyText = "暂无数据";

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Settings shared by every LoadingLayout.
     */
    public static Config getConfig() {
        return config;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Built here, not in the constructor, so that the children declared in XML already exist
        // and the status page is added after them.
        statePage = new LinearLayout(getContext());
        statePage.setOrientation(LinearLayout.VERTICAL);
        statePage.setGravity(Gravity.CENTER);
        // Being clickable, the page consumes touches instead of letting them reach the hidden
        // content.
        statePage.setClickable(true);
        stateImage = new ImageView(getContext());
        stateText = new TextView(getContext());
        stateText.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(getContext());
        statePage.addView(stateImage);
        statePage.addView(progressBar);
        statePage.addView(stateText);
        addView(statePage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts on the content; calls made before this point were ignored.
        setStatus(Success);
    }

    public void setEmptyImage(int resId) {
        this.emptyImage = resId;
    }

    public void setEmptyText(String text) {
        this.emptyText = text;
    }

    /**
     * 0 content, 1 empty, 2 error, 3 no network, 4 loading.
     */
    public void setStatus(int status) {
        // statePage is null until inflation finishes, so earlier calls do nothing.
        if (statePage == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Everything except the status page is shown only on Success and is GONE otherwise,
            // including any child added later.
            if (child != statePage) {
                child.setVisibility(status == Success ? VISIBLE : GONE);
            }
        }
        statePage.setVisibility(status == Success ? GONE : VISIBLE);
        // The color is reread from config on every call, so a change takes effect at the next
        // setStatus.
        statePage.setBackgroundColor(config.backgroundColor);
        progressBar.setVisibility(status == Loading ? VISIBLE : GONE);
        // The image appears only for Empty, and only when an image resource was set.
        stateImage.setVisibility(status == Empty && emptyImage != 0 ? VISIBLE : GONE);
        if (emptyImage != 0) {
            stateImage.setImageResource(emptyImage);
        }
        switch (status) {
            case Empty:
                stateText.setText(emptyText);
                break;
            case Error:
                stateText.setText(ApiException.MESSAGE_UNKNOWN);
                break;
            case No_Network:
                stateText.setText(ApiException.MESSAGE_NETWORK_ERROR);
                break;
            case Loading:
                stateText.setText("加载中...");
                break;
            // Success clears the text. An unknown value such as 7 also lands here: the content is
            // hidden and a blank status page is shown.
            default:
                stateText.setText("");
                break;
        }
    }

    public static class Config {
        /**
         * Opaque white by default.
         */
        private int backgroundColor = 0xFFFFFFFF;

        public Config setAllPageBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }
    }
}
