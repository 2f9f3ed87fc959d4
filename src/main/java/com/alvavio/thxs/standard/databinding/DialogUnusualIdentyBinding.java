/*
 * Exposes the seven id-bearing children of the dialog_unusual_identy layout through final typed
 * fields, under a LinearLayout root. inflate reads the layout and delegates to bind. bind also
 * works on a root inflated elsewhere, as long as it is a LinearLayout containing all seven ids. A
 * binding can only come out of bind, because the constructor is private.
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

public final class DialogUnusualIdentyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final LinearLayout listLinear;

  @NonNull
  public final LinearLayout moneyIdenty;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toIdenty;

  @NonNull
  public final LinearLayout toXcx;

  @NonNull
  public final LinearLayout unusualIdenty;

  private DialogUnusualIdentyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialog, @NonNull LinearLayout listLinear,
      @NonNull LinearLayout moneyIdenty, @NonNull TextView title, @NonNull LinearLayout toIdenty,
      @NonNull LinearLayout toXcx, @NonNull LinearLayout unusualIdenty) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.listLinear = listLinear;
    this.moneyIdenty = moneyIdenty;
    this.title = title;
    this.toIdenty = toIdenty;
    this.toXcx = toXcx;
    this.unusualIdenty = unusualIdenty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnusualIdentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnusualIdentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unusual_identy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnusualIdentyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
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

      id = R.id.money_identy;
      LinearLayout moneyIdenty = rootView.findViewById(id);
      if (moneyIdenty == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_identy;
      LinearLayout toIdenty = rootView.findViewById(id);
      if (toIdenty == null) {
        break missingId;
      }

      // Example: if to_xcx is missing, the five lookups before it succeed and id is left at
      // R.id.to_xcx when the block breaks. The message names to_xcx, and unusual_identy is never
      // searched.
      id = R.id.to_xcx;
      LinearLayout toXcx = rootView.findViewById(id);
      if (toXcx == null) {
        break missingId;
      }

      id = R.id.unusual_identy;
      LinearLayout unusualIdenty = rootView.findViewById(id);
      if (unusualIdenty == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind received a root of
      // another type, even when every child was found.
      return new DialogUnusualIdentyBinding((LinearLayout) rootView, closeDialog, listLinear,
          moneyIdenty, title, toIdenty, toXcx, unusualIdenty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
