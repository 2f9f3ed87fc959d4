/*
 * Binds the novice_guide_layout layout, a ConstraintLayout root holding a NoDragViewPager. inflate
 * builds the tree unattached and adds it to a parent only on request. bind looks up the pager by
 * id and keeps it with the root.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.weight.NoDragViewPager;
import com.alvavio.thxs.standard.R;

@SuppressWarnings("all")
public final class NoviceGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoDragViewPager viewpager;

  private NoviceGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDragViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so its layout_* attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits until after inflation so the binding's root is the inflated view.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.novice_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceGuideLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A view under R.id.viewpager that is not a NoDragViewPager fails with ClassCastException at
    // assignment. Only a missing view leads to the break.
    missingId: {
      id = R.id.viewpager;
      NoDragViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NoviceGuideLayoutBinding((ConstraintLayout) rootView, viewpager);
    }
    // Gives the readable resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
