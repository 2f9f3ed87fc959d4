/*
 * Binds the activity_tim_video_play layout, whose root is a RelativeLayout, to two typed fields: a
 * UIKitVideoView and a RelativeLayout found under video_view_back. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up video_play_view
 * before video_view_back and throws naming the first one absent, so a constructed instance always
 * has both fields set.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.tencent.qcloud.tim.uikit.component.video.UIKitVideoView;

public final class ActivityTimVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIKitVideoView videoPlayView;

  @NonNull
  public final RelativeLayout videoViewBack;

  private ActivityTimVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull UIKitVideoView videoPlayView, @NonNull RelativeLayout videoViewBack) {
    this.rootView = rootView;
    this.videoPlayView = videoPlayView;
    this.videoViewBack = videoViewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // passing parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_tim_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.video_play_view;
      // The UIKitVideoView cast happens at this assignment, so a view of another class under this
      // id fails with ClassCastException rather than reaching the null check.
      UIKitVideoView videoPlayView = rootView.findViewById(id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.video_view_back;
      RelativeLayout videoViewBack = rootView.findViewById(id);
      if (videoViewBack == null) {
        break missingId;
      }

      // The root cast matches getRoot's return type; a layout whose top element is not a
      // RelativeLayout fails here, after both children were found.
      return new ActivityTimVideoPlayBinding((RelativeLayout) rootView, videoPlayView,
          videoViewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
