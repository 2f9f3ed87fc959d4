/*
 * Binds the two text views of the share demo layout to typed fields on one instance. inflate
 * builds the tree from the layout and hands its root to bind. bind looks up both views by id,
 * throws on the first one missing, and otherwise keeps the ConstraintLayout root for getRoot.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityWxDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView shareWxpyq;

  private ActivityWxDemoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shareWx,
      @NonNull TextView shareWxpyq) {
    this.rootView = rootView;
    this.shareWx = shareWx;
    this.shareWxpyq = shareWxpyq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent is used and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. When attachToParent is true, the addView below attaches it,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_wx_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // share_wx is checked before share_wxpyq. When both are absent, only share_wx appears in the
      // exception.
      id = R.id.share_wx;
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.share_wxpyq;
      TextView shareWxpyq = rootView.findViewById(id);
      if (shareWxpyq == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityWxDemoBinding((ConstraintLayout) rootView, shareWx, shareWxpyq);
    }
    // The id still holds the value of the lookup that failed, so it resolves to that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
