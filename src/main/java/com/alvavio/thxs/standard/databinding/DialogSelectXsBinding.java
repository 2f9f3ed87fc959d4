/*
 * Binds the dialog_select_xs layout, whose LinearLayout root contains an ImageView, a
 * LinearLayout, a ListView and a TextView. The inflate methods create the view tree, and bind
 * finds the four children by id in order. The instance is built only after every lookup returns a
 * view; the first one that does not find its view raises a NullPointerException naming it.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class DialogSelectXsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout listLinear;

  @NonNull
  public final ListView lvFactory;

  @NonNull
  public final TextView title;

  private DialogSelectXsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeDialog,
      @NonNull LinearLayout listLinear, @NonNull ListView lvFactory, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.listLinear = listLinear;
    this.lvFactory = lvFactory;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectXsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's layout_ attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectXsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. A true
    // attachToParent then adds it to parent, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_select_xs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectXsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so when a break reaches the code after this block it
    // still identifies the view that could not be found.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.list_linear;
      LinearLayout listLinear = rootView.findViewById(id);
      if (listLinear == null) {
        break missingId;
      }

      id = R.id.lv_factory;
      ListView lvFactory = rootView.findViewById(id);
      if (lvFactory == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSelectXsBinding((LinearLayout) rootView, closeDialog, listLinear, lvFactory,
          title);
    }
    // Turns the failing id into its package:type/name resource string, for example one ending in
    // id/lv_factory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
