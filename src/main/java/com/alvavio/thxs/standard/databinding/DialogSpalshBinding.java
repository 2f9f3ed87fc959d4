/*
 * Gives typed access to five views of the dialog_spalsh layout, whose root is a RelativeLayout.
 * Both inflate overloads read the layout and pass its root to bind. bind looks up each child by
 * id, stops at the first one that is absent, and otherwise calls the private constructor. The
 * instance holds only final view references fixed at construction. Once bind returns, every field
 * is non-null and no later call order matters.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class DialogSpalshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentV1;

  @NonNull
  public final TextView contentV2;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private DialogSpalshBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentV1,
      @NonNull TextView contentV2, @NonNull Button no, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.contentV1 = contentV1;
    this.contentV2 = contentV2;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpalshBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root comes back detached and its XML layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpalshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is the view bind must search and cast; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_spalsh, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpalshBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      id = R.id.content_v1;
      TextView contentV1 = rootView.findViewById(id);
      if (contentV1 == null) {
        break missingId;
      }

      id = R.id.content_v2;
      TextView contentV2 = rootView.findViewById(id);
      if (contentV2 == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new DialogSpalshBinding((RelativeLayout) rootView, contentV1, contentV2, no, title,
          yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
