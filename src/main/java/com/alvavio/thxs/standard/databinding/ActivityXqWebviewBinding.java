/*
 * Wraps the views of the detail web page layout: a back area, an image, a loading overlay and the
 * web view. The web view field uses the WebView class from the com.tencent.smtt.sdk package, not
 * the platform one. inflate creates the tree and bind resolves the four children by id, failing on
 * the first absent one. The root is cast to CoordinatorLayout, so the layout's top element must be
 * of that type.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityXqWebviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout loadingRl;

  /**
   * This is the com.tencent.smtt.sdk WebView, so calls on it follow that library's API, not
   * android.webkit.
   */
  @NonNull
  public final WebView webLl;

  private ActivityXqWebviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout backLl, @NonNull ImageView img, @NonNull RelativeLayout loadingRl,
      @NonNull WebView webLl) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.img = img;
    this.loadingRl = loadingRl;
    this.webLl = webLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXqWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXqWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a non-null parent is required for the addView that follows.
    View root = inflater.inflate(R.layout.activity_xq_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXqWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups go back_ll, img, loading_rl, web_ll, and the exception names the first that fails.
      id = R.id.back_ll;
      LinearLayout backLl = rootView.findViewById(id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading_rl;
      RelativeLayout loadingRl = rootView.findViewById(id);
      if (loadingRl == null) {
        break missingId;
      }

      id = R.id.web_ll;
      // If web_ll resolves to a platform WebView rather than this class, the generic cast throws
      // ClassCastException here.
      WebView webLl = rootView.findViewById(id);
      if (webLl == null) {
        break missingId;
      }

      return new ActivityXqWebviewBinding((CoordinatorLayout) rootView, backLl, img, loadingRl,
          webLl);
    }
    // The failing id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
