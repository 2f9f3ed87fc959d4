/*
 * Gives typed access to the views of the web demo layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the three child views by id, stops at the first one that is absent, and wraps the root and
 * the children in a new instance. bind casts the root to CoordinatorLayout without checking it, so
 * the layout's top element must be one.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.ProgressWebView;

public final class ActivityWebDemoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView gotoMineSj;

  @NonNull
  public final ImageView shareBooton;

  @NonNull
  public final ProgressWebView webLl;

  private ActivityWebDemoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView gotoMineSj, @NonNull ImageView shareBooton,
      @NonNull ProgressWebView webLl) {
    this.rootView = rootView;
    this.gotoMineSj = gotoMineSj;
    this.shareBooton = shareBooton;
    this.webLl = webLl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root, so no parent supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. The inflater then uses parent only to build layout
    // params, and the addView below does the attaching. That is why a non-null parent is required
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order. If several views are missing, the message names only the first
      // one, starting with goto_mine_sj.
      id = R.id.goto_mine_sj;
      ImageView gotoMineSj = rootView.findViewById(id);
      if (gotoMineSj == null) {
        break missingId;
      }

      id = R.id.share_booton;
      ImageView shareBooton = rootView.findViewById(id);
      if (shareBooton == null) {
        break missingId;
      }

      id = R.id.web_ll;
      ProgressWebView webLl = rootView.findViewById(id);
      if (webLl == null) {
        break missingId;
      }

      return new ActivityWebDemoBinding((CoordinatorLayout) rootView, gotoMineSj, shareBooton,
          webLl);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message shows
    // exactly which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
