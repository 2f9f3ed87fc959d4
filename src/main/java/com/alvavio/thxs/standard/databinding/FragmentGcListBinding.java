/*
 * Gives typed access to the views of the fragment_gc_list layout under a ConstraintLayout root: a
 * loading layout, a list, a refresh layout and a LinearLayout field named proGressBar. The inflate
 * methods inflate the layout and pass its root to bind. bind finds the four views in a fixed order
 * and builds the object only when all of them are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;

public final class FragmentGcListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts its argument to ConstraintLayout, so a
   * layout with any other outermost type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final LinearLayout proGressBar;

  private FragmentGcListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView mrecycleview,
      @NonNull SmartRefreshLayout mrefresh, @NonNull LinearLayout proGressBar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mrecycleview = mrecycleview;
    this.mrefresh = mrefresh;
    this.proGressBar = proGressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than parent; attaching
    // with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_gc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGcListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Breaking out leaves id at the failed lookup; for example, with loading_layout and
    // mrecycleview found but mrefresh absent, the error names mrefresh and pro_gress_bar is never
    // searched.
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mrecycleview;
      RecyclerView mrecycleview = rootView.findViewById(R.id.mrecycleview);
      if (mrecycleview == null) {
        break missingId;
      }

      id = R.id.mrefresh;
      SmartRefreshLayout mrefresh = rootView.findViewById(R.id.mrefresh);
      if (mrefresh == null) {
        break missingId;
      }

      id = R.id.pro_gress_bar;
      LinearLayout proGressBar = rootView.findViewById(R.id.pro_gress_bar);
      if (proGressBar == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed, so a missing child is always
      // reported before a wrong root type.
      return new FragmentGcListBinding((ConstraintLayout) rootView, loadingLayout, mrecycleview,
          mrefresh, proGressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
