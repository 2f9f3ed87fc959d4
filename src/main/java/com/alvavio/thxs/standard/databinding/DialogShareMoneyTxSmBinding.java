/*
 * Binds the dialog_share_money_tx_sm layout, a LinearLayout root holding two LinearLayouts and two
 * TextViews. Both inflate overloads create the tree and pass it to bind. bind finds the four
 * children in a fixed order and returns a binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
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

public final class DialogShareMoneyTxSmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listLinear;

  @NonNull
  public final LinearLayout okBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  private DialogShareMoneyTxSmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listLinear, @NonNull LinearLayout okBtn, @NonNull TextView title,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.listLinear = listLinear;
    this.okBtn = okBtn;
    this.title = title;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareMoneyTxSmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareMoneyTxSmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching happens
    // separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_money_tx_sm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareMoneyTxSmBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the id whose lookup failed;
    // e.g. a missing R.id.tv is the one reported if the first three are found.
    missingId: {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // title and tv are both TextViews, so their order in this call must match the constructor's
      // parameters or they would be bound to each other's views.
      return new DialogShareMoneyTxSmBinding((LinearLayout) rootView, listLinear, okBtn, title, tv);
    }
    // Converts the failing numeric id to its package:type/name resource string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
