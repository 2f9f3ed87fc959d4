/*
 * Exposes the six required views of the activity_account_bind resource as typed final fields on
 * one holder whose root is a LinearLayout. inflate builds the tree and defers to bind. bind walks
 * the ids in a fixed order, stops at the first one it cannot find and throws with that id's
 * resource name; otherwise it builds the holder through the private constructor.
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

public final class ActivityAccountBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountBindImg;

  @NonNull
  public final TextView accountBindPhoneTv;

  @NonNull
  public final RelativeLayout accountBindRl;

  @NonNull
  public final ImageView accountEditPassImg;

  @NonNull
  public final RelativeLayout accountEditPassRl;

  @NonNull
  public final TextView accountEditPassTv;

  private ActivityAccountBindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountBindImg, @NonNull TextView accountBindPhoneTv,
      @NonNull RelativeLayout accountBindRl, @NonNull ImageView accountEditPassImg,
      @NonNull RelativeLayout accountEditPassRl, @NonNull TextView accountEditPassTv) {
    this.rootView = rootView;
    this.accountBindImg = accountBindImg;
    this.accountBindPhoneTv = accountBindPhoneTv;
    this.accountBindRl = accountBindRl;
    this.accountEditPassImg = accountEditPassImg;
    this.accountEditPassRl = accountEditPassRl;
    this.accountEditPassTv = accountEditPassTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes the root's layout params here. Attaching happens below, so the result
    // is always the inflated root.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // If several views are absent, only the first in this order is reported. For example, with
      // account_bind_img and account_bind_phone_tv present but both RelativeLayouts absent, the
      // exception names account_bind_rl.
      id = R.id.account_bind_img;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type, so a view of another class under this id raises ClassCastException.
      ImageView accountBindImg = rootView.findViewById(id);
      if (accountBindImg == null) {
        break missingId;
      }

      id = R.id.account_bind_phone_tv;
      TextView accountBindPhoneTv = rootView.findViewById(id);
      if (accountBindPhoneTv == null) {
        break missingId;
      }

      id = R.id.account_bind_rl;
      RelativeLayout accountBindRl = rootView.findViewById(id);
      if (accountBindRl == null) {
        break missingId;
      }

      id = R.id.account_edit_pass_img;
      ImageView accountEditPassImg = rootView.findViewById(id);
      if (accountEditPassImg == null) {
        break missingId;
      }

      id = R.id.account_edit_pass_rl;
      RelativeLayout accountEditPassRl = rootView.findViewById(id);
      if (accountEditPassRl == null) {
        break missingId;
      }

      id = R.id.account_edit_pass_tv;
      TextView accountEditPassTv = rootView.findViewById(id);
      if (accountEditPassTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here.
      return new ActivityAccountBindBinding((LinearLayout) rootView, accountBindImg,
          accountBindPhoneTv, accountBindRl, accountEditPassImg, accountEditPassRl,
          accountEditPassTv);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
