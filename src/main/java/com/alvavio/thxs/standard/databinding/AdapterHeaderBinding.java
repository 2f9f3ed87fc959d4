/*
 * Inflates the adapter_header layout, or wraps a view tree already built from it, and exposes
 * typed references to its root LinearLayout and its tv_header TextView. Both inflate overloads end
 * in bind, which checks the tree and is the only caller of the private constructor.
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

public final class AdapterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final LinearLayout tvHeaderLl;

  private AdapterHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeader,
      @NonNull LinearLayout tvHeaderLl) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.tvHeaderLl = tvHeaderLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand below. Passing parent still lets
    // the root's layout attributes be turned into layout parameters for that parent. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.adapter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView tvHeader = rootView.findViewById(R.id.tv_header);
      if (tvHeader == null) {
        id = R.id.tv_header;
        break missingId;
      }
      LinearLayout tvHeaderLl = (LinearLayout) rootView;

      return new AdapterHeaderBinding((LinearLayout) rootView, tvHeader, tvHeaderLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
