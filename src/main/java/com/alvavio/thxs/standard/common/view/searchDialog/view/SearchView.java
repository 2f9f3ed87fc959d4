/*
 * Inflates the search layout into itself and watches its edit box: each change shows the clear
 * button only while the text is non-empty and passes the new text to the listener, if one is set.
 * The clear button empties the box through the same watcher, so clearing also reaches the
 * listener.
 */
package com.alvavio.thxs.standard.common.view.searchDialog.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alvavio.thxs.standard.R;

/**
 * A search box: every change of the text is reported; the clear button empties it.
 */
public class SearchView extends LinearLayout {

    public interface onSearchViewListener {
        boolean onQueryTextChange(String text);
    }

    private final EditText etSearchText;
    private onSearchViewListener searchViewListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this view as root the layout's views are attached here, which lets the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_search_layout, this);
        etSearchText = findViewById(R.id.et_search_text);
        final View clear = findViewById(R.id.imb_search_clear);
        // The box starts empty, so the clear button starts hidden.
        clear.setVisibility(GONE);
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which hides the button and reports "" to
                // the listener.
                etSearchText.setText("");
            }
        });
        etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only the text after the change matters.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                // Without a listener the clear button still updates; only the report is skipped.
                if (searchViewListener != null) {
                    searchViewListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reported in onTextChanged already.
            }
        });
    }

    public void setHintView(String hint) {
        etSearchText.setHint(hint);
    }

    public void setSearchViewListener(onSearchViewListener listener) {
        searchViewListener = listener;
    }
}
