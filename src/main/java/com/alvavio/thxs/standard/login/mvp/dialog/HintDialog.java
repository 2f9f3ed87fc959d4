/*
 * Centered, full-width dialog that shows a colored message from a string resource, with two
 * tappable ranges: one opens the user-agreement web page and the other the privacy-policy page.
 * Two buttons report the user's choice to one listener and always close the dialog. Everything is
 * built in the constructor, and the click handlers read the listener field when tapped, so a
 * listener set later still takes effect.
 */
package com.alvavio.thxs.standard.login.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.mine.set.MineSetCommonWebActivity;

public class HintDialog extends Dialog {

    private Context mContext;
    /**
     * Stays null until setOkListener is called; the buttons dismiss either way.
     */
    private clickListItemListener mOkListener = null;
    public View mView;
    private TextView cancel, sure, content_v2;


    public HintDialog(Context context) {
        super(context, R.style.Dialog_Style);
        this.mContext = context;
        setCustomDialog();
    }

    private void setCustomDialog() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_spalsh, null);
        // The window is sized to full width with height wrapping the content, centered on screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        super.setContentView(mView);
        content_v2 = mView.findViewById(R.id.content_v2);
        sure = mView.findViewById(R.id.yes);
        cancel = mView.findViewById(R.id.no);
        String re = mContext.getResources().getString(R.string.content_tv2);
        SpannableStringBuilder builder = new SpannableStringBuilder(re);
//ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.coclor_3b3b3b));
        // Offsets are fixed, end-exclusive indices: 0–3 dark, 4–9 accent, 10 dark, 11–16 accent,
        // 17 to the end dark. content_tv2 needs at least 17 characters, or setSpan throws
        // IndexOutOfBoundsException.
        builder.setSpan(foregroundColorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.coclor_ffba00));
        builder.setSpan(foregroundColorSpan2, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.coclor_3b3b3b));
        builder.setSpan(foregroundColorSpan3, 10, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.coclor_ffba00));
        builder.setSpan(foregroundColorSpan4, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan5 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.coclor_3b3b3b));
        builder.setSpan(foregroundColorSpan5, 17, re.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first link covers 4–10, matching the first accent range. Skipping super in
        // updateDrawState drops the default link color and underline, so the accent color shows.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent weburl = new Intent(mContext, MineSetCommonWebActivity.class);
                // Extras keyed "weburl" and "title" carry the page address and screen title; a
                // non-Activity context would need FLAG_ACTIVITY_NEW_TASK.
                weburl.putExtra("weburl", "https://web.example/page/app/index.html#/help/agreement");
                weburl.putExtra("title", "用户协议");
                mContext.startActivity(weburl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second link covers 11–17, matching the second accent range; the single dark
        // character at index 10 separates the two tap targets.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent weburl = new Intent(mContext, MineSetCommonWebActivity.class);
                weburl.putExtra("weburl", "https://web.example/page/app/index.html#/help/privacy-policy");
                weburl.putExtra("title", "隐私政策");
                mContext.startActivity(weburl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to the two ClickableSpans.
        content_v2.setMovementMethod(LinkMovementMethod.getInstance());
        content_v2.setText(builder);
        // The yes button reports 0 and the no button reports 1; both dismiss after notifying.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOkListener != null) {
                    mOkListener.onClickItem(0);
                }
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOkListener != null) {
                    mOkListener.onClickItem(1);
                }
                dismiss();
            }
        });
    }

    public void setOkListener(clickListItemListener l) {
        mOkListener = l;
    }

    /**
     * The id is 0 for the yes button and 1 for the no button.
     */
    public interface clickListItemListener {
        void onClickItem(int id);
    }
}
