/*
 * Gives typed, null-checked access to the views of the activity_store_main_layout layout, whose
 * root is a LinearLayout. Callers either use inflate, which inflates the layout and hands the root
 * to bind, or call bind directly on a view tree that is already inflated. bind looks up each of
 * thirty-eight child views by id in a fixed order and calls the private constructor only after
 * every lookup succeeds. Every field is final and assigned once, and getRoot returns the same root
 * object that was passed to bind. A missing id stops binding with an exception that names the
 * first absent view.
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
import com.alvavio.thxs.standard.R;

/**
 * Instances exist only through bind, so each field refers to a view that was found under the root
 * when bind ran. The class keeps no other state and does no further lookups after construction.
 */
public final class ActivityStoreMainLayoutBinding implements ViewBinding {
  /**
   * Held with the root's concrete type so getRoot can return LinearLayout rather than the plain
   * View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allDdBtn;

  @NonNull
  public final TextView allXsBtn;

  @NonNull
  public final ImageView ddMoreImg;

  @NonNull
  public final TextView ddhb;

  @NonNull
  public final RelativeLayout hbBtn;

  @NonNull
  public final LinearLayout headBotton;

  @NonNull
  public final LinearLayout headTotal;

  @NonNull
  public final LinearLayout iconStoreLocation;

  @NonNull
  public final LinearLayout iconStorePhone;

  @NonNull
  public final RecyclerView imageRecyclerview;

  @NonNull
  public final RelativeLayout imgTipRl;

  @NonNull
  public final LinearLayout ivBackLl;

  @NonNull
  public final RecyclerView jxzDdRecyclerview;

  @NonNull
  public final RelativeLayout jxzXs;

  @NonNull
  public final RecyclerView jxzXsRecyclerview;

  @NonNull
  public final RelativeLayout jxzdd;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final LinearLayout rightBtnLl;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id; callers that need
   * a specific widget type must cast it themselves.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final View statusbarHead;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ImageView storeAttentionBtn;

  @NonNull
  public final TextView storeDistans;

  @NonNull
  public final TextView storeFsNum;

  /**
   * Typed as the makeramen RoundedImageView; if the layout puts another class under
   * store_head_img, the assignment in bind fails with ClassCastException instead of returning
   * null.
   */
  @NonNull
  public final RoundedImageView storeHeadImg;

  @NonNull
  public final TextView storeIntro;

  @NonNull
  public final ImageView storeMsgBtn;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storePhone;

  @NonNull
  public final LinearLayout storePhoneLl;

  @NonNull
  public final TextView storeRunTime;

  @NonNull
  public final TextView storeTitleName;

  @NonNull
  public final TextView syme;

  @NonNull
  public final LinearLayout symeLl;

  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final RecyclerView vedioRecyclerview;

  @NonNull
  public final RelativeLayout videoTipRl;

