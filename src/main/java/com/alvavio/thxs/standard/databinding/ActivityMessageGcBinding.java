/*
 * Binds the activity_message_gc layout, whose root is a LinearLayout, to three typed fields.
 * inflate builds the tree and passes it to bind, which finds loading_layout, mrecycleview and
 * msg_gc_ll under the root in that order before calling the private constructor. A missing view
 * makes bind throw instead of returning a partial binding.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.thxs.standard.R;

public final class ActivityMessageGcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final LinearLayout msgGcLl;

  private ActivityMessageGcBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView mrecycleview,
      @NonNull LinearLayout msgGcLl) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mrecycleview = mrecycleview;
    this.msgGcLl = msgGcLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageGcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageGcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, so the inflated root, and not parent, is what gets
    // bound. Attaching follows by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_gc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageGcBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mrecycleview;
      RecyclerView mrecycleview = rootView.findViewById(id);
      if (mrecycleview == null) {
        break missingId;
      }

      id = R.id.msg_gc_ll;
      LinearLayout msgGcLl = rootView.findViewById(id);
      if (msgGcLl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ActivityMessageGcBinding((LinearLayout) rootView, loadingLayout, mrecycleview,
          msgGcLl);
    }
    // Only reached via break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
