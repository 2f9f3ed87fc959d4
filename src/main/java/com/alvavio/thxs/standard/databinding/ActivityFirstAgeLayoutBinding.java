/*
 * Collects the five required views of activity_first_age_layout under a LinearLayout root: two
 * TextViews, back and finish, a LinearLayout back_front, a RecyclerView and a View statusbar. Each
 * inflate overload builds the tree and hands it to bind. bind checks the ids in the order back,
 * back_front, finish, mrecycleview, statusbar and stops at the first missing one with a
 * NullPointerException that names it. The holder's references are final, so they always point at
 * the tree given to bind.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityFirstAgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout backFront;

  @NonNull
  public final TextView finish;

  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final View statusbar;

  private ActivityFirstAgeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull LinearLayout backFront, @NonNull TextView finish,
      @NonNull RecyclerView mrecycleview, @NonNull View statusbar) {
    this.rootView = rootView;
    this.back = back;
    this.backFront = backFront;
    this.finish = finish;
    this.mrecycleview = mrecycleview;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params come from the inflated root alone, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_age_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstAgeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      // Example of the reporting order: with finish and statusbar both absent, binding stops at
      // finish and the message names finish.
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_front;
      LinearLayout backFront = rootView.findViewById(id);
      if (backFront == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.mrecycleview;
      // The RecyclerView type is enforced by this assignment; a different view class under
      // mrecycleview throws ClassCastException rather than the missing-view error.
      RecyclerView mrecycleview = rootView.findViewById(id);
      if (mrecycleview == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout is only detected after all
      // five ids were found.
      return new ActivityFirstAgeLayoutBinding((LinearLayout) rootView, back, backFront, finish,
          mrecycleview, statusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
