/*
 * Alert dialog whose whole layout is built in code from a Builder. Builder.build() stores itself
 * in a new SuperDialog and shows it. createView() then stacks the title, the message, the items
 * and a row of buttons, in that order, each only if set. onStart applies the outside-touch rule
 * from the same Builder. Each item or button runs its listener and then dismisses the dialog.
 */
package com.alvavio.base.superdialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alvavio.base.utils.Util;

import java.util.List;

/**
 * Alert built by Builder: optional title and message, an optional list of items, and a negative
 * and/or positive button. Any click dismisses it after its listener has run.
 */
public class SuperDialog extends BaseDialog {

    /**
     * Set only by Builder.build(). It is not saved in the fragment state, so it is null after the
     * system recreates the dialog.
     */
    private Builder builder;

    public interface OnClickPositiveListener {
        void onClick(View v);
    }

    public interface OnClickNegativeListener {
        void onClick(View v);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public View createView() {
        if (builder == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
            return null;
        }
        // Vertical stack, so the sections appear in the order they are added below.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        // The rounded corners come from this drawable; BaseDialog's transparent window keeps the
        // corners visible.
        background.setCornerRadius(Util.dip2px(getContext(), builder.radius));
        root.setBackground(background);
        int padding = Util.dip2px(getContext(), 16);
        if (builder.title != null) {
            // The title is always black, at a size of Util.dip2px(17); Builder offers no setter
            // for either.
            TextView title = text(builder.title, Color.BLACK, Util.dip2px(getContext(), 17), padding);
            root.addView(title);
        }
        if (builder.message != null) {
            root.addView(text(builder.message, builder.messageColor, builder.messageSize, padding));
        }
        if (builder.items != null) {
            for (int i = 0; i < builder.items.size(); i++) {
                // Copied into a final local so each click handler reports its own index, for
                // example 2 for the third item.
                final int position = i;
                TextView item = text(builder.items.get(i), builder.itemColor, builder.itemSize, padding);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (builder.itemClickListener != null) {
                            builder.itemClickListener.onItemClick(position);
                        }
                        // Dismisses even without a listener, so any item closes the dialog.
                        dismissAllowingStateLoss();
                    }
                });
                root.addView(item);
            }
        }
        // Added even when both buttons are absent; it is then an empty row.
        LinearLayout buttons = new LinearLayout(getContext());
        // The negative button is added first, so it sits to the left of the positive one.
        if (builder.negativeText != null) {
            TextView negative = button(builder.negativeText, builder.negativeColor, builder.negativeSize, builder.negativeHeight);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.negativeListener != null) {
                        builder.negativeListener.onClick(v);
                    }
                    // The listener runs before the dismiss, so it can still read the dialog's
                    // state.
                    dismissAllowingStateLoss();
                }
            });
            buttons.addView(negative);
        }
        if (builder.positiveText != null) {
            TextView positive = button(builder.positiveText, builder.positiveColor, builder.positiveSize, builder.positiveHeight);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.positiveListener != null) {
                        builder.positiveListener.onClick(v);
                    }
                    dismissAllowingStateLoss();
                }
            });
            buttons.addView(positive);
        }
        // Nothing marks where the items end and the button row begins.
        root.addView(buttons);
        return root;
    }

    private TextView text(String content, int color, int sizePx, int padding) {
        TextView view = new TextView(getContext());
        view.setText(content);
        view.setTextColor(color);
        // Sizes are applied as raw pixels, so every size in Builder must already be in px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private TextView button(String content, int color, int sizePx, int heightPx) {
        // Padding 0: the fixed height sets the button's size instead.
        TextView view = text(content, color, sizePx, 0);
        // Width 0 with weight 1 splits the row evenly: two buttons take half each, and a single
        // button takes the full width.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, heightPx, 1));
        return view;
    }

    /**
     * Holds every option, which createView() and onStart() read later. Each overload that takes
     * more arguments sets its extra fields and then delegates to the shorter one.
     */
    public static class Builder {
        private final FragmentActivity activity;
        private String title;
        private String message;
        private int messageColor = Color.DKGRAY;
        private int messageSize;
        private int backgroundColor = Color.WHITE;
        private int radius = 10;
        /**
         * This flag both blocks back-press cancel through setCancelable and gates cancel on
         * outside touch in onStart.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private List<String> items;
        private int itemColor = Color.DKGRAY;
        private int itemSize;
        private OnItemClickListener itemClickListener;
        private String positiveText;
        private int positiveColor = 0xFF1E88E5;
        private int positiveSize;
        private int positiveHeight;
        private OnClickPositiveListener positiveListener;
        private String negativeText;
        private int negativeColor = Color.GRAY;
        private int negativeSize;
        private int negativeHeight;
        private OnClickNegativeListener negativeListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
            // All text sizes default to Util.dip2px(activity, 15); the overloads that take sizes
            // replace them with pixel values.
            messageSize = itemSize = positiveSize = negativeSize = Util.dip2px(activity, 15);
            // Both buttons default to a height of Util.dip2px(activity, 50).
            positiveHeight = negativeHeight = Util.dip2px(activity, 50);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * textSize in pixels.
         */
        public Builder setMessage(String message, int color, int textSize) {
            this.messageColor = color;
            this.messageSize = textSize;
            // Delegates so the text is set in one place, after the color and size.
            return setMessage(message);
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * Corner radius in dp.
         */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * A null list shows no items; the listener may be null, and then a tap only dismisses.
         */
        public Builder setItems(List<String> items, OnItemClickListener listener) {
            this.items = items;
            this.itemClickListener = listener;
            return this;
        }

        /**
         * The size is in pixels, like the other size setters.
         */
        public Builder setItems(List<String> items, int color, int textSize, OnItemClickListener listener) {
            this.itemColor = color;
            this.itemSize = textSize;
            return setItems(items, listener);
        }

        public Builder setPositiveButton(String text, OnClickPositiveListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, int color, OnClickPositiveListener listener) {
            this.positiveColor = color;
            return setPositiveButton(text, listener);
        }

        /**
         * textSize and height in pixels.
         */
        public Builder setPositiveButton(String text, int color, int textSize, int height, OnClickPositiveListener listener) {
            // Sets size and height, then delegates through the color overload to the one that
            // stores the text and listener.
            this.positiveSize = textSize;
            this.positiveHeight = height;
            return setPositiveButton(text, color, listener);
        }

        public Builder setNegativeButton(String text, OnClickNegativeListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, int color, OnClickNegativeListener listener) {
            this.negativeColor = color;
            return setNegativeButton(text, listener);
        }

        /**
         * textSize and height are in pixels, as for the positive button.
         */
        public Builder setNegativeButton(String text, int color, int textSize, int height, OnClickNegativeListener listener) {
            this.negativeSize = textSize;
            this.negativeHeight = height;
            return setNegativeButton(text, color, listener);
        }

        /**
         * Shows the dialog (callers never call show()) and returns it for a later dismiss().
         */
        public DialogFragment build() {
            SuperDialog dialog = new SuperDialog();
            // Must be set before show(), since createView() reads it when the view is created.
            dialog.builder = this;
            // Applied before showing so that back-press cancel follows the builder from the start.
            dialog.setCancelable(cancelable);
            // Shows the dialog under the fragment tag "SuperDialog"; the view is created
            // afterwards by the fragment lifecycle, not here.
            dialog.show(activity.getSupportFragmentManager(), "SuperDialog");
            return dialog;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && builder != null) {
            // Outside touches cancel only when both flags are true. For example,
            // setCancelable(false) also blocks outside-touch cancel, even if
            // setCanceledOnTouchOutside(true) was called.
            getDialog().setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
        }
    }
}
