/*
 * Holds typed references to the views of the fragment_home layout, whose root is a DrawerLayout: a
 * map view, an animated image view, a text banner view, two lists, a frame for content, and a set
 * of image views, text views and linear and relative layouts. Callers get an instance either from
 * inflate, which inflates the layout and passes its root to bind, or from bind on an existing
 * root. bind looks up thirty-one child ids in a fixed order, stops at the first one not found and
 * throws a NullPointerException naming it. It builds the object only when all are found. The root
 * appears twice, as getRoot's value and as the homeDrawerlayout field.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.alvavio.dew.svgaplayer.SVGAImageView;
import com.alvavio.thxs.standard.R;
import com.superluo.textbannerlibrary.TextBannerView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as homeDrawerlayout; kept private and returned by getRoot so the binding meets
   * ViewBinding with the precise DrawerLayout type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout alaphBg;

  @NonNull
  public final ImageView backMineLocation;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final SVGAImageView ddhb;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView gcRecyclerview;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot always refer
   * to one DrawerLayout instance.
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

  @NonNull
  public final RecyclerView labelRecyclerview;

  @NonNull
  public final ImageView phbBtn;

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
   * Takes the root and all thirty-two public views in field order; bind passes the root twice,
   * once as rootView and once as homeDrawerlayout, and each argument has already been checked for
   * null or is the cast root.
   */
  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout alaphBg,
      @NonNull ImageView backMineLocation, @NonNull MapView bmapView,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout bottomSheet,
      @NonNull SVGAImageView ddhb, @NonNull FrameLayout flContent,
      @NonNull RecyclerView gcRecyclerview, @NonNull DrawerLayout homeDrawerlayout,
      @NonNull TextView homeSearch, @NonNull ImageView iconHomeLocatonDown,
      @NonNull ImageView iconHomeSearchMessage, @NonNull LinearLayout iconHomeSearchRight,
      @NonNull RecyclerView labelRecyclerview, @NonNull ImageView phbBtn,
      @NonNull ImageView rankImg, @NonNull LinearLayout rankImgLl,
      @NonNull LinearLayout rightBtnLl, @NonNull LinearLayout rightLl,
      @NonNull LinearLayout scrollHead, @NonNull RelativeLayout searchMap,
      @NonNull RelativeLayout searchRl, @NonNull RelativeLayout selectCity,
      @NonNull LinearLayout selectCityLl, @NonNull TextView selectCityTxt,
      @NonNull ImageView sxBtn, @NonNull LinearLayout topHeadStateubar,
      @NonNull RelativeLayout topSearch, @NonNull TextBannerView tvBanner,
      @NonNull ImageView upDownImg, @NonNull LinearLayout upDownImgLl,
      @NonNull TextView yellowCircle) {
    this.rootView = rootView;
    this.alaphBg = alaphBg;
    this.backMineLocation = backMineLocation;
    this.bmapView = bmapView;
    this.bottomLl = bottomLl;
    this.bottomSheet = bottomSheet;
    this.ddhb = ddhb;
    this.flContent = flContent;
    this.gcRecyclerview = gcRecyclerview;
    this.homeDrawerlayout = homeDrawerlayout;
    this.homeSearch = homeSearch;
    this.iconHomeLocatonDown = iconHomeLocatonDown;
    this.iconHomeSearchMessage = iconHomeSearchMessage;
    this.iconHomeSearchRight = iconHomeSearchRight;
    this.labelRecyclerview = labelRecyclerview;
    this.phbBtn = phbBtn;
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

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the DrawerLayout root that bind expects; the
    // optional attach afterwards calls addView on parent, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A missing id breaks here with id still holding it, so only the first absent view in lookup
    // order is reported; for example, if both phb_btn and sx_btn were absent, the message would
    // name phb_btn, because its lookup comes earlier and the later ones never run.
    missingId: {
      id = R.id.alaph_bg;
      LinearLayout alaphBg = rootView.findViewById(R.id.alaph_bg);
      if (alaphBg == null) {
        break missingId;
      }

      id = R.id.back_mine_location;
      ImageView backMineLocation = rootView.findViewById(R.id.back_mine_location);
      if (backMineLocation == null) {
        break missingId;
      }

      // Assigning a found view to a library type such as MapView, SVGAImageView or TextBannerView
      // relies on findViewById's generic return; if the layout declares a different class under
      // that id, a ClassCastException is thrown at the assignment instead of the missing-view
      // error.
      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(R.id.bmapView);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(R.id.bottom_ll);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = rootView.findViewById(R.id.bottom_sheet);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.ddhb;
      SVGAImageView ddhb = rootView.findViewById(R.id.ddhb);
      if (ddhb == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.gc_recyclerview;
      RecyclerView gcRecyclerview = rootView.findViewById(R.id.gc_recyclerview);
      if (gcRecyclerview == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if the layout's outermost
      // element is not a DrawerLayout, and it runs after eight successful lookups, so a missing
      // view among those eight is reported first.
      DrawerLayout homeDrawerlayout = (DrawerLayout) rootView;

      id = R.id.home_search;
      TextView homeSearch = rootView.findViewById(R.id.home_search);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.icon_home_locaton_down;
      ImageView iconHomeLocatonDown = rootView.findViewById(R.id.icon_home_locaton_down);
      if (iconHomeLocatonDown == null) {
        break missingId;
      }

      id = R.id.icon_home_search_message;
      ImageView iconHomeSearchMessage = rootView.findViewById(R.id.icon_home_search_message);
      if (iconHomeSearchMessage == null) {
        break missingId;
      }

      id = R.id.icon_home_search_right;
      LinearLayout iconHomeSearchRight = rootView.findViewById(R.id.icon_home_search_right);
      if (iconHomeSearchRight == null) {
        break missingId;
      }

      id = R.id.label_recyclerview;
      RecyclerView labelRecyclerview = rootView.findViewById(R.id.label_recyclerview);
      if (labelRecyclerview == null) {
        break missingId;
      }

      id = R.id.phb_btn;
      ImageView phbBtn = rootView.findViewById(R.id.phb_btn);
      if (phbBtn == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = rootView.findViewById(R.id.rank_img);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_img_ll;
      LinearLayout rankImgLl = rootView.findViewById(R.id.rank_img_ll);
      if (rankImgLl == null) {
        break missingId;
      }

      id = R.id.right_btn_ll;
      LinearLayout rightBtnLl = rootView.findViewById(R.id.right_btn_ll);
      if (rightBtnLl == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = rootView.findViewById(R.id.right_ll);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.scroll_head;
      LinearLayout scrollHead = rootView.findViewById(R.id.scroll_head);
      if (scrollHead == null) {
        break missingId;
      }

      id = R.id.search_map;
      RelativeLayout searchMap = rootView.findViewById(R.id.search_map);
      if (searchMap == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = rootView.findViewById(R.id.search_rl);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.select_city;
      RelativeLayout selectCity = rootView.findViewById(R.id.select_city);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_city_ll;
      LinearLayout selectCityLl = rootView.findViewById(R.id.select_city_ll);
      if (selectCityLl == null) {
        break missingId;
      }

      id = R.id.select_city_txt;
      TextView selectCityTxt = rootView.findViewById(R.id.select_city_txt);
      if (selectCityTxt == null) {
        break missingId;
      }

      id = R.id.sx_btn;
      ImageView sxBtn = rootView.findViewById(R.id.sx_btn);
      if (sxBtn == null) {
        break missingId;
      }

      id = R.id.top_head_stateubar;
      LinearLayout topHeadStateubar = rootView.findViewById(R.id.top_head_stateubar);
      if (topHeadStateubar == null) {
        break missingId;
      }

      id = R.id.top_search;
      RelativeLayout topSearch = rootView.findViewById(R.id.top_search);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextBannerView tvBanner = rootView.findViewById(R.id.tv_banner);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.up_down_img;
      ImageView upDownImg = rootView.findViewById(R.id.up_down_img);
      if (upDownImg == null) {
        break missingId;
      }

      id = R.id.up_down_img_ll;
      LinearLayout upDownImgLl = rootView.findViewById(R.id.up_down_img_ll);
      if (upDownImgLl == null) {
        break missingId;
      }

      id = R.id.yellow_circle;
      TextView yellowCircle = rootView.findViewById(R.id.yellow_circle);
      if (yellowCircle == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned views; the root is cast again here for
      // the private rootView argument.
      return new FragmentHomeBinding((DrawerLayout) rootView, alaphBg, backMineLocation, bmapView,
          bottomLl, bottomSheet, ddhb, flContent, gcRecyclerview, homeDrawerlayout, homeSearch,
          iconHomeLocatonDown, iconHomeSearchMessage, iconHomeSearchRight, labelRecyclerview,
          phbBtn, rankImg, rankImgLl, rightBtnLl, rightLl, scrollHead, searchMap, searchRl,
          selectCity, selectCityLl, selectCityTxt, sxBtn, topHeadStateubar, topSearch, tvBanner,
          upDownImg, upDownImgLl, yellowCircle);
    }
    // getResourceName resolves the stored numeric id to its full resource name, for instance one
    // ending in id/yellow_circle if that view was absent; the failure is signalled as a
    // NullPointerException, not as a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
