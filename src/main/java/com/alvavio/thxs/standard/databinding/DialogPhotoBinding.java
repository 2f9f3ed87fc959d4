/*
 * Gives typed access to the views of the dialog_photo layout: a TextView, a ViewPagerFixedPhoto,
 * and the RelativeLayout root. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child once, so callers never repeat findViewById. An instance exists only if
 * every lookup succeeded, so no field is ever null. The root is held twice, as rootView and as
 * dialogPhotoRl.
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

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.photoview.ViewPagerFixedPhoto;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root instead of searching for it by id.
   */
  @NonNull
  public final RelativeLayout dialogPhotoRl;

  @NonNull
  public final TextView dialogPhotoTv;

  @NonNull
  public final ViewPagerFixedPhoto dialogPhotoVp;

  private DialogPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogPhotoRl, @NonNull TextView dialogPhotoTv,
      @NonNull ViewPagerFixedPhoto dialogPhotoVp) {
    this.rootView = rootView;
    this.dialogPhotoRl = dialogPhotoRl;
    this.dialogPhotoTv = dialogPhotoTv;
    this.dialogPhotoVp = dialogPhotoVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent but
    // still return the layout's own root, which is what bind needs. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing; e.g.
    // if only dialog_photo_vp is absent, the exception message carries that resource name.
    int id;
    missingId: {
      RelativeLayout dialogPhotoRl = (RelativeLayout) rootView;

      id = R.id.dialog_photo_tv;
      TextView dialogPhotoTv = rootView.findViewById(id);
      if (dialogPhotoTv == null) {
        break missingId;
      }

      id = R.id.dialog_photo_vp;
      ViewPagerFixedPhoto dialogPhotoVp = rootView.findViewById(id);
      if (dialogPhotoVp == null) {
        break missingId;
      }

      return new DialogPhotoBinding((RelativeLayout) rootView, dialogPhotoRl, dialogPhotoTv,
          dialogPhotoVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
