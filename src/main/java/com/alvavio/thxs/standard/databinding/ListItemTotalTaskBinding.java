/*
 * Binds the list_item_total_task layout to five views under a LinearLayout root: two TextViews, an
 * ImageView and two inner LinearLayouts. The inflate overloads create the tree and pass its root
 * to bind. bind resolves each of the five ids in declaration order, and only a complete set yields
 * an instance. Any absent view stops the lookups at that point and raises a NullPointerException
 * that names its id.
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

public final class ListItemTotalTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view with id finish_btn must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView newTaskImg;

  @NonNull
  public final LinearLayout redHeartLl;

  @NonNull
  public final LinearLayout redLineLl;

  private ListItemTotalTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView finishBtn,
      @NonNull TextView itemName, @NonNull ImageView newTaskImg, @NonNull LinearLayout redHeartLl,
      @NonNull LinearLayout redLineLl) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.itemName = itemName;
    this.newTaskImg = newTaskImg;
    this.redHeartLl = redHeartLl;
    this.redLineLl = redLineLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTotalTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not turn the root's layout_ attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTotalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_total_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTotalTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // naming that view; for example, a missing red_heart_ll leaves red_line_ll unsearched.
    missingId: {
      id = R.id.finish_btn;
      TextView finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.new_task_img;
      ImageView newTaskImg = rootView.findViewById(id);
      if (newTaskImg == null) {
        break missingId;
      }

      id = R.id.red_heart_ll;
      LinearLayout redHeartLl = rootView.findViewById(id);
      if (redHeartLl == null) {
        break missingId;
      }

      id = R.id.red_line_ll;
      LinearLayout redLineLl = rootView.findViewById(id);
      if (redLineLl == null) {
        break missingId;
      }

      // The cast of rootView runs after all five lookups, and it needs the layout root itself, not
      // a container holding it.
      return new ListItemTotalTaskBinding((LinearLayout) rootView, finishBtn, itemName, newTaskImg,
          redHeartLl, redLineLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
