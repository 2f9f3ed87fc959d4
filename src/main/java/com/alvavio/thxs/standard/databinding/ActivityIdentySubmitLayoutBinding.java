/*
 * Binds activity_identy_submit_layout, exposing eleven children of a LinearLayout root: three
 * DeteleEditText inputs, four TextViews, and two ImageView and RelativeLayout pairs named sfz_fm
 * and sfz_zm. inflate creates the tree and passes its root to bind. bind resolves each ID in turn
 * and builds the binding only once all eleven are found. A missing view ends the lookup at once
 * with a NullPointerException naming it, and a root of another type fails the LinearLayout cast.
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
import com.alvavio.thxs.standard.common.view.DeteleEditText;

public final class ActivityIdentySubmitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeteleEditText identyCountry;

  /**
   * identy_date, identy_sex and identy_style are bound as plain TextView, while identy_country,
   * identy_name and identy_number are DeteleEditText, so only those three carry that class's API.
   */
  @NonNull
  public final TextView identyDate;

  @NonNull
  public final DeteleEditText identyName;

  @NonNull
  public final DeteleEditText identyNumber;

  @NonNull
  public final TextView identySex;

  @NonNull
  public final TextView identyStyle;

  @NonNull
  public final ImageView sfzFmImg;

  @NonNull
  public final RelativeLayout sfzFmRl;

  @NonNull
  public final ImageView sfzZmImg;

  @NonNull
  public final RelativeLayout sfzZmRl;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityIdentySubmitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DeteleEditText identyCountry, @NonNull TextView identyDate,
      @NonNull DeteleEditText identyName, @NonNull DeteleEditText identyNumber,
      @NonNull TextView identySex, @NonNull TextView identyStyle, @NonNull ImageView sfzFmImg,
      @NonNull RelativeLayout sfzFmRl, @NonNull ImageView sfzZmImg,
      @NonNull RelativeLayout sfzZmRl, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.identyCountry = identyCountry;
    this.identyDate = identyDate;
    this.identyName = identyName;
    this.identyNumber = identyNumber;
    this.identySex = identySex;
    this.identyStyle = identyStyle;
    this.sfzFmImg = sfzFmImg;
    this.sfzFmRl = sfzFmRl;
    this.sfzZmImg = sfzZmImg;
    this.sfzZmRl = sfzZmRl;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentySubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentySubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params for parent's type while
    // returning the layout's own root. Attaching here would hand bind the parent instead.
    View root = inflater.inflate(R.layout.activity_identy_submit_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentySubmitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id on the first view not found.
    // For example, if tv_submit alone is missing, the ten earlier lookups pass and the message
    // names tv_submit.
    missingId: {
      id = R.id.identy_country;
      DeteleEditText identyCountry = rootView.findViewById(id);
      if (identyCountry == null) {
        break missingId;
      }

      id = R.id.identy_date;
      TextView identyDate = rootView.findViewById(id);
      if (identyDate == null) {
        break missingId;
      }

      id = R.id.identy_name;
      DeteleEditText identyName = rootView.findViewById(id);
      if (identyName == null) {
        break missingId;
      }

      id = R.id.identy_number;
      DeteleEditText identyNumber = rootView.findViewById(id);
      if (identyNumber == null) {
        break missingId;
      }

      id = R.id.identy_sex;
      TextView identySex = rootView.findViewById(id);
      if (identySex == null) {
        break missingId;
      }

      id = R.id.identy_style;
      TextView identyStyle = rootView.findViewById(id);
      if (identyStyle == null) {
        break missingId;
      }

      id = R.id.sfz_fm_img;
      ImageView sfzFmImg = rootView.findViewById(id);
      if (sfzFmImg == null) {
        break missingId;
      }

      id = R.id.sfz_fm_rl;
      RelativeLayout sfzFmRl = rootView.findViewById(id);
      if (sfzFmRl == null) {
        break missingId;
      }

      id = R.id.sfz_zm_img;
      ImageView sfzZmImg = rootView.findViewById(id);
      if (sfzZmImg == null) {
        break missingId;
      }

      id = R.id.sfz_zm_rl;
      RelativeLayout sfzZmRl = rootView.findViewById(id);
      if (sfzZmRl == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActivityIdentySubmitLayoutBinding((LinearLayout) rootView, identyCountry,
          identyDate, identyName, identyNumber, identySex, identyStyle, sfzFmImg, sfzFmRl,
          sfzZmImg, sfzZmRl, tvSubmit);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
