/*
 * Holds direct references to the seven TextViews of the activity_identy_sure_layout tree, so
 * callers avoid repeated lookups. Both inflate overloads inflate that layout and pass the root to
 * bind. bind finds each required id in a fixed order and builds the instance through the private
 * constructor. bind can also be called on a tree inflated elsewhere. Every reference is final, so
 * it stays tied to the views found at bind time.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityIdentySureLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView identyCountry;

  @NonNull
  public final TextView identyDate;

  @NonNull
  public final TextView identyName;

  @NonNull
  public final TextView identyNumber;

  @NonNull
  public final TextView identyPic;

  @NonNull
  public final TextView identySex;

  @NonNull
  public final TextView identyStyle;

  /**
   * Only bind calls this, after it has checked every view for null.
   */
  private ActivityIdentySureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView identyCountry, @NonNull TextView identyDate, @NonNull TextView identyName,
      @NonNull TextView identyNumber, @NonNull TextView identyPic, @NonNull TextView identySex,
      @NonNull TextView identyStyle) {
    this.rootView = rootView;
    this.identyCountry = identyCountry;
    this.identyDate = identyDate;
    this.identyName = identyName;
    this.identyNumber = identyNumber;
    this.identyPic = identyPic;
    this.identySex = identySex;
    this.identyStyle = identyStyle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentySureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so a caller that
    // adds this root to a container must supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentySureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams and
    // adding the view is left to the next step. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_identy_sure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentySureLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Example: if identy_country is found but identy_date is not, the block exits at the second
    // check with id set to R.id.identy_date, and the five later lookups never run.
    missingId: {
      id = R.id.identy_country;
      TextView identyCountry = rootView.findViewById(id);
      if (identyCountry == null) {
        break missingId;
      }

      id = R.id.identy_date;
      TextView identyDate = rootView.findViewById(id);
      if (identyDate == null) {
        break missingId;
      }

      id = R.id.identy_name;
      TextView identyName = rootView.findViewById(id);
      if (identyName == null) {
        break missingId;
      }

      id = R.id.identy_number;
      TextView identyNumber = rootView.findViewById(id);
      if (identyNumber == null) {
        break missingId;
      }

      id = R.id.identy_pic;
      TextView identyPic = rootView.findViewById(id);
      if (identyPic == null) {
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ActivityIdentySureLayoutBinding((LinearLayout) rootView, identyCountry,
          identyDate, identyName, identyNumber, identyPic, identySex, identyStyle);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
