/*
 * Inflates the adapter_view_layout layout, or wraps an existing tree from it, and holds its root
 * RelativeLayout and the ImageView with ID tv_adapter_title. inflate builds the tree and hands it
 * to bind, which does the lookup and is the only caller of the constructor.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class AdapterViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvAdapterTitle;

  private AdapterViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvAdapterTitle) {
    this.rootView = rootView;
    this.tvAdapterTitle = tvAdapterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root stands alone and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView tvAdapterTitle = rootView.findViewById(R.id.tv_adapter_title);
      if (tvAdapterTitle == null) {
        id = R.id.tv_adapter_title;
        break missingId;
      }
      // The cast assumes the layout's root is a RelativeLayout. If the tree has another root type,
      // bind throws ClassCastException instead of the missing-ID error.
      return new AdapterViewLayoutBinding((RelativeLayout) rootView, tvAdapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
