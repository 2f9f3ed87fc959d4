/*
 * Gives typed access to the single RecyclerView inside the activity_all_lable resource, whose root
 * is a CoordinatorLayout. inflate builds the tree and hands it to bind. bind finds the list by id
 * or throws a NullPointerException naming the id.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityAllLableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityAllLableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllLableBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the tree detached and without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllLableBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // There is only one lookup, so when this returns null the exception always names
      // recyclerview.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
      return new ActivityAllLableBinding((CoordinatorLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
