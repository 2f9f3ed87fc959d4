/*
 * Binds the fragment_mine layout, whose root is a LinearLayout, to 49 public view fields so
 * callers avoid repeated findViewById calls. inflate creates the view tree, can attach it to a
 * parent, and passes the root to bind. bind looks up each child by ID in a fixed order. It either
 * hands all of them to the private constructor or throws a NullPointerException naming the first
 * ID not found. The constructor is private and is called only after every lookup succeeded, so
 * each field of a returned binding is non-null and never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.dew.svgaplayer.SVGAImageView;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.LCardView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * rootView is the inflated layout root itself, not one of its children. It is private and
   * exposed only through getRoot, which returns it with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type is the class bind requests at its ID, and the layout must declare that class
   * or a subclass there. Otherwise the assignment in bind throws ClassCastException instead of
   * taking the missing-ID path.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final LinearLayout bottonDownLl;

  @NonNull
  public final LinearLayout bottonUpLl;

  @NonNull
  public final LinearLayout checkingLl;

  @NonNull
  public final TextView checkingNumber;

  @NonNull
  public final LinearLayout copyIdBtn;

  @NonNull
  public final RelativeLayout headRl;

  /**
   * SVGAImageView is imported from outside the platform and androidx, so the layout must use that
   * exact class or a subclass at hint_svga for bind to succeed.
   */
  @NonNull
  public final SVGAImageView hintSvga;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView loginHint;

  @NonNull
  public final TextView loginRegist;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final TextView mineAccount;

  @NonNull
  public final LinearLayout mineAccountLl;

  @NonNull
  public final LinearLayout mineHeadGg;

  /**
   * RoundedImageView comes from the RoundedImageView library, and bind casts the view found at
   * mine_head_img to it.
   */
  @NonNull
  public final RoundedImageView mineHeadImg;

  @NonNull
  public final RelativeLayout mineInfoRl;

  /**
   * LCardView is the project's own view class from common.view. Like the other non-platform types,
   * it fails with ClassCastException rather than NullPointerException when a different view sits
   * at mine_lcardview.
   */
  @NonNull
  public final LCardView mineLcardview;

  @NonNull
  public final TextView mineLinePadding;

  @NonNull
  public final TextView mineLqTv;

  @NonNull
  public final ImageView mineQcCode;

  @NonNull
  public final LinearLayout mineTask;

  @NonNull
  public final LinearLayout mineTaskMore;

  @NonNull
  public final TextView mineTodayMoney;

  @NonNull
  public final LinearLayout mineTodayMoneyLl;

  @NonNull
  public final TextView mineTodayTask;

  @NonNull
  public final LinearLayout mineTodayTaskLl;

  @NonNull
  public final LinearLayout mineyLl;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView navi;

  @NonNull
  public final RelativeLayout naviRl;

  @NonNull
  public final LinearLayout noPassedLl;

  @NonNull
  public final TextView noPassedTv;

  @NonNull
  public final LinearLayout passedLl;

  @NonNull
  public final TextView passedNumber;

  /**
   * bind only finds the two RecyclerView instances; it sets no adapter or layout manager on
   * either.
   */
  @NonNull
  public final RecyclerView recyclerviewMine;

  @NonNull
  public final RecyclerView recyclerviewStore;

  /**
   * statusbar is typed as plain View, so any view class at that ID is accepted, and only its
   * absence can make bind fail.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView userId;

  @NonNull
  public final LinearLayout userIdLl;

  @NonNull
  public final LinearLayout waitSendLl;

  @NonNull
  public final TextView waitSendNumber;

  @NonNull
  public final TextView workerFactory;

  @NonNull
  public final TextView workerName;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final ImageView zfb;

  @NonNull
  public final RelativeLayout zfbRl;

  /**
   * The constructor is private so that bind is the only way to obtain an instance. Parameter order
   * matches the lookup order in bind. Many adjacent parameters share a type, so a swapped argument
   * would still compile.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull LinearLayout bottonDownLl,
      @NonNull LinearLayout bottonUpLl, @NonNull LinearLayout checkingLl,
      @NonNull TextView checkingNumber, @NonNull LinearLayout copyIdBtn,
      @NonNull RelativeLayout headRl, @NonNull SVGAImageView hintSvga, @NonNull ImageView img,
      @NonNull LinearLayout linearLayout, @NonNull TextView loginHint,
      @NonNull TextView loginRegist, @NonNull RelativeLayout middle, @NonNull TextView mineAccount,
      @NonNull LinearLayout mineAccountLl, @NonNull LinearLayout mineHeadGg,
      @NonNull RoundedImageView mineHeadImg, @NonNull RelativeLayout mineInfoRl,
      @NonNull LCardView mineLcardview, @NonNull TextView mineLinePadding,
      @NonNull TextView mineLqTv, @NonNull ImageView mineQcCode, @NonNull LinearLayout mineTask,
      @NonNull LinearLayout mineTaskMore, @NonNull TextView mineTodayMoney,
      @NonNull LinearLayout mineTodayMoneyLl, @NonNull TextView mineTodayTask,
      @NonNull LinearLayout mineTodayTaskLl, @NonNull LinearLayout mineyLl,
      @NonNull ImageView moreImg, @NonNull ImageView navi, @NonNull RelativeLayout naviRl,
      @NonNull LinearLayout noPassedLl, @NonNull TextView noPassedTv,
      @NonNull LinearLayout passedLl, @NonNull TextView passedNumber,
      @NonNull RecyclerView recyclerviewMine, @NonNull RecyclerView recyclerviewStore,
      @NonNull View statusbar, @NonNull TextView userId, @NonNull LinearLayout userIdLl,
      @NonNull LinearLayout waitSendLl, @NonNull TextView waitSendNumber,
      @NonNull TextView workerFactory, @NonNull TextView workerName, @NonNull ImageView wx,
      @NonNull RelativeLayout wxRl, @NonNull ImageView zfb, @NonNull RelativeLayout zfbRl) {
    // Each assignment stores a reference to a view inside the root's tree. Changes made through a
    // field act on those same view objects.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottonDownLl = bottonDownLl;
    this.bottonUpLl = bottonUpLl;
    this.checkingLl = checkingLl;
    this.checkingNumber = checkingNumber;
    this.copyIdBtn = copyIdBtn;
    this.headRl = headRl;
    this.hintSvga = hintSvga;
    this.img = img;
    this.linearLayout = linearLayout;
    this.loginHint = loginHint;
    this.loginRegist = loginRegist;
    this.middle = middle;
    this.mineAccount = mineAccount;
    this.mineAccountLl = mineAccountLl;
    this.mineHeadGg = mineHeadGg;
    this.mineHeadImg = mineHeadImg;
    this.mineInfoRl = mineInfoRl;
    this.mineLcardview = mineLcardview;
    this.mineLinePadding = mineLinePadding;
    this.mineLqTv = mineLqTv;
    this.mineQcCode = mineQcCode;
    this.mineTask = mineTask;
    this.mineTaskMore = mineTaskMore;
    this.mineTodayMoney = mineTodayMoney;
    this.mineTodayMoneyLl = mineTodayMoneyLl;
    this.mineTodayTask = mineTodayTask;
    this.mineTodayTaskLl = mineTodayTaskLl;
    this.mineyLl = mineyLl;
    this.moreImg = moreImg;
    this.navi = navi;
    this.naviRl = naviRl;
    this.noPassedLl = noPassedLl;
    this.noPassedTv = noPassedTv;
    this.passedLl = passedLl;
    this.passedNumber = passedNumber;
    this.recyclerviewMine = recyclerviewMine;
    this.recyclerviewStore = recyclerviewStore;
    this.statusbar = statusbar;
    this.userId = userId;
    this.userIdLl = userIdLl;
    this.waitSendLl = waitSendLl;
    this.waitSendNumber = waitSendNumber;
    this.workerFactory = workerFactory;
    this.workerName = workerName;
    this.wx = wx;
    this.wxRl = wxRl;
    this.zfb = zfb;
    this.zfbRl = zfbRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, already cast to LinearLayout, so callers need
    // no further cast.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attach: the root gets no container layout params and
    // must be added to a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. With attach set to true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it. With false,
    // parent only supplies layout params for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its ID into id before the null check, so a break leaves id holding exactly
    // the ID that was not found, and later IDs are not looked up. For example, if both head_rl and
    // zfb_rl are missing, only head_rl is reported because it is checked earlier.
    missingId: {
      id = R.id.bottom_sheet;
      // findViewById searches rootView and all its descendants and returns one matching view, so
      // an ID repeated in the layout binds only one of its views. The generic result is cast to
      // the local's type at this assignment.
      NestedScrollView bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.botton_down_ll;
      LinearLayout bottonDownLl = rootView.findViewById(id);
      if (bottonDownLl == null) {
        break missingId;
      }

      id = R.id.botton_up_ll;
      LinearLayout bottonUpLl = rootView.findViewById(id);
      if (bottonUpLl == null) {
        break missingId;
      }

      id = R.id.checking_ll;
      LinearLayout checkingLl = rootView.findViewById(id);
      if (checkingLl == null) {
        break missingId;
      }

      id = R.id.checking_number;
      TextView checkingNumber = rootView.findViewById(id);
      if (checkingNumber == null) {
        break missingId;
      }

      id = R.id.copy_id_btn;
      LinearLayout copyIdBtn = rootView.findViewById(id);
      if (copyIdBtn == null) {
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = rootView.findViewById(id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.hint_svga;
      SVGAImageView hintSvga = rootView.findViewById(id);
      if (hintSvga == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The linearLayout ID is a child looked up like any other. It is separate from the root
      // LinearLayout, which is taken from rootView and not found by ID.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.login_hint;
      TextView loginHint = rootView.findViewById(id);
      if (loginHint == null) {
        break missingId;
      }

      id = R.id.login_regist;
      TextView loginRegist = rootView.findViewById(id);
      if (loginRegist == null) {
        break missingId;
      }

      id = R.id.middle;
      RelativeLayout middle = rootView.findViewById(id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.mine_account;
      TextView mineAccount = rootView.findViewById(id);
      if (mineAccount == null) {
        break missingId;
      }

      id = R.id.mine_account_ll;
      LinearLayout mineAccountLl = rootView.findViewById(id);
      if (mineAccountLl == null) {
        break missingId;
      }

      id = R.id.mine_head_gg;
      LinearLayout mineHeadGg = rootView.findViewById(id);
      if (mineHeadGg == null) {
        break missingId;
      }

      id = R.id.mine_head_img;
      RoundedImageView mineHeadImg = rootView.findViewById(id);
      if (mineHeadImg == null) {
        break missingId;
      }

      id = R.id.mine_info_rl;
      RelativeLayout mineInfoRl = rootView.findViewById(id);
      if (mineInfoRl == null) {
        break missingId;
      }

      id = R.id.mine_lcardview;
      LCardView mineLcardview = rootView.findViewById(id);
      if (mineLcardview == null) {
        break missingId;
      }

      id = R.id.mine_line_padding;
      TextView mineLinePadding = rootView.findViewById(id);
      if (mineLinePadding == null) {
        break missingId;
      }

      id = R.id.mine_lq_tv;
      TextView mineLqTv = rootView.findViewById(id);
      if (mineLqTv == null) {
        break missingId;
      }

      id = R.id.mine_qc_code;
      ImageView mineQcCode = rootView.findViewById(id);
      if (mineQcCode == null) {
        break missingId;
      }

      id = R.id.mine_task;
      LinearLayout mineTask = rootView.findViewById(id);
      if (mineTask == null) {
        break missingId;
      }

      id = R.id.mine_task_more;
      LinearLayout mineTaskMore = rootView.findViewById(id);
      if (mineTaskMore == null) {
        break missingId;
      }

      id = R.id.mine_today_money;
      TextView mineTodayMoney = rootView.findViewById(id);
      if (mineTodayMoney == null) {
        break missingId;
      }

      id = R.id.mine_today_money_ll;
      LinearLayout mineTodayMoneyLl = rootView.findViewById(id);
      if (mineTodayMoneyLl == null) {
        break missingId;
      }

      id = R.id.mine_today_task;
      TextView mineTodayTask = rootView.findViewById(id);
      if (mineTodayTask == null) {
        break missingId;
      }

      id = R.id.mine_today_task_ll;
      LinearLayout mineTodayTaskLl = rootView.findViewById(id);
      if (mineTodayTaskLl == null) {
        break missingId;
      }

      id = R.id.miney_ll;
      LinearLayout mineyLl = rootView.findViewById(id);
      if (mineyLl == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.navi;
      ImageView navi = rootView.findViewById(id);
      if (navi == null) {
        break missingId;
      }

      id = R.id.navi_rl;
      RelativeLayout naviRl = rootView.findViewById(id);
      if (naviRl == null) {
        break missingId;
      }

      id = R.id.no_passed_ll;
      LinearLayout noPassedLl = rootView.findViewById(id);
      if (noPassedLl == null) {
        break missingId;
      }

      id = R.id.no_passed_tv;
      TextView noPassedTv = rootView.findViewById(id);
      if (noPassedTv == null) {
        break missingId;
      }

      id = R.id.passed_ll;
      LinearLayout passedLl = rootView.findViewById(id);
      if (passedLl == null) {
        break missingId;
      }

      id = R.id.passed_number;
      TextView passedNumber = rootView.findViewById(id);
      if (passedNumber == null) {
        break missingId;
      }

      id = R.id.recyclerview_mine;
      RecyclerView recyclerviewMine = rootView.findViewById(id);
      if (recyclerviewMine == null) {
        break missingId;
      }

      id = R.id.recyclerview_store;
      RecyclerView recyclerviewStore = rootView.findViewById(id);
      if (recyclerviewStore == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      // user_id and user_id_ll are two separate IDs and each must be present. Both are searched
      // from rootView, not one inside the other.
      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_id_ll;
      LinearLayout userIdLl = rootView.findViewById(id);
      if (userIdLl == null) {
        break missingId;
      }

      id = R.id.wait_send_ll;
      LinearLayout waitSendLl = rootView.findViewById(id);
      if (waitSendLl == null) {
        break missingId;
      }

      id = R.id.wait_send_number;
      TextView waitSendNumber = rootView.findViewById(id);
      if (waitSendNumber == null) {
        break missingId;
      }

      id = R.id.worker_factory;
      TextView workerFactory = rootView.findViewById(id);
      if (workerFactory == null) {
        break missingId;
      }

      id = R.id.worker_name;
      TextView workerName = rootView.findViewById(id);
      if (workerName == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wx_rl;
      RelativeLayout wxRl = rootView.findViewById(id);
      if (wxRl == null) {
        break missingId;
      }

      id = R.id.zfb;
      ImageView zfb = rootView.findViewById(id);
      if (zfb == null) {
        break missingId;
      }

      id = R.id.zfb_rl;
      RelativeLayout zfbRl = rootView.findViewById(id);
      if (zfbRl == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException here, and only when every child was found.
      return new FragmentMineBinding((LinearLayout) rootView, bottomSheet, bottonDownLl, bottonUpLl,
          checkingLl, checkingNumber, copyIdBtn, headRl, hintSvga, img, linearLayout, loginHint,
          loginRegist, middle, mineAccount, mineAccountLl, mineHeadGg, mineHeadImg, mineInfoRl,
          mineLcardview, mineLinePadding, mineLqTv, mineQcCode, mineTask, mineTaskMore,
          mineTodayMoney, mineTodayMoneyLl, mineTodayTask, mineTodayTaskLl, mineyLl, moreImg, navi,
          naviRl, noPassedLl, noPassedTv, passedLl, passedNumber, recyclerviewMine,
          recyclerviewStore, statusbar, userId, userIdLl, waitSendLl, waitSendNumber, workerFactory,
          workerName, wx, wxRl, zfb, zfbRl);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.alvavio.thxs.standard:id/zfb_rl". The message therefore names the layout ID rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though no null was dereferenced, so code that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
