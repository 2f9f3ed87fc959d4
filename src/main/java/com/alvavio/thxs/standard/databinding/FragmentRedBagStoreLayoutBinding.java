/*
 * Turns the fragment_red_bag_store_layout view tree into one object whose final fields hold its
 * DrawerLayout root and thirty-three descendant views, each found once by id so callers skip
 * repeated lookups. Either inflate overload creates the tree and hands it to bind, while bind
 * alone also accepts a tree inflated elsewhere. bind checks the ids in a fixed order, stops at the
 * first one that is missing and throws, so a binding object exists only when every required view
 * was found. After construction the fields never change; the object shares the views with the live
 * hierarchy and holds no other state.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.thxs.standard.R;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zhouwei.mzbanner.MZBannerView;

public final class FragmentRedBagStoreLayoutBinding implements ViewBinding {
  /**
   * The inflated tree's top view; getRoot returns it, and it is the same object as
   * homeDrawerlayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout alaphBg;

  @NonNull
  public final ImageView backMineLocation;

  @NonNull
  public final MZBannerView bannerNormal;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * Found under R.id.gc_recyclerview; it is a separate list from mrecycleview, which has its own
   * id.
   */
  @NonNull
  public final RecyclerView gcRecyclerview;

  /**
   * Not a lookup: bind casts the root itself into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout homeDrawerlayout;

  @NonNull
  public final TextView homeSearch;

  @NonNull
  public final ImageView iconHomeLocatonDown;

  @NonNull
  public final ImageView iconHomeSearchMessage;

  @NonNull
  public final LinearLayout iconHomeSearchRight;

  /**
   * Found under R.id.loading_layout; FragmentXqBinding looks up the same id name, but each binding
   * searches only its own tree.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView mrecycleview;

  @NonNull
  public final SmartRefreshLayout mrefresh;

  @NonNull
  public final ImageView phbBtn;

  @NonNull
  public final LinearLayout proGressBar;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final LinearLayout rankImgLl;

  @NonNull
  public final LinearLayout rightBtnLl;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final LinearLayout scrollHead;

  @NonNull
  public final RelativeLayout searchMap;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final RelativeLayout selectCity;

  @NonNull
  public final LinearLayout selectCityLl;

  @NonNull
  public final TextView selectCityTxt;

  @NonNull
  public final ImageView sxBtn;

  @NonNull
  public final LinearLayout topHeadStateubar;

  @NonNull
  public final RelativeLayout topSearch;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final ImageView upDownImg;

  @NonNull
  public final LinearLayout upDownImgLl;

  @NonNull
  public final TextView yellowCircle;

  /**
   * Private, so bind is the only way to build a binding; every argument has already been checked
   * non-null there, and the constructor only stores them.
   */
  private FragmentRedBagStoreLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout alaphBg, @NonNull ImageView backMineLocation,
      @NonNull MZBannerView bannerNormal, @NonNull MapView bmapView, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout bottomSheet, @NonNull RecyclerView gcRecyclerview,
      @NonNull DrawerLayout homeDrawerlayout, @NonNull TextView homeSearch,
      @NonNull ImageView iconHomeLocatonDown, @NonNull ImageView iconHomeSearchMessage,
      @NonNull LinearLayout iconHomeSearchRight, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView mrecycleview, @NonNull SmartRefreshLayout mrefresh,
      @NonNull ImageView phbBtn, @NonNull LinearLayout proGressBar, @NonNull ImageView rankImg,
      @NonNull LinearLayout rankImgLl, @NonNull LinearLayout rightBtnLl,
      @NonNull LinearLayout rightLl, @NonNull LinearLayout scrollHead,
      @NonNull RelativeLayout searchMap, @NonNull RelativeLayout searchRl,
      @NonNull RelativeLayout selectCity, @NonNull LinearLayout selectCityLl,
      @NonNull TextView selectCityTxt, @NonNull ImageView sxBtn,
      @NonNull LinearLayout topHeadStateubar, @NonNull RelativeLayout topSearch,
      @NonNull TextBannerView tvBanner, @NonNull ImageView upDownImg,
      @NonNull LinearLayout upDownImgLl, @NonNull TextView yellowCircle) {
    this.rootView = rootView;
    this.alaphBg = alaphBg;
    this.backMineLocation = backMineLocation;
    this.bannerNormal = bannerNormal;
    this.bmapView = bmapView;
    this.bottomLl = bottomLl;
    this.bottomSheet = bottomSheet;
    this.gcRecyclerview = gcRecyclerview;
    this.homeDrawerlayout = homeDrawerlayout;
    this.homeSearch = homeSearch;
    this.iconHomeLocatonDown = iconHomeLocatonDown;
    this.iconHomeSearchMessage = iconHomeSearchMessage;
    this.iconHomeSearchRight = iconHomeSearchRight;
    this.loadingLayout = loadingLayout;
    this.mrecycleview = mrecycleview;
    this.mrefresh = mrefresh;
    this.phbBtn = phbBtn;
    this.proGressBar = proGressBar;
    this.rankImg = rankImg;
    this.rankImgLl = rankImgLl;
    this.rightBtnLl = rightBtnLl;
    this.rightLl = rightLl;
    this.scrollHead = scrollHead;
    this.searchMap = searchMap;
    this.searchRl = searchRl;
    this.selectCity = selectCity;
    this.selectCityLl = selectCityLl;
    this.selectCityTxt = selectCityTxt;
    this.sxBtn = sxBtn;
    this.topHeadStateubar = topHeadStateubar;
    this.topSearch = topSearch;
    this.tvBanner = tvBanner;
    this.upDownImg = upDownImg;
    this.upDownImgLl = upDownImgLl;
    this.yellowCircle = yellowCircle;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers get drawer methods without a
   * cast; the value is the same object as homeDrawerlayout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no layout params from a
   * container; prefer the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentRedBagStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedBagStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets LayoutInflater build layout params from the
    // parent's type, but leaves attaching to the explicit addView below, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.fragment_red_bag_store_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so the returned binding wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; the root must be a DrawerLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentRedBagStoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the value being checked; a break leaves the block with id still naming the view
    // that was not found, which the code after the block reports.
    missingId: {
      // findViewById searches the root and its descendants; a null result means the layout lacks
      // this id and jumps straight past the constructor call.
      id = R.id.alaph_bg;
      LinearLayout alaphBg = rootView.findViewById(id);
      if (alaphBg == null) {
        break missingId;
      }

      id = R.id.back_mine_location;
      ImageView backMineLocation = rootView.findViewById(id);
      if (backMineLocation == null) {
        break missingId;
      }

      id = R.id.banner_normal;
      MZBannerView bannerNormal = rootView.findViewById(id);
      if (bannerNormal == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.gc_recyclerview;
      RecyclerView gcRecyclerview = rootView.findViewById(id);
      if (gcRecyclerview == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is this view, and a root of another type
      // makes this cast throw ClassCastException instead of the missing-id error.
      DrawerLayout homeDrawerlayout = (DrawerLayout) rootView;

      id = R.id.home_search;
      TextView homeSearch = rootView.findViewById(id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.icon_home_locaton_down;
      ImageView iconHomeLocatonDown = rootView.findViewById(id);
      if (iconHomeLocatonDown == null) {
        break missingId;
      }

      id = R.id.icon_home_search_message;
      ImageView iconHomeSearchMessage = rootView.findViewById(id);
      if (iconHomeSearchMessage == null) {
        break missingId;
      }

      id = R.id.icon_home_search_right;
      LinearLayout iconHomeSearchRight = rootView.findViewById(id);
      if (iconHomeSearchRight == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mrecycleview;
      RecyclerView mrecycleview = rootView.findViewById(id);
      if (mrecycleview == null) {
        break missingId;
      }

      id = R.id.mrefresh;
      SmartRefreshLayout mrefresh = rootView.findViewById(id);
      if (mrefresh == null) {
        break missingId;
      }

      id = R.id.phb_btn;
      ImageView phbBtn = rootView.findViewById(id);
      if (phbBtn == null) {
        break missingId;
      }

      id = R.id.pro_gress_bar;
      LinearLayout proGressBar = rootView.findViewById(id);
      if (proGressBar == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = rootView.findViewById(id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_img_ll;
      LinearLayout rankImgLl = rootView.findViewById(id);
      if (rankImgLl == null) {
        break missingId;
      }

      id = R.id.right_btn_ll;
      LinearLayout rightBtnLl = rootView.findViewById(id);
      if (rightBtnLl == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = rootView.findViewById(id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.scroll_head;
      LinearLayout scrollHead = rootView.findViewById(id);
      if (scrollHead == null) {
        break missingId;
      }

      id = R.id.search_map;
      RelativeLayout searchMap = rootView.findViewById(id);
      if (searchMap == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.select_city;
      RelativeLayout selectCity = rootView.findViewById(id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_city_ll;
      LinearLayout selectCityLl = rootView.findViewById(id);
      if (selectCityLl == null) {
        break missingId;
      }

      id = R.id.select_city_txt;
      TextView selectCityTxt = rootView.findViewById(id);
      if (selectCityTxt == null) {
        break missingId;
      }

      id = R.id.sx_btn;
      ImageView sxBtn = rootView.findViewById(id);
      if (sxBtn == null) {
        break missingId;
      }

      id = R.id.top_head_stateubar;
      LinearLayout topHeadStateubar = rootView.findViewById(id);
      if (topHeadStateubar == null) {
        break missingId;
      }

      id = R.id.top_search;
      RelativeLayout topSearch = rootView.findViewById(id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextBannerView tvBanner = rootView.findViewById(id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.up_down_img;
      ImageView upDownImg = rootView.findViewById(id);
      if (upDownImg == null) {
        break missingId;
      }

      id = R.id.up_down_img_ll;
      LinearLayout upDownImgLl = rootView.findViewById(id);
      if (upDownImgLl == null) {
        break missingId;
      }

      id = R.id.yellow_circle;
      TextView yellowCircle = rootView.findViewById(id);
      if (yellowCircle == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null views, which is why every
      // constructor argument can be marked NonNull.
      return new FragmentRedBagStoreLayoutBinding((DrawerLayout) rootView, alaphBg,
          backMineLocation, bannerNormal, bmapView, bottomLl, bottomSheet, gcRecyclerview,
          homeDrawerlayout, homeSearch, iconHomeLocatonDown, iconHomeSearchMessage,
          iconHomeSearchRight, loadingLayout, mrecycleview, mrefresh, phbBtn, proGressBar, rankImg,
          rankImgLl, rightBtnLl, rightLl, scrollHead, searchMap, searchRl, selectCity, selectCityLl,
          selectCityTxt, sxBtn, topHeadStateubar, topSearch, tvBanner, upDownImg, upDownImgLl,
          yellowCircle);
    }
    // Example: if alaph_bg is found but back_mine_location is not, the break leaves id at
    // R.id.back_mine_location, and getResourceName turns it into a package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource error, signals the mismatch between layout and
    // binding; checks after the missing one never run, so only the first absent id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
