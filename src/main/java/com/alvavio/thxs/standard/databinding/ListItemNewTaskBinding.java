/*
 * Gives typed access to the list_item_new_task layout: a LinearLayout root and five children found
 * by ID. inflate creates the root, adds it to a parent if asked, and passes it to bind. bind
 * checks each child in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first absent ID.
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

public final class ListItemNewTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView newTaskImg;

  @NonNull
  public final LinearLayout redHeartLl;

  /**
   * Called only from bind once all five views are found; the fields are final, so a binding cannot
   * be pointed at other views later.
   */
  private ListItemNewTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView finishBtn,
      @NonNull TextView itemName, @NonNull TextView line, @NonNull ImageView newTaskImg,
      @NonNull LinearLayout redHeartLl) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.itemName = itemName;
    this.line = line;
    this.newTaskImg = newTaskImg;
    this.redHeartLl = redHeartLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the root take layout parameters
    // from the parent without joining it. addView below attaches it only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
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

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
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

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new ListItemNewTaskBinding((LinearLayout) rootView, finishBtn, itemName, line,
          newTaskImg, redHeartLl);
    }
    // id still holds the failed lookup. For example, with red_heart_ll absent, the four earlier
    // views were found and the message names red_heart_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
