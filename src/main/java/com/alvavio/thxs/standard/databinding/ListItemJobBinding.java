/*
 * Binds the list_item_job layout, which has a LinearLayout root, to six required child views held
 * in final fields. Either inflate overload inflates the layout unattached, optionally adds it to
 * parent, and hands the root to bind. bind checks the ids one by one and throws a
 * NullPointerException naming the first missing one, so a binding is only built when all six views
 * exist.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ListItemJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RelativeLayout itemNameRl;

  @NonNull
  public final ImageView itemSelect;

  /**
   * In this layout item_title is bound as a LinearLayout, while ListItemHomeListBinding binds an
   * id of the same name as a TextView; each binding casts to the type its own layout uses.
   */
  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final TextView line1;

  private ListItemJobBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull RelativeLayout itemNameRl, @NonNull ImageView itemSelect,
      @NonNull LinearLayout itemTitle, @NonNull TextView itemTitleTv, @NonNull TextView line1) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNameRl = itemNameRl;
    this.itemSelect = itemSelect;
    this.itemTitle = itemTitle;
    this.itemTitleTv = itemTitleTv;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent to providing layout params only; attaching is done by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes its id first, so the break hands the failing id to the exception. The
    // order is fixed: with item_select and line1 both missing, item_select is reported.
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_name_rl;
      RelativeLayout itemNameRl = rootView.findViewById(id);
      if (itemNameRl == null) {
        break missingId;
      }

      id = R.id.item_select;
      ImageView itemSelect = rootView.findViewById(id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.item_title;
      // The assignment casts to LinearLayout, so a different view type with this id throws
      // ClassCastException instead of being reported as missing.
      LinearLayout itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ListItemJobBinding((LinearLayout) rootView, itemName, itemNameRl, itemSelect,
          itemTitle, itemTitleTv, line1);
    }
    // Resolves the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
