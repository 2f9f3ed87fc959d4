/*
 * Binds one child row of a list: an image, a money label and a name label inside a RelativeLayout.
 * The root itself serves as attentionRl, so it is not looked up. inflate builds the row and passes
 * its root to bind. bind finds the three inner views by id and throws on the first absent one.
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

public final class AdapterChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout attentionRl;

  @NonNull
  public final RoundedImageView footImg;

  @NonNull
  public final TextView footMoney;

  @NonNull
  public final TextView footName;

  private AdapterChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attentionRl, @NonNull RoundedImageView footImg,
      @NonNull TextView footMoney, @NonNull TextView footName) {
    this.rootView = rootView;
    this.attentionRl = attentionRl;
    this.footImg = footImg;
    this.footMoney = footMoney;
    this.footName = footName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached, so no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In adapters, inflating with the row's container as parent and false gives correct layout
    // params without attaching. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // attentionRl is the root cast to RelativeLayout, so it always exists and can never trigger
      // the missing-view path. It and getRoot return the same object.
      RelativeLayout attentionRl = (RelativeLayout) rootView;

      // id is first set here, before any break. That keeps it assigned whenever the code after the
      // block runs.
      id = R.id.foot_img;
      RoundedImageView footImg = rootView.findViewById(id);
      if (footImg == null) {
        break missingId;
      }

      id = R.id.foot_money;
      TextView footMoney = rootView.findViewById(id);
      if (footMoney == null) {
        break missingId;
      }

      id = R.id.foot_name;
      TextView footName = rootView.findViewById(id);
      if (footName == null) {
        break missingId;
      }

      // attentionRl and rootView are the same view, passed once as the root and once as the field.
      return new AdapterChildBinding((RelativeLayout) rootView, attentionRl, footImg, footMoney,
          footName);
    }
    // Only foot_img, foot_money or foot_name can be named here, since those are the only lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
