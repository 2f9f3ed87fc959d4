package com.alvavio.thxs.standard.message.messageutil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The chat root. Besides the soft keyboard it holds at most one attached input (a
 * KeyboardHeightFrameLayout such as the extension panel): showing one hides the keyboard, and
 * the keyboard opening hides it.
 */
public class InputAwareLayout extends KeyboardAwareLinearLayout implements KeyboardAwareLinearLayout.OnKeyboardShownListener {
    private KeyboardHeightFrameLayout current;

    public InputAwareLayout(Context context) {
        this(context, null);
    }

    public InputAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnKeyboardShownListener(this);
    }

    @Override
    public void onKeyboardShown() {
        hideAttachedInput(true);
    }

    /**
     * Shows input where the keyboard was and closes the keyboard of editText.
     */
    public void show(EditText editText, KeyboardHeightFrameLayout input) {
        if (current != null && current != input) {
            current.hide();
        }
        hideSoftkey(editText);
        input.show(getKeyboardHeight());
        current = input;
    }

    /**
     * The attached input shown now, or null.
     */
    public KeyboardHeightFrameLayout getCurrentInput() {
        return current;
    }

    public void hideAttachedInput(boolean instant) {
        if (current != null) {
            current.hide();
        }
        current = null;
    }

    public void showSoftkey(EditText editText) {
        hideAttachedInput(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public void hideSoftkey(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
