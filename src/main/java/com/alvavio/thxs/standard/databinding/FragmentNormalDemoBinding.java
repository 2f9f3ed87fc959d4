/*
 * Binds the fragment_normal_demo layout, whose root must be a RelativeLayout, to a Button and a
 * ViewPager field. inflate creates the view tree and hands its root to bind. bind finds both
 * children by ID and throws a NullPointerException naming the first one absent. Only bind calls
 * the private constructor, so both fields are non-null.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alvavio.thxs.standard.R;

public final class FragmentNormalDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dateSelectBtn;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNormalDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dateSelectBtn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dateSelectBtn = dateSelectBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so bind always receives the inflated root itself.
    // With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_normal_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // dateSelect_btn is checked first, so if both IDs are missing the message names
      // dateSelect_btn and viewPager is never looked up.
      id = R.id.dateSelect_btn;
      Button dateSelectBtn = rootView.findViewById(id);
      if (dateSelectBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a RelativeLayout,
      // even if both children were found.
      return new FragmentNormalDemoBinding((RelativeLayout) rootView, dateSelectBtn, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
