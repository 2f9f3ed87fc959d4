/*
 * Wraps the dialog_tx_sm layout, a LinearLayout root holding two LinearLayout children and a
 * TextView, in a binding with typed fields. Inflation passes the fresh root to bind, which
 * resolves the three children by id and builds the instance only when all of them exist.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class DialogTxSmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listLinear;

  @NonNull
  public final LinearLayout okBtn;

  @NonNull
  public final TextView title;

  private DialogTxSmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listLinear,
      @NonNull LinearLayout okBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.listLinear = listLinear;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTxSmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTxSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tx_sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTxSmBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names. If list_linear is absent, the block
      // exits here and ok_btn and title are never checked, so the message names list_linear even
      // when several views are missing.
      id = R.id.list_linear;
      LinearLayout listLinear = rootView.findViewById(id);
      if (listLinear == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      LinearLayout okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogTxSmBinding((LinearLayout) rootView, listLinear, okBtn, title);
    }
    // getResourceName turns the int id into its full name in the package:type/entry form, so the
    // message shows the id as written in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
