/*
 * Gives typed access to the list_item_record_child layout, whose RelativeLayout root is also
 * exposed as attentionRl, plus five children found by ID. inflate creates the root, attaches it
 * only on request, and passes it to bind. bind builds the binding through the private constructor
 * or throws a NullPointerException naming the first missing child.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class ListItemRecordChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind casts rootView to fill this field instead of looking it up.
   */
  @NonNull
  public final RelativeLayout attentionRl;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final RoundedImageView recordImg;

  @NonNull
  public final TextView recordMoney;

  @NonNull
  public final TextView recordName;

  @NonNull
  public final TextView recordType;

  /**
   * Called only from bind; rootView and attentionRl receive the same view.
   */
  private ListItemRecordChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attentionRl, @NonNull TextView recordDate,
      @NonNull RoundedImageView recordImg, @NonNull TextView recordMoney,
      @NonNull TextView recordName, @NonNull TextView recordType) {
    this.rootView = rootView;
    this.attentionRl = attentionRl;
    this.recordDate = recordDate;
    this.recordImg = recordImg;
    this.recordMoney = recordMoney;
    this.recordName = recordName;
    this.recordType = recordType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecordChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. addView below attaches the root when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_record_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecordChildBinding bind(@NonNull View rootView) {
    // The root layout doubles as attentionRl; the remaining views must be present.
    RelativeLayout attentionRl = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any ID is checked.
    int id;
    missingId: {
      id = R.id.record_date;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.record_img;
      RoundedImageView recordImg = rootView.findViewById(id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.record_money;
      TextView recordMoney = rootView.findViewById(id);
      if (recordMoney == null) {
        break missingId;
      }

      id = R.id.record_name;
      TextView recordName = rootView.findViewById(id);
      if (recordName == null) {
        break missingId;
      }

      id = R.id.record_type;
      TextView recordType = rootView.findViewById(id);
      if (recordType == null) {
        break missingId;
      }

      return new ListItemRecordChildBinding((RelativeLayout) rootView, attentionRl, recordDate,
          recordImg, recordMoney, recordName, recordType);
    }
    // id is the lookup that failed. For example, if record_money is missing, record_date and
    // record_img were found and the message names record_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
