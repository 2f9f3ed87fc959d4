/*
 * Wraps the views of the activity_about_layout resource so callers reach them as typed final
 * fields rather than through repeated lookups. Both inflate overloads turn the resource into a
 * view tree and pass its root to bind, which finds each required child by id and hands them, with
 * the root, to the private constructor. bind can also be used on a tree inflated elsewhere. An
 * instance keeps no other state.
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

public final class ActivityAboutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newPic;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout thxsPhone;

  @NonNull
  public final TextView version;

  @NonNull
  public final RelativeLayout versionUpdate;

  /**
   * Only bind calls this, and only after all five lookups have succeeded, so none of the fields
   * can hold null.
   */
  private ActivityAboutLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView newPic,
      @NonNull TextView phoneTv, @NonNull RelativeLayout thxsPhone, @NonNull TextView version,
      @NonNull RelativeLayout versionUpdate) {
    this.rootView = rootView;
    this.newPic = newPic;
    this.phoneTv = phoneTv;
    this.thxsPhone = thxsPhone;
    this.version = version;
    this.versionUpdate = versionUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the new tree is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by addView below, so the method returns the layout
    // root rather than the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.new_pic;
      ImageView newPic = rootView.findViewById(id);
      if (newPic == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.thxs_phone;
      RelativeLayout thxsPhone = rootView.findViewById(id);
      if (thxsPhone == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      id = R.id.version_update;
      RelativeLayout versionUpdate = rootView.findViewById(id);
      if (versionUpdate == null) {
        break missingId;
      }

      return new ActivityAboutLayoutBinding((LinearLayout) rootView, newPic, phoneTv, thxsPhone,
          version, versionUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
