/*
 * Binds the fragment_guide_three layout, exposing its RelativeLayout root and the ImageView with
 * id go_to_main as typed fields. The inflate methods hand the inflated root to bind. bind looks up
 * that single view and throws a NullPointerException naming go_to_main if the layout lacks it.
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

public final class FragmentGuideThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goToMain;

  private FragmentGuideThreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goToMain) {
    this.rootView = rootView;
    this.goToMain = goToMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout itself; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // With only one lookup, the break can only be caused by a missing go_to_main, so the error
    // path always names that id.
    missingId: {
      id = R.id.go_to_main;
      ImageView goToMain = rootView.findViewById(R.id.go_to_main);
      if (goToMain == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's root element is of
      // another type.
      return new FragmentGuideThreeBinding((RelativeLayout) rootView, goToMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
