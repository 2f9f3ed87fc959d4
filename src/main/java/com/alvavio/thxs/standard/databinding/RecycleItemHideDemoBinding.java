/*
 * Inflates or binds the recycle_item_hide_demo layout and holds typed references to its
 * LinearLayout root and its one required TextView. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and passes the result to bind. Callers that
 * already have the view tree call bind directly. bind resolves the TextView once, so later access
 * through the field costs no further lookup.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class RecycleItemHideDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hideDemoTv;

  private RecycleItemHideDemoBinding(@NonNull LinearLayout rootView, @NonNull TextView hideDemoTv) {
    this.rootView = rootView;
    this.hideDemoTv = hideDemoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHideDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHideDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent to build the root's layout
    // params; attaching happens separately below, so attachToParent true requires a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.recycle_item_hide_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHideDemoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.hide_demo_tv;
      TextView hideDemoTv = rootView.findViewById(id);
      if (hideDemoTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a view tree with any other root
      // type throws ClassCastException here instead of the missing-view exception.
      return new RecycleItemHideDemoBinding((LinearLayout) rootView, hideDemoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
