/*
 * Holds the three required views of activity_first_age_group_layout under a LinearLayout root: a
 * LinearLayout back_front, a RecyclerView and a plain View with id statusbar. inflate builds the
 * tree and passes it to bind. bind resolves the ids in the order back_front, mrecycleview,
 * statusbar and throws on the first one missing, with that id's resource name in the message.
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

import com.alvavio.thxs.standard.R;

public final class ActivityFirstAgeGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backFront;

  @NonNull
  public final RecyclerView mrecycleview;

  /**
   * Typed only as View, so any view class with id statusbar passes the lookup; callers that need a
   * subtype must cast.
   */
  @NonNull
  public final View statusbar;

  private ActivityFirstAgeGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backFront, @NonNull RecyclerView mrecycleview,
      @NonNull View statusbar) {
    this.rootView = rootView;
    this.backFront = backFront;
    this.mrecycleview = mrecycleview;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstAgeGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstAgeGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; parent, when given, shapes the layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_first_age_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstAgeGroupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.back_front;
      LinearLayout backFront = rootView.findViewById(id);
      if (backFront == null) {
        break missingId;
      }

      id = R.id.mrecycleview;
      RecyclerView mrecycleview = rootView.findViewById(id);
      if (mrecycleview == null) {
        break missingId;
      }

      id = R.id.statusbar;
      // A lookup typed as View cannot fail its cast, so only a missing id stops binding here.
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three lookups have passed.
      return new ActivityFirstAgeGroupLayoutBinding((LinearLayout) rootView, backFront, mrecycleview,
          statusbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
