/*
 * Wraps the activity_details_webview_layout tree, whose root must be a LinearLayout, and exposes
 * its single ProgressWebView found under web_ll. Both inflate overloads end in bind, which either
 * returns the holder or throws a NullPointerException naming web_ll when no view with that id is
 * in the tree.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.ProgressWebView;

public final class ActivityDetailsWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWebView webLl;

  private ActivityDetailsWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWebView webLl) {
    this.rootView = rootView;
    this.webLl = webLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the next step, and only there must
    // parent be non-null.
    View root = inflater.inflate(R.layout.activity_details_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsWebviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.web_ll;
      ProgressWebView webLl = rootView.findViewById(id);
      if (webLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // web_ll was found.
      return new ActivityDetailsWebviewLayoutBinding((LinearLayout) rootView, webLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
