/*
 * Subclasses supply createView(), and this class does the rest: onCreate removes the title,
 * onCreateView returns the subclass's view, and onStart makes the window transparent and 80% of
 * the screen wide with a height that fits the content.
 */
package com.alvavio.base.superdialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A title-less dialog fragment on a transparent window whose whole content is createView().
 */
public abstract class BaseDialog extends DialogFragment {

    public abstract View createView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme; only the title bar is dropped.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() or its window can be null, for example when the fragment isn't shown as a
        // dialog, so both are checked.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window lets the view's own background, such as rounded corners, show
            // as drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // For a screen 1080 px wide, 1080 × 0.8 gives a dialog 864 px wide.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
