/*
 * Binds the fragment_leftright_demo layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the three required children by ID and wraps the
 * nodata_layout view in its own ViewEmptyBinding. Only bind calls the private constructor, so
 * callers reach the views through the public final fields and through the LinearLayout returned by
 * getRoot.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class FragmentLeftrightDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataView;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ViewEmptyBinding nodataLayout;

  private FragmentLeftrightDemoBinding(@NonNull LinearLayout rootView, @NonNull TextView dataView,
      @NonNull TextView loadingTv, @NonNull ViewEmptyBinding nodataLayout) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.loadingTv = loadingTv;
    this.nodataLayout = nodataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftrightDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container's layout params are applied to the root, and the caller
    // must add the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftrightDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout root itself. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_leftright_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftrightDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the null check, so after a break id names the first
    // missing view. For example, if data_view is present but loading_tv is absent, the message
    // names loading_tv and nodata_layout is never checked.
    missingId: {
      id = R.id.data_view;
      TextView dataView = rootView.findViewById(id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      View nodataLayout = rootView.findViewById(id);
      if (nodataLayout == null) {
        break missingId;
      }
      ViewEmptyBinding binding_nodataLayout = ViewEmptyBinding.bind(nodataLayout);

      return new FragmentLeftrightDemoBinding((LinearLayout) rootView, dataView, loadingTv,
          binding_nodataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
