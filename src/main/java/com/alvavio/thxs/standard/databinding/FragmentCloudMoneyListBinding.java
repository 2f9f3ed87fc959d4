/*
 * Wraps the views of the fragment_cloud_money_list layout in one object whose public final fields
 * give typed, non-null access to a banner view, a relative content area, a header row, a loading
 * layout, a list, a refresh layout and a sticky scroll view. Callers either use one of the two
 * inflate methods, which inflate the layout and hand its root to bind, or call bind directly on a
 * root that is already inflated. bind looks up each of the seven views once. If any is absent, no
 * object is built and an exception naming that id is thrown, so every field is set exactly once
 * and is never null afterwards.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.redbagtostore.mvp.StickyScrollView;
import com.zhouwei.mzbanner.MZBannerView;

public final class FragmentCloudMoneyListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView bannerNormal;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final StickyScrollView scrollview;

  private FragmentCloudMoneyListBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerView bannerNormal, @NonNull RelativeLayout contentRl,
      @NonNull LinearLayout headLl, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView mrecycleview, @NonNull SmartRefreshLayout mrefresh,
      @NonNull StickyScrollView scrollview) {
    this.rootView = rootView;
    this.bannerNormal = bannerNormal;
    this.contentRl = contentRl;
    this.headLl = headLl;
    this.loadingLayout = loadingLayout;
    this.mrecycleview = mrecycleview;
    this.mrefresh = mrefresh;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudMoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes LayoutInflater return the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout params for that
    // root, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_cloud_money_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudMoneyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Any break out of this labelled block skips the constructor and falls through to the error
    // path, with id holding the first view in lookup order that was not found; for example, if
    // banner_normal exists but content_rl does not, the message names content_rl and the later
    // lookups never run.
    missingId: {
      id = R.id.banner_normal;
      MZBannerView bannerNormal = rootView.findViewById(R.id.banner_normal);
      if (bannerNormal == null) {
        break missingId;
      }

      id = R.id.content_rl;
      RelativeLayout contentRl = rootView.findViewById(R.id.content_rl);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.head_ll;
      LinearLayout headLl = rootView.findViewById(R.id.head_ll);
      if (headLl == null) {
        break missingId;
      }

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

      id = R.id.scrollview;
      StickyScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's outermost view is not a LinearLayout.
      return new FragmentCloudMoneyListBinding((LinearLayout) rootView, bannerNormal, contentRl,
          headLl, loadingLayout, mrecycleview, mrefresh, scrollview);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
