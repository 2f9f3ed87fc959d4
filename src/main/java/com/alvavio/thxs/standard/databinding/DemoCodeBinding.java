package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

/**
 * A view binding class for the layout file demo_code.xml
 */
public final class DemoCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout's root to LinearLayout, so the root element must be
   * that class.
   */
  private final LinearLayout rootView;

  /**
   * The image id.
   */
  public final ImageView image;

  private DemoCodeBinding(LinearLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  public static DemoCodeBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code attachToParent} is true and {@code parent} is null.
   */
  public static DemoCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated view, not the parent; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.demo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind existing views within {@code rootView} to a new binding instance.
   * <p>
   * This method does not attach a layout, you should do so manually after binding the view.
   */
  public static DemoCodeBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one required view, a break here always reports the image id.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new DemoCodeBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