  private ActivityStoreMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView allDdBtn,
      @NonNull TextView allXsBtn, @NonNull ImageView ddMoreImg, @NonNull TextView ddhb,
      @NonNull RelativeLayout hbBtn, @NonNull LinearLayout headBotton,
      @NonNull LinearLayout headTotal, @NonNull LinearLayout iconStoreLocation,
      @NonNull LinearLayout iconStorePhone, @NonNull RecyclerView imageRecyclerview,
      @NonNull RelativeLayout imgTipRl, @NonNull LinearLayout ivBackLl,
      @NonNull RecyclerView jxzDdRecyclerview, @NonNull RelativeLayout jxzXs,
      @NonNull RecyclerView jxzXsRecyclerview, @NonNull RelativeLayout jxzdd,
      @NonNull ImageView moreImg, @NonNull NestedScrollView nestScrollview,
      @NonNull LinearLayout rightBtnLl, @NonNull View statusbar, @NonNull View statusbarHead,
      @NonNull TextView storeAddress, @NonNull ImageView storeAttentionBtn,
      @NonNull TextView storeDistans, @NonNull TextView storeFsNum,
      @NonNull RoundedImageView storeHeadImg, @NonNull TextView storeIntro,
      @NonNull ImageView storeMsgBtn, @NonNull TextView storeName, @NonNull TextView storePhone,
      @NonNull LinearLayout storePhoneLl, @NonNull TextView storeRunTime,
      @NonNull TextView storeTitleName, @NonNull TextView syme, @NonNull LinearLayout symeLl,
      @NonNull LinearLayout titleRl, @NonNull RecyclerView vedioRecyclerview,
      @NonNull RelativeLayout videoTipRl) {
    // Plain assignment: the constructor neither checks for null nor touches the views, and relies
    // on bind having found each one first.
    this.rootView = rootView;
    this.allDdBtn = allDdBtn;
    this.allXsBtn = allXsBtn;
    this.ddMoreImg = ddMoreImg;
    this.ddhb = ddhb;
    this.hbBtn = hbBtn;
    this.headBotton = headBotton;
    this.headTotal = headTotal;
    this.iconStoreLocation = iconStoreLocation;
    this.iconStorePhone = iconStorePhone;
    this.imageRecyclerview = imageRecyclerview;
    this.imgTipRl = imgTipRl;
    this.ivBackLl = ivBackLl;
    this.jxzDdRecyclerview = jxzDdRecyclerview;
    this.jxzXs = jxzXs;
    this.jxzXsRecyclerview = jxzXsRecyclerview;
    this.jxzdd = jxzdd;
    this.moreImg = moreImg;
    this.nestScrollview = nestScrollview;
    this.rightBtnLl = rightBtnLl;
    this.statusbar = statusbar;
    this.statusbarHead = statusbarHead;
    this.storeAddress = storeAddress;
    this.storeAttentionBtn = storeAttentionBtn;
    this.storeDistans = storeDistans;
    this.storeFsNum = storeFsNum;
    this.storeHeadImg = storeHeadImg;
    this.storeIntro = storeIntro;
    this.storeMsgBtn = storeMsgBtn;
    this.storeName = storeName;
    this.storePhone = storePhone;
    this.storePhoneLl = storePhoneLl;
    this.storeRunTime = storeRunTime;
    this.storeTitleName = storeTitleName;
    this.syme = syme;
    this.symeLl = symeLl;
    this.titleRl = titleRl;
    this.vedioRecyclerview = vedioRecyclerview;
    this.videoTipRl = videoTipRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to build layout params
    // from; the caller must attach getRoot() itself, for instance by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout params
    // from the parent's type, and the explicit addView below then attaches it. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_store_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so lookup and failure handling are the same as for a caller who
    // binds an existing tree.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, in the order the checks are written.
   * The LinearLayout cast of rootView comes last, so a root of another class throws
   * ClassCastException only after all the children were found.
   */
  @NonNull
  public static ActivityStoreMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, if both store_name
      // and store_phone are absent, the exception names store_name, because its check runs first
      // and exits the block.
      id = R.id.all_dd_btn;
      TextView allDdBtn = rootView.findViewById(id);
      if (allDdBtn == null) {
        break missingId;
      }

      id = R.id.all_xs_btn;
      TextView allXsBtn = rootView.findViewById(id);
      if (allXsBtn == null) {
        break missingId;
      }

      id = R.id.dd_more_img;
      ImageView ddMoreImg = rootView.findViewById(id);
      if (ddMoreImg == null) {
        break missingId;
      }

      id = R.id.ddhb;
      TextView ddhb = rootView.findViewById(id);
      if (ddhb == null) {
        break missingId;
      }

      id = R.id.hb_btn;
      RelativeLayout hbBtn = rootView.findViewById(id);
      if (hbBtn == null) {
        break missingId;
      }

      id = R.id.head_botton;
      LinearLayout headBotton = rootView.findViewById(id);
      if (headBotton == null) {
        break missingId;
      }

      id = R.id.head_total;
      LinearLayout headTotal = rootView.findViewById(id);
      if (headTotal == null) {
        break missingId;
      }

      id = R.id.icon_store_location;
      LinearLayout iconStoreLocation = rootView.findViewById(id);
      if (iconStoreLocation == null) {
        break missingId;
      }

      id = R.id.icon_store_phone;
      LinearLayout iconStorePhone = rootView.findViewById(id);
      if (iconStorePhone == null) {
        break missingId;
      }

      id = R.id.image_recyclerview;
      RecyclerView imageRecyclerview = rootView.findViewById(id);
      if (imageRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_tip_rl;
      RelativeLayout imgTipRl = rootView.findViewById(id);
      if (imgTipRl == null) {
        break missingId;
      }

      id = R.id.iv_back_ll;
      LinearLayout ivBackLl = rootView.findViewById(id);
      if (ivBackLl == null) {
        break missingId;
      }

      id = R.id.jxz_dd_recyclerview;
      RecyclerView jxzDdRecyclerview = rootView.findViewById(id);
      if (jxzDdRecyclerview == null) {
        break missingId;
      }

      id = R.id.jxzXs;
      RelativeLayout jxzXs = rootView.findViewById(id);
      if (jxzXs == null) {
        break missingId;
      }

      id = R.id.jxz_xs_recyclerview;
      RecyclerView jxzXsRecyclerview = rootView.findViewById(id);
      if (jxzXsRecyclerview == null) {
        break missingId;
      }

      id = R.id.jxzdd;
      RelativeLayout jxzdd = rootView.findViewById(id);
      if (jxzdd == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.nest_scrollview;
      // A NestedScrollView is a single-child container, so the views inside it are still found
      // here, since findViewById descends through every level under rootView.
      NestedScrollView nestScrollview = rootView.findViewById(id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.right_btn_ll;
      LinearLayout rightBtnLl = rootView.findViewById(id);
      if (rightBtnLl == null) {
        break missingId;
      }

      // The same R.id.statusbar constant is used by other bindings in this package; the search is
      // limited to this rootView's subtree, so a view with that id on another screen is never
      // picked up.
      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.statusbar_head;
      View statusbarHead = rootView.findViewById(id);
      if (statusbarHead == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_attention_btn;
      ImageView storeAttentionBtn = rootView.findViewById(id);
      if (storeAttentionBtn == null) {
        break missingId;
      }

      id = R.id.store_distans;
      TextView storeDistans = rootView.findViewById(id);
      if (storeDistans == null) {
        break missingId;
      }

      id = R.id.store_fs_num;
      TextView storeFsNum = rootView.findViewById(id);
      if (storeFsNum == null) {
        break missingId;
      }

      id = R.id.store_head_img;
      RoundedImageView storeHeadImg = rootView.findViewById(id);
      if (storeHeadImg == null) {
        break missingId;
      }

      id = R.id.store_intro;
      TextView storeIntro = rootView.findViewById(id);
      if (storeIntro == null) {
        break missingId;
      }

      id = R.id.store_msg_btn;
      ImageView storeMsgBtn = rootView.findViewById(id);
      if (storeMsgBtn == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_phone;
      TextView storePhone = rootView.findViewById(id);
      if (storePhone == null) {
        break missingId;
      }

      id = R.id.store_phone_ll;
      LinearLayout storePhoneLl = rootView.findViewById(id);
      if (storePhoneLl == null) {
        break missingId;
      }

      id = R.id.store_run_time;
      TextView storeRunTime = rootView.findViewById(id);
      if (storeRunTime == null) {
        break missingId;
      }

      id = R.id.store_title_name;
      TextView storeTitleName = rootView.findViewById(id);
      if (storeTitleName == null) {
        break missingId;
      }

      id = R.id.syme;
      TextView syme = rootView.findViewById(id);
      if (syme == null) {
        break missingId;
      }

      id = R.id.syme_ll;
      LinearLayout symeLl = rootView.findViewById(id);
      if (symeLl == null) {
        break missingId;
      }

      id = R.id.title_rl;
      LinearLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.vedio_recyclerview;
      RecyclerView vedioRecyclerview = rootView.findViewById(id);
      if (vedioRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_tip_rl;
      RelativeLayout videoTipRl = rootView.findViewById(id);
      if (videoTipRl == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument here is non-null.
      return new ActivityStoreMainLayoutBinding((LinearLayout) rootView, allDdBtn, allXsBtn,
          ddMoreImg, ddhb, hbBtn, headBotton, headTotal, iconStoreLocation, iconStorePhone,
          imageRecyclerview, imgTipRl, ivBackLl, jxzDdRecyclerview, jxzXs, jxzXsRecyclerview, jxzdd,
          moreImg, nestScrollview, rightBtnLl, statusbar, statusbarHead, storeAddress,
          storeAttentionBtn, storeDistans, storeFsNum, storeHeadImg, storeIntro, storeMsgBtn,
          storeName, storePhone, storePhoneLl, storeRunTime, storeTitleName, syme, symeLl, titleRl,
          vedioRecyclerview, videoTipRl);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/name form,
    // so a missing store_name gives a message ending in id/store_name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks one of these ids fails at bind time
    // rather than at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
