/*
 * Binds the activity_qr_code layout: six required child views, one of them a RelativeLayout
 * container, become final public fields next to the LinearLayout root. Callers get an instance
 * either from an inflate overload, which creates the tree and delegates to bind, or by calling
 * bind on an existing root. bind searches the ids in a fixed order and throws on the first one it
 * does not find.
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

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qcCodePic;

  @NonNull
  public final TextView qcDes;

  @NonNull
  public final ImageView qcImg;

  @NonNull
  public final TextView qcName;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final RelativeLayout userHeadRl;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView qcCodePic,
      @NonNull TextView qcDes, @NonNull ImageView qcImg, @NonNull TextView qcName,
      @NonNull ImageView userHead, @NonNull RelativeLayout userHeadRl) {
    this.rootView = rootView;
    this.qcCodePic = qcCodePic;
    this.qcDes = qcDes;
    this.qcImg = qcImg;
    this.qcName = qcName;
    this.userHead = userHead;
    this.userHeadRl = userHeadRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. When attachToParent is true it is added here
    // instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still holding
    // the failing view's id.
    missingId: {
      id = R.id.qc_code_pic;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class would fail the implicit cast to ImageView.
      ImageView qcCodePic = rootView.findViewById(id);
      if (qcCodePic == null) {
        break missingId;
      }

      id = R.id.qc_des;
      TextView qcDes = rootView.findViewById(id);
      if (qcDes == null) {
        break missingId;
      }

      id = R.id.qc_img;
      ImageView qcImg = rootView.findViewById(id);
      if (qcImg == null) {
        break missingId;
      }

      id = R.id.qc_name;
      TextView qcName = rootView.findViewById(id);
      if (qcName == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_head_rl;
      RelativeLayout userHeadRl = rootView.findViewById(id);
      if (userHeadRl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActivityQrCodeBinding((LinearLayout) rootView, qcCodePic, qcDes, qcImg, qcName,
          userHead, userHeadRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
