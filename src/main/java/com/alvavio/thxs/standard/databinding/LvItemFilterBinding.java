/*
 * Binds the lv_item_filter layout, whose root is itself a FilterCheckedTextView, so no child
 * lookup is needed. bind casts the root and stores that one object as both rootView and
 * tvItemFilter. inflate creates the view unattached and adds it to the parent only when asked.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.filter.view.FilterCheckedTextView;

@SuppressWarnings("all")
public final class LvItemFilterBinding implements ViewBinding {
  @NonNull
  private final FilterCheckedTextView rootView;

  @NonNull
  public final FilterCheckedTextView tvItemFilter;

  private LvItemFilterBinding(@NonNull FilterCheckedTextView rootView,
      @NonNull FilterCheckedTextView tvItemFilter) {
    this.rootView = rootView;
    this.tvItemFilter = tvItemFilter;
  }

  @Override
  @NonNull
  public FilterCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LvItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvItemFilterBinding bind(@NonNull View rootView) {
    // No findViewById call would fail on a null root here, so the null check is explicit and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point to the same instance; a root of any other type throws ClassCastException.
    FilterCheckedTextView tvItemFilter = (FilterCheckedTextView) rootView;

    return new LvItemFilterBinding((FilterCheckedTextView) rootView, tvItemFilter);
  }
}
