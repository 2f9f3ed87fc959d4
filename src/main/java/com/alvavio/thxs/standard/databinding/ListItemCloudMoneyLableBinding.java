/*
 * Binds the list_item_cloud_money_lable layout, whose root is a single TextView. bind performs no
 * lookups: it casts the root and uses it as both rootView and cloudMoneyLableTv. inflate builds
 * the view and passes it to bind.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ListItemCloudMoneyLableBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cloudMoneyLableTv;

  private ListItemCloudMoneyLableBinding(@NonNull TextView rootView,
      @NonNull TextView cloudMoneyLableTv) {
    this.rootView = rootView;
    this.cloudMoneyLableTv = cloudMoneyLableTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCloudMoneyLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCloudMoneyLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cloud_money_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCloudMoneyLableBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, so without this check a null root would pass both casts and
    // yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. A root that is not a TextView throws ClassCastException.
    TextView cloudMoneyLableTv = (TextView) rootView;

    return new ListItemCloudMoneyLableBinding((TextView) rootView, cloudMoneyLableTv);
  }
}
