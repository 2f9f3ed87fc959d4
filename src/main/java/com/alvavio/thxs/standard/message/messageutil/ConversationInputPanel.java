/*
 * Wraps the data-bound input layout and switches between keyboard and extension panel through an
 * InputAwareLayout given by the host. init must run before any tap, keyboard callback or collapse,
 * since those use the rootLayout and listener it wires up. Typing toggles between the send and
 * extension buttons. Panel entry taps, sends and expand or collapse changes are passed to the
 * listener. After onDestroy, which clears both references, no method that uses rootLayout may be
 * called.
 */
package com.alvavio.thxs.standard.message.messageutil;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.databinding.ConversationInputPanelBinding;
import com.alvavio.thxs.standard.message.details.mvp.ui.MessageConversationActivity;
import com.alvavio.thxs.standard.message.messageutil.adapter.MesAdapter;
import com.alvavio.thxs.standard.message.messageutil.entity.MesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat input bar: a text field with a send button, and an extension panel (camera, picture)
 * that opens in place of the keyboard. Voice and emoji input are not offered.
 */
public class ConversationInputPanel extends FrameLayout {
    private ConversationInputPanelBinding binding;
    private InputAwareLayout rootLayout;
    private OnConversationInputPanelStateChangeListener listener;

    public ConversationInputPanel(Context context) {
        this(context, null);
    }

    public ConversationInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this panel as parent attaches the layout as its child.
        binding = ConversationInputPanelBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Hides the voice, emoji and tip views and closes the extension panel, then sets the starting
     * button state from any text already in the field.
     */
    public void init(MessageConversationActivity activity, InputAwareLayout rootLayout) {
        this.rootLayout = rootLayout;
        binding.audioImageView.setVisibility(GONE);
        binding.audioButton.setVisibility(GONE);
        binding.emotionImageView.setVisibility(GONE);
        binding.emotionContainerFrameLayout.setVisibility(GONE);
        binding.disableInputTipTextView.setVisibility(GONE);
        binding.extContainerContainerLayout.setVisibility(GONE);
        updateSendState();

        // Entry order matters: position 0 is the camera and 1 the picture picker, and
        // sendImgMessage receives this position.
        List<MesBean> extList = new ArrayList<>();
        extList.add(new MesBean(R.drawable.msg_ext_camera));
        extList.add(new MesBean(R.drawable.msg_ext_picture));
        MesAdapter mesAdapter = new MesAdapter(activity);
        mesAdapter.setData(extList);
        mesAdapter.setCusClickListener(new MesAdapter.addClickListener() {
            @Override
            public void addClick(int position) {
                if (listener != null) {
                    listener.sendImgMessage(position);
                }
            }
        });
        // Four columns, so the two entries share one row.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.recyclerview.setAdapter(mesAdapter);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after each edit so the buttons follow the field's content.
                updateSendState();
            }
        });
        binding.editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap in the field brings the keyboard back even while the extension panel is
                // open.
                ConversationInputPanel.this.rootLayout.showSoftkey(binding.editText);
                if (listener != null) {
                    listener.onInputPanelExpanded();
                }
            }
        });
        binding.sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so whitespace-only input is not sent; the field is not
                // cleared here, clearEdittext does that.
                String text = binding.editText.getText().toString().trim();
                if (!TextUtils.isEmpty(text) && listener != null) {
                    listener.sendTxtMessage(text);
                }
            }
        });
        binding.extImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap goes back from the panel to the keyboard.
                if (ConversationInputPanel.this.rootLayout.getCurrentInput() == binding.extContainerContainerLayout) {
                    ConversationInputPanel.this.rootLayout.showSoftkey(binding.editText);
                } else {
                    ConversationInputPanel.this.rootLayout.show(binding.editText, binding.extContainerContainerLayout);
                }
                // An expansion is reported in both cases, since either the keyboard or the panel
                // is now open.
                if (listener != null) {
                    listener.onInputPanelExpanded();
                }
            }
        });
    }

    /**
     * With text in the field the send button replaces the extension button.
     */
    private void updateSendState() {
        // Example: "  " trims to length 0, so the extension button stays; " a" trims to "a" and
        // shows the send button.
        boolean hasText = binding.editText.getText().toString().trim().length() > 0;
        binding.sendButton.setVisibility(hasText ? VISIBLE : GONE);
        binding.extImageView.setVisibility(hasText ? GONE : VISIBLE);
    }

    public void setOnConversationInputPanelStateChangeListener(OnConversationInputPanelStateChangeListener listener) {
        this.listener = listener;
    }

    public void clearEdittext() {
        binding.editText.setText("");
    }

    /**
     * Closes the keyboard and any open panel.
     */
    public void collapse() {
        // The panel is hidden first, then the keyboard, so neither stays open when collapse is
        // reported.
        rootLayout.hideAttachedInput(true);
        rootLayout.hideSoftkey(binding.editText);
        if (listener != null) {
            listener.onInputPanelCollapsed();
        }
    }

    public void onKeyboardShown() {
        // Gives the field focus so typed keys go into it once the keyboard is up.
        binding.editText.requestFocus();
    }

    /**
     * The keyboard going away with no panel in its place leaves the bar collapsed.
     */
    public void onKeyboardHidden() {
        // When the panel replaced the keyboard, getCurrentInput returns the panel, so no collapse
        // is reported.
        if (rootLayout.getCurrentInput() == null && listener != null) {
            listener.onInputPanelCollapsed();
        }
    }

    public void onActivityPause() {
        // Hides the keyboard on pause so it is not left open over the next screen.
        rootLayout.hideSoftkey(binding.editText);
    }

    public void onDestroy() {
        listener = null;
        rootLayout = null;
    }

    /**
     * Callbacks to the host for expansion and collapse of the input area and for the two kinds of
     * send.
     */
    public interface OnConversationInputPanelStateChangeListener {
        void onInputPanelExpanded();

        void onInputPanelCollapsed();

        void sendTxtMessage(String txt);

        /**
         * type is the extension panel position: 0 takes a photo, 1 picks one.
         */
        void sendImgMessage(int type);
    }
}
