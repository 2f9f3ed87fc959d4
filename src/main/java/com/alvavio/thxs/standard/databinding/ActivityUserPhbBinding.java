/*
 * Binds the activity_user_phb layout, rooted at a RelativeLayout, to three views looked up by id:
 * back, phb_head and statusbar. inflate creates the tree and delegates to bind. bind checks the
 * ids in that order and throws a NullPointerException naming the first one missing; otherwise it
 * builds an instance whose final fields hold the views it found.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityUserPhbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final LinearLayout phbHead;

  /**
   * Kept as plain View, so any view class under the statusbar id satisfies the lookup, and callers
   * cast it if they need more.
   */
  @NonNull
  public final View statusbar;

  private ActivityUserPhbBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull LinearLayout phbHead, @NonNull View statusbar) {
    this.rootView = rootView;
    this.back = back;
    this.phbHead = phbHead;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPhbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPhbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through addView, so parent must then be non-null;
    // with false, parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_user_phb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPhbBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.phb_head;
      LinearLayout phbHead = rootView.findViewById(id);
      if (phbHead == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new ActivityUserPhbBinding((RelativeLayout) rootView, back, phbHead, statusbar);
    }
    // Only a break reaches here; id then names the first missing view, and getResourceName turns
    // it into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
