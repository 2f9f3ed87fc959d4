package com.alvavio.thxs.standard.message.messageutil;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A vertical root that tells when the soft keyboard opens. The keyboard is taken as open
 * when the window's visible frame is shorter than the root view by more than a fifth of it; its
 * height is remembered so attached panels can take its place.
 */
public class KeyboardAwareLinearLayout extends LinearLayout {
    private final Rect rect = new Rect();
    private final Set<OnKeyboardShownListener> shownListeners = new HashSet<>();
    private boolean keyboardOpen = false;
    private int keyboardHeight;

    public KeyboardAwareLinearLayout(Context context) {
        this(context, null);
    }

    public KeyboardAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Until a keyboard was seen, panels get a usual keyboard height.
        keyboardHeight = (int) (260 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateKeyboardState();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateKeyboardState() {
        int rootHeight = getRootView().getHeight();
        if (rootHeight == 0) {
            return;
        }
        getWindowVisibleDisplayFrame(rect);
        int covered = rootHeight - rect.bottom;
        if (covered > rootHeight / 5) {
            keyboardHeight = covered;
            if (!keyboardOpen) {
                keyboardOpen = true;
                for (OnKeyboardShownListener listener : new HashSet<>(shownListeners)) {
                    listener.onKeyboardShown();
                }
            }
        } else {
            keyboardOpen = false;
        }
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void addOnKeyboardShownListener(OnKeyboardShownListener listener) {
        shownListeners.add(listener);
    }

    public interface OnKeyboardShownListener {
        void onKeyboardShown();
    }

    public interface OnKeyboardHiddenListener {
        void onKeyboardHidden();
    }
}
