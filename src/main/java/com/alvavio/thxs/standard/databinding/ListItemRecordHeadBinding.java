/*
 * Gives typed access to the list_item_record_head layout, whose LinearLayout root is also exposed
 * as headLl, together with three TextViews found by ID. inflate creates the root, attaches it on
 * request, and passes it to bind. bind builds the binding or throws a NullPointerException naming
 * the first missing view.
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

public final class ListItemRecordHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot(), since bind casts rootView to fill this field.
   */
  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final TextView inCome;

  @NonNull
  public final TextView outTx;

  @NonNull
  public final TextView yearMounthTv;

  private ListItemRecordHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headLl,
      @NonNull TextView inCome, @NonNull TextView outTx, @NonNull TextView yearMounthTv) {
    this.rootView = rootView;
    this.headLl = headLl;
    this.inCome = inCome;
    this.outTx = outTx;
    this.yearMounthTv = yearMounthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using the parent for layout
    // parameters. If attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_record_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecordHeadBinding bind(@NonNull View rootView) {
    // The root layout doubles as headLl; the remaining views must be present.
    LinearLayout headLl = (LinearLayout) rootView;

    // Because the cast above comes first, a root of another type throws ClassCastException before
    // any child is looked up.
    int id;
    missingId: {
      id = R.id.in_come;
      TextView inCome = rootView.findViewById(id);
      if (inCome == null) {
        break missingId;
      }

      id = R.id.out_tx;
      TextView outTx = rootView.findViewById(id);
      if (outTx == null) {
        break missingId;
      }

      id = R.id.year_mounth_tv;
      TextView yearMounthTv = rootView.findViewById(id);
      if (yearMounthTv == null) {
        break missingId;
      }

      return new ListItemRecordHeadBinding((LinearLayout) rootView, headLl, inCome, outTx,
          yearMounthTv);
    }
    // id holds the failed lookup. For example, if out_tx is missing, in_come was found,
    // year_mounth_tv was never checked, and the message names out_tx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
