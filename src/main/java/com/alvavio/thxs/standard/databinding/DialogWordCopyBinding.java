/*
 * Binds the dialog_word_copy layout to final fields: a LinearLayout root with an ImageView, an
 * inner LinearLayout and two TextViews. inflate hands its root to bind in the same call. bind
 * fails fast with a NullPointerException naming the first absent id; otherwise it returns a
 * binding whose fields are all set.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class DialogWordCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout dialogLinearlayout;

  @NonNull
  public final TextView goToShare;

  @NonNull
  public final TextView wordContent;

  private DialogWordCopyBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeDialog,
      @NonNull LinearLayout dialogLinearlayout, @NonNull TextView goToShare,
      @NonNull TextView wordContent) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dialogLinearlayout = dialogLinearlayout;
    this.goToShare = goToShare;
    this.wordContent = wordContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters for the root here. Whether the root is added
    // to that parent is decided by attachToParent, not by the inflater.
    View root = inflater.inflate(R.layout.dialog_word_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordCopyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      id = R.id.close_dialog;
      // findViewById searches the root and all its descendants, so views nested inside
      // dialog_linearlayout are still found from the root.
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dialog_linearlayout;
      LinearLayout dialogLinearlayout = rootView.findViewById(id);
      if (dialogLinearlayout == null) {
        break missingId;
      }

      id = R.id.go_to_share;
      TextView goToShare = rootView.findViewById(id);
      if (goToShare == null) {
        break missingId;
      }

      id = R.id.word_content;
      TextView wordContent = rootView.findViewById(id);
      if (wordContent == null) {
        break missingId;
      }

      return new DialogWordCopyBinding((LinearLayout) rootView, closeDialog, dialogLinearlayout,
          goToShare, wordContent);
    }
    // At this point id always equals the id of the lookup that returned null. The labeled block is
    // left only through those breaks, and the success path returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
