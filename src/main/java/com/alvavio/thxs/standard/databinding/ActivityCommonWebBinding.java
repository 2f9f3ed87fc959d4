/*
 * Holds typed references to the views of the activity_common_web layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up ten required ids under the root and either builds the holder or throws, naming the
 * first id it did not find. The root must be a RelativeLayout. titleLayout is not looked up by id
 * but is the root itself, so it and getRoot return the same object.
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

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivBackLl;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout rightShareTxtLl;

  @NonNull
  public final TextView shareMoneyTxt;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than a found child.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightNoBg;

  @NonNull
  public final LinearLayout webRightBtn;

  @NonNull
  public final TextView webTitle;

  private ActivityCommonWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnRight, @NonNull ImageView ivBack, @NonNull LinearLayout ivBackLl,
      @NonNull ImageView ivRight, @NonNull LinearLayout rightShareTxtLl,
      @NonNull TextView shareMoneyTxt, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvRight, @NonNull TextView tvRightNoBg, @NonNull LinearLayout webRightBtn,
      @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.ivBackLl = ivBackLl;
    this.ivRight = ivRight;
    this.rightShareTxtLl = rightShareTxtLl;
    this.shareMoneyTxt = shareMoneyTxt;
    this.titleLayout = titleLayout;
    this.tvRight = tvRight;
    this.tvRightNoBg = tvRightNoBg;
    this.webRightBtn = webRightBtn;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // parent but leaves the tree detached; addView below then attaches it. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first in this
      // order is reported; btn_right is checked before iv_back, and so on down to web_title.
      id = R.id.btn_right;
      RelativeLayout btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_ll;
      LinearLayout ivBackLl = rootView.findViewById(id);
      if (ivBackLl == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.right_share_txt_ll;
      LinearLayout rightShareTxtLl = rootView.findViewById(id);
      if (rightShareTxtLl == null) {
        break missingId;
      }

      id = R.id.share_money_txt;
      TextView shareMoneyTxt = rootView.findViewById(id);
      if (shareMoneyTxt == null) {
        break missingId;
      }

      // No lookup happens here: the root cast to RelativeLayout fills titleLayout. A root of any
      // other type throws ClassCastException at this point, before tv_right and the later ids are
      // checked.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_no_bg;
      TextView tvRightNoBg = rootView.findViewById(id);
      if (tvRightNoBg == null) {
        break missingId;
      }

      id = R.id.web_right_btn;
      LinearLayout webRightBtn = rootView.findViewById(id);
      if (webRightBtn == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      // The holder is built only after every lookup returned a view, so none of its fields is ever
      // null.
      return new ActivityCommonWebBinding((RelativeLayout) rootView, btnRight, ivBack, ivBackLl,
          ivRight, rightShareTxtLl, shareMoneyTxt, titleLayout, tvRight, tvRightNoBg, webRightBtn,
          webTitle);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
