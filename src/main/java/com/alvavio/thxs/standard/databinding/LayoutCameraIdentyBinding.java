/*
 * Binds the layout_camera_identy layout to a typed object. Its RelativeLayout root holds seven
 * required children, among them a CameraFontPreview, a plain View with id statusbar, and
 * LinearLayouts with ids close and sure_btn. inflate builds the tree and passes the root to bind,
 * which finds each child by id and throws on the first one missing. It then fills the public final
 * fields through the private constructor. The binding holds only view references and sets no
 * listeners or content.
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
import com.wildma.idcardcamera.camera.CameraFontPreview;

public final class LayoutCameraIdentyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final TextView bg3;

  @NonNull
  public final CameraFontPreview cameraPreview;

  @NonNull
  public final LinearLayout close;

  /**
   * Typed as plain View, so any view class with this id assigns without a cast failure.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final LinearLayout sureBtn;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutCameraIdentyBinding(@NonNull RelativeLayout rootView, @NonNull TextView bg1,
      @NonNull ImageView bg2, @NonNull TextView bg3, @NonNull CameraFontPreview cameraPreview,
      @NonNull LinearLayout close, @NonNull View statusbar, @NonNull LinearLayout sureBtn) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.cameraPreview = cameraPreview;
    this.close = close;
    this.statusbar = statusbar;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraIdentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraIdentyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the RelativeLayout root rather than the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_camera_identy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraIdentyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bg1, bg2, bg3, camera_preview, close, statusbar, sure_btn; a null at any step
    // breaks out with id naming that view. A view found under the right id but of the wrong class,
    // such as a non-ImageView bg2, fails instead with ClassCastException at the assignment.
    missingId: {
      id = R.id.bg1;
      TextView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      TextView bg3 = rootView.findViewById(id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      CameraFontPreview cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.close;
      LinearLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      LinearLayout sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutCameraIdentyBinding((RelativeLayout) rootView, bg1, bg2, bg3, cameraPreview,
          close, statusbar, sureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
