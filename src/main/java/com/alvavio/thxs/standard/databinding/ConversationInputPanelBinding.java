/*
 * Holds typed references to the eleven views of the conversation input panel, so callers can reach
 * them without repeated lookups. inflate adds the layout's views straight into the given parent
 * and then binds against that parent, so the parent itself becomes the root that getRoot returns.
 * bind looks up the required ids in a fixed order. It either builds the binding from all of them
 * or throws, naming the first id it could not find.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.message.messageutil.KeyboardHeightFrameLayout;

public final class ConversationInputPanelBinding implements ViewBinding {
  /**
   * The view that bind searched. When built through inflate, this is the parent passed there, not
   * a view created by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button audioButton;

  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final TextView disableInputTipTextView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final KeyboardHeightFrameLayout emotionContainerFrameLayout;

  @NonNull
  public final ImageView emotionImageView;

  @NonNull
  public final KeyboardHeightFrameLayout extContainerContainerLayout;

  @NonNull
  public final ImageView extImageView;

  @NonNull
  public final LinearLayout inputContainerLinearLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button sendButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself does no checking.
   */
  private ConversationInputPanelBinding(@NonNull View rootView, @NonNull Button audioButton,
      @NonNull ImageView audioImageView, @NonNull TextView disableInputTipTextView,
      @NonNull EditText editText, @NonNull KeyboardHeightFrameLayout emotionContainerFrameLayout,
      @NonNull ImageView emotionImageView,
      @NonNull KeyboardHeightFrameLayout extContainerContainerLayout,
      @NonNull ImageView extImageView, @NonNull LinearLayout inputContainerLinearLayout,
      @NonNull RecyclerView recyclerview, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.audioImageView = audioImageView;
    this.disableInputTipTextView = disableInputTipTextView;
    this.editText = editText;
    this.emotionContainerFrameLayout = emotionContainerFrameLayout;
    this.emotionImageView = emotionImageView;
    this.extContainerContainerLayout = extContainerContainerLayout;
    this.extImageView = extImageView;
    this.inputContainerLinearLayout = inputContainerLinearLayout;
    this.recyclerview = recyclerview;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check throws with the name parent
    // before any inflation; bind needs a real container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is dropped
    // because bind finds every view through parent instead.
    inflater.inflate(R.layout.conversation_input_panel, parent);
    return ConversationInputPanelBinding.bind(parent);
  }

  @NonNull
  public static ConversationInputPanelBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up. When the labeled block is left by break, it still
    // names the missing view, which the code after the block reports.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. Lookups run in this order, so if
      // several ids are missing only the first is reported; for example, with both editText and
      // sendButton absent, the message names editText.
      id = R.id.audioButton;
      Button audioButton = rootView.findViewById(id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.audioImageView;
      ImageView audioImageView = rootView.findViewById(id);
      if (audioImageView == null) {
        break missingId;
      }

      id = R.id.disableInputTipTextView;
      TextView disableInputTipTextView = rootView.findViewById(id);
      if (disableInputTipTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emotionContainerFrameLayout;
      KeyboardHeightFrameLayout emotionContainerFrameLayout = rootView.findViewById(id);
      if (emotionContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.emotionImageView;
      ImageView emotionImageView = rootView.findViewById(id);
      if (emotionImageView == null) {
        break missingId;
      }

      id = R.id.extContainerContainerLayout;
      KeyboardHeightFrameLayout extContainerContainerLayout = rootView.findViewById(id);
      if (extContainerContainerLayout == null) {
        break missingId;
      }

      id = R.id.extImageView;
      ImageView extImageView = rootView.findViewById(id);
      if (extImageView == null) {
        break missingId;
      }

      id = R.id.inputContainerLinearLayout;
      LinearLayout inputContainerLinearLayout = rootView.findViewById(id);
      if (inputContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ConversationInputPanelBinding(rootView, audioButton, audioImageView,
          disableInputTipTextView, editText, emotionContainerFrameLayout, emotionImageView,
          extContainerContainerLayout, extImageView, inputContainerLinearLayout, recyclerview,
          sendButton);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message; the exception type is NullPointerException although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
