/*
 * Holds typed references to the four required child views of the activity_qc_code_red_coupon
 * layout, so callers look each one up only once. Both inflate overloads build the view tree and
 * pass its root to bind. bind checks every child in order and calls the private constructor only
 * when all of them are present.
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

public final class ActivityQcCodeRedCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponId;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final ImageView qcCodePic;

  @NonNull
  public final TextView redHint;

  private ActivityQcCodeRedCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponId, @NonNull TextView couponTime, @NonNull ImageView qcCodePic,
      @NonNull TextView redHint) {
    this.rootView = rootView;
    this.couponId = couponId;
    this.couponTime = couponTime;
    this.qcCodePic = qcCodePic;
    this.redHint = redHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQcCodeRedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQcCodeRedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, while a non-null parent still lets the inflater create
    // the root's layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_qc_code_red_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQcCodeRedCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if coupon_time is missing, id stays R.id.coupon_time and qc_code_pic and red_hint
    // are never searched.
    missingId: {
      id = R.id.coupon_id;
      TextView couponId = rootView.findViewById(id);
      if (couponId == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = rootView.findViewById(id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.qc_code_pic;
      ImageView qcCodePic = rootView.findViewById(id);
      if (qcCodePic == null) {
        break missingId;
      }

      id = R.id.red_hint;
      TextView redHint = rootView.findViewById(id);
      if (redHint == null) {
        break missingId;
      }

      return new ActivityQcCodeRedCouponBinding((LinearLayout) rootView, couponId, couponTime,
          qcCodePic, redHint);
    }
    // Reached only through a break. getResourceName gives the id's package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
