/*
 * Binds the views of the activity_mine_info_center layout to typed final fields, so callers get
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind fetches each required view by ID and throws on the first one absent; otherwise it
 * passes all of them to the private constructor. The root is a LinearLayout holding twelve
 * ImageViews, RelativeLayout containers, TextViews, two EditTexts and one RoundedImageView. Once
 * built, the object has no mutable state.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

/**
 * Instances come only from bind, since the constructor is private, so every view field has already
 * passed bind's null check.
 */
public final class ActivityMineInfoCenterBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout before construction, so a layout whose top element
   * is another type fails with ClassCastException and never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * iconRightGo1 to iconRightGo12 are twelve ImageViews. Fields, constructor parameters and
   * lookups all list them in string order (1, 10, 11, 12, 2, ... 9), not numeric order.
   */
  @NonNull
  public final ImageView iconRightGo1;

  @NonNull
  public final ImageView iconRightGo10;

  @NonNull
  public final ImageView iconRightGo11;

  @NonNull
  public final ImageView iconRightGo12;

  @NonNull
  public final ImageView iconRightGo2;

  @NonNull
  public final ImageView iconRightGo3;

  @NonNull
  public final ImageView iconRightGo4;

  @NonNull
  public final ImageView iconRightGo5;

  @NonNull
  public final ImageView iconRightGo6;

  @NonNull
  public final ImageView iconRightGo7;

  @NonNull
  public final ImageView iconRightGo8;

  @NonNull
  public final ImageView iconRightGo9;

  /**
   * A TextView separate from the EditText userQm and its container userQmRl; bind looks up each of
   * the three by its own ID.
   */
  @NonNull
  public final TextView qm;

  /**
   * Address, birth, constellation, height, income, sex, taste, vocation and weight each come as
   * three fields: a plain TextView, a RelativeLayout ending in Rl, and a TextView ending in Title.
   */
  @NonNull
  public final TextView userAddress;

  @NonNull
  public final RelativeLayout userAddressRl;

  @NonNull
  public final TextView userAddressTitle;

  @NonNull
  public final TextView userBirth;

  @NonNull
  public final RelativeLayout userBirthRl;

  @NonNull
  public final TextView userBirthTitle;

  @NonNull
  public final TextView userConstellation;

  @NonNull
  public final RelativeLayout userConstellationRl;

  @NonNull
  public final TextView userConstellationTitle;

  /**
   * The only image field that is not a plain ImageView; bind's typed lookup requires the layout to
   * declare a RoundedImageView (or subclass) at user_head.
   */
  @NonNull
  public final RoundedImageView userHead;

  /**
   * Unlike the groups of three, head, name and userQm each have only a container and one content
   * view, with no Title field.
   */
  @NonNull
  public final RelativeLayout userHeadRl;

  @NonNull
  public final TextView userHeight;

  @NonNull
  public final RelativeLayout userHeightRl;

  @NonNull
  public final TextView userHeightTitle;

  @NonNull
  public final TextView userIncome;

  @NonNull
  public final RelativeLayout userIncomeRl;

  @NonNull
  public final TextView userIncomeTitle;

  /**
   * userName and userQm are EditText rather than TextView, so their text can be edited in place.
   */
  @NonNull
  public final EditText userName;

  @NonNull
  public final RelativeLayout userNameRl;

  @NonNull
  public final EditText userQm;

  @NonNull
  public final RelativeLayout userQmRl;

  @NonNull
  public final TextView userSex;

  @NonNull
  public final RelativeLayout userSexRl;

  @NonNull
  public final TextView userSexTitle;

  @NonNull
  public final TextView userTaste;

  @NonNull
  public final RelativeLayout userTasteRl;

  @NonNull
  public final TextView userTasteTitle;

  @NonNull
  public final TextView userVocation;

  @NonNull
  public final RelativeLayout userVocationRl;

  @NonNull
  public final TextView userVocationTitle;

  @NonNull
  public final TextView userWeight;

  @NonNull
  public final RelativeLayout userWeightRl;

  @NonNull
  public final TextView userWeightTitle;

  /**
   * Stores each view exactly as given and does no checks of its own, relying on bind having
   * rejected nulls. Parameter order must match the argument order in bind's return exactly: many
   * neighbours share a type, so a swap would still compile but put the wrong view in a field.
   */
  private ActivityMineInfoCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconRightGo1, @NonNull ImageView iconRightGo10,
      @NonNull ImageView iconRightGo11, @NonNull ImageView iconRightGo12,
      @NonNull ImageView iconRightGo2, @NonNull ImageView iconRightGo3,
      @NonNull ImageView iconRightGo4, @NonNull ImageView iconRightGo5,
      @NonNull ImageView iconRightGo6, @NonNull ImageView iconRightGo7,
      @NonNull ImageView iconRightGo8, @NonNull ImageView iconRightGo9, @NonNull TextView qm,
      @NonNull TextView userAddress, @NonNull RelativeLayout userAddressRl,
      @NonNull TextView userAddressTitle, @NonNull TextView userBirth,
      @NonNull RelativeLayout userBirthRl, @NonNull TextView userBirthTitle,
      @NonNull TextView userConstellation, @NonNull RelativeLayout userConstellationRl,
      @NonNull TextView userConstellationTitle, @NonNull RoundedImageView userHead,
      @NonNull RelativeLayout userHeadRl, @NonNull TextView userHeight,
      @NonNull RelativeLayout userHeightRl, @NonNull TextView userHeightTitle,
      @NonNull TextView userIncome, @NonNull RelativeLayout userIncomeRl,
      @NonNull TextView userIncomeTitle, @NonNull EditText userName,
      @NonNull RelativeLayout userNameRl, @NonNull EditText userQm,
      @NonNull RelativeLayout userQmRl, @NonNull TextView userSex,
      @NonNull RelativeLayout userSexRl, @NonNull TextView userSexTitle,
      @NonNull TextView userTaste, @NonNull RelativeLayout userTasteRl,
      @NonNull TextView userTasteTitle, @NonNull TextView userVocation,
      @NonNull RelativeLayout userVocationRl, @NonNull TextView userVocationTitle,
      @NonNull TextView userWeight, @NonNull RelativeLayout userWeightRl,
      @NonNull TextView userWeightTitle) {
    this.rootView = rootView;
    this.iconRightGo1 = iconRightGo1;
    this.iconRightGo10 = iconRightGo10;
    this.iconRightGo11 = iconRightGo11;
    this.iconRightGo12 = iconRightGo12;
    this.iconRightGo2 = iconRightGo2;
    this.iconRightGo3 = iconRightGo3;
    this.iconRightGo4 = iconRightGo4;
    this.iconRightGo5 = iconRightGo5;
    this.iconRightGo6 = iconRightGo6;
    this.iconRightGo7 = iconRightGo7;
    this.iconRightGo8 = iconRightGo8;
    this.iconRightGo9 = iconRightGo9;
    this.qm = qm;
    this.userAddress = userAddress;
    this.userAddressRl = userAddressRl;
    this.userAddressTitle = userAddressTitle;
    this.userBirth = userBirth;
    this.userBirthRl = userBirthRl;
    this.userBirthTitle = userBirthTitle;
    this.userConstellation = userConstellation;
    this.userConstellationRl = userConstellationRl;
    this.userConstellationTitle = userConstellationTitle;
    this.userHead = userHead;
    this.userHeadRl = userHeadRl;
    this.userHeight = userHeight;
    this.userHeightRl = userHeightRl;
    this.userHeightTitle = userHeightTitle;
    this.userIncome = userIncome;
    this.userIncomeRl = userIncomeRl;
    this.userIncomeTitle = userIncomeTitle;
    this.userName = userName;
    this.userNameRl = userNameRl;
    this.userQm = userQm;
    this.userQmRl = userQmRl;
    this.userSex = userSex;
    this.userSexRl = userSexRl;
    this.userSexTitle = userSexTitle;
    this.userTaste = userTaste;
    this.userTasteRl = userTasteRl;
    this.userTasteTitle = userTasteTitle;
    this.userVocation = userVocation;
    this.userVocationRl = userVocationRl;
    this.userVocationTitle = userVocationTitle;
    this.userWeight = userWeight;
    this.userWeightRl = userWeightRl;
    this.userWeightTitle = userWeightTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, which holds because bind cast
   * the root to LinearLayout before calling the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must attach it itself.
   */
  @NonNull
  public static ActivityMineInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater would otherwise return parent rather
    // than the layout's own root, and bind needs the root. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_mine_info_center, parent, false);
    // parent is dereferenced here, so it has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, not only one from inflate. findViewById
   * also checks rootView itself and, if an ID is duplicated, returns the first match it finds in
   * the tree.
   */
  @NonNull
  public static ActivityMineInfoCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, landing on the
    // shared error path below. At that point id still holds the ID whose lookup just failed.
    missingId: {
      // Lookups run in field order, so if both icon_right_go2 and icon_right_go10 are absent, the
      // error names icon_right_go10 because it is tried first.
      id = R.id.icon_right_go1;
      ImageView iconRightGo1 = rootView.findViewById(id);
      if (iconRightGo1 == null) {
        break missingId;
      }

      id = R.id.icon_right_go10;
      ImageView iconRightGo10 = rootView.findViewById(id);
      if (iconRightGo10 == null) {
        break missingId;
      }

      id = R.id.icon_right_go11;
      ImageView iconRightGo11 = rootView.findViewById(id);
      if (iconRightGo11 == null) {
        break missingId;
      }

      id = R.id.icon_right_go12;
      ImageView iconRightGo12 = rootView.findViewById(id);
      if (iconRightGo12 == null) {
        break missingId;
      }

      id = R.id.icon_right_go2;
      ImageView iconRightGo2 = rootView.findViewById(id);
      if (iconRightGo2 == null) {
        break missingId;
      }

      id = R.id.icon_right_go3;
      ImageView iconRightGo3 = rootView.findViewById(id);
      if (iconRightGo3 == null) {
        break missingId;
      }

      id = R.id.icon_right_go4;
      ImageView iconRightGo4 = rootView.findViewById(id);
      if (iconRightGo4 == null) {
        break missingId;
      }

      id = R.id.icon_right_go5;
      ImageView iconRightGo5 = rootView.findViewById(id);
      if (iconRightGo5 == null) {
        break missingId;
      }

      id = R.id.icon_right_go6;
      ImageView iconRightGo6 = rootView.findViewById(id);
      if (iconRightGo6 == null) {
        break missingId;
      }

      id = R.id.icon_right_go7;
      ImageView iconRightGo7 = rootView.findViewById(id);
      if (iconRightGo7 == null) {
        break missingId;
      }

      id = R.id.icon_right_go8;
      ImageView iconRightGo8 = rootView.findViewById(id);
      if (iconRightGo8 == null) {
        break missingId;
      }

      id = R.id.icon_right_go9;
      ImageView iconRightGo9 = rootView.findViewById(id);
      if (iconRightGo9 == null) {
        break missingId;
      }

      id = R.id.qm;
      TextView qm = rootView.findViewById(id);
      if (qm == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = rootView.findViewById(id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_address_rl;
      RelativeLayout userAddressRl = rootView.findViewById(id);
      if (userAddressRl == null) {
        break missingId;
      }

      id = R.id.user_address_title;
      TextView userAddressTitle = rootView.findViewById(id);
      if (userAddressTitle == null) {
        break missingId;
      }

      id = R.id.user_birth;
      TextView userBirth = rootView.findViewById(id);
      if (userBirth == null) {
        break missingId;
      }

      id = R.id.user_birth_rl;
      RelativeLayout userBirthRl = rootView.findViewById(id);
      if (userBirthRl == null) {
        break missingId;
      }

      id = R.id.user_birth_title;
      TextView userBirthTitle = rootView.findViewById(id);
      if (userBirthTitle == null) {
        break missingId;
      }

      id = R.id.user_constellation;
      TextView userConstellation = rootView.findViewById(id);
      if (userConstellation == null) {
        break missingId;
      }

      id = R.id.user_constellation_rl;
      RelativeLayout userConstellationRl = rootView.findViewById(id);
      if (userConstellationRl == null) {
        break missingId;
      }

      id = R.id.user_constellation_title;
      TextView userConstellationTitle = rootView.findViewById(id);
      if (userConstellationTitle == null) {
        break missingId;
      }

      id = R.id.user_head;
      // The assignment casts implicitly to RoundedImageView. A different view class at user_head
      // throws ClassCastException here rather than yielding null.
      RoundedImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_head_rl;
      RelativeLayout userHeadRl = rootView.findViewById(id);
      if (userHeadRl == null) {
        break missingId;
      }

      id = R.id.user_height;
      TextView userHeight = rootView.findViewById(id);
      if (userHeight == null) {
        break missingId;
      }

      id = R.id.user_height_rl;
      RelativeLayout userHeightRl = rootView.findViewById(id);
      if (userHeightRl == null) {
        break missingId;
      }

      id = R.id.user_height_title;
      TextView userHeightTitle = rootView.findViewById(id);
      if (userHeightTitle == null) {
        break missingId;
      }

      id = R.id.user_income;
      TextView userIncome = rootView.findViewById(id);
      if (userIncome == null) {
        break missingId;
      }

      id = R.id.user_income_rl;
      RelativeLayout userIncomeRl = rootView.findViewById(id);
      if (userIncomeRl == null) {
        break missingId;
      }

      id = R.id.user_income_title;
      TextView userIncomeTitle = rootView.findViewById(id);
      if (userIncomeTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      // The same implicit cast applies: user_name must be an EditText or subclass, and a plain
      // TextView there throws ClassCastException instead of reaching the null check.
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_rl;
      RelativeLayout userNameRl = rootView.findViewById(id);
      if (userNameRl == null) {
        break missingId;
      }

      id = R.id.user_qm;
      EditText userQm = rootView.findViewById(id);
      if (userQm == null) {
        break missingId;
      }

      id = R.id.user_qm_rl;
      RelativeLayout userQmRl = rootView.findViewById(id);
      if (userQmRl == null) {
        break missingId;
      }

      id = R.id.user_sex;
      TextView userSex = rootView.findViewById(id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.user_sex_rl;
      RelativeLayout userSexRl = rootView.findViewById(id);
      if (userSexRl == null) {
        break missingId;
      }

      id = R.id.user_sex_title;
      TextView userSexTitle = rootView.findViewById(id);
      if (userSexTitle == null) {
        break missingId;
      }

      id = R.id.user_taste;
      TextView userTaste = rootView.findViewById(id);
      if (userTaste == null) {
        break missingId;
      }

      id = R.id.user_taste_rl;
      RelativeLayout userTasteRl = rootView.findViewById(id);
      if (userTasteRl == null) {
        break missingId;
      }

      id = R.id.user_taste_title;
      TextView userTasteTitle = rootView.findViewById(id);
      if (userTasteTitle == null) {
        break missingId;
      }

      id = R.id.user_vocation;
      TextView userVocation = rootView.findViewById(id);
      if (userVocation == null) {
        break missingId;
      }

      id = R.id.user_vocation_rl;
      RelativeLayout userVocationRl = rootView.findViewById(id);
      if (userVocationRl == null) {
        break missingId;
      }

      id = R.id.user_vocation_title;
      TextView userVocationTitle = rootView.findViewById(id);
      if (userVocationTitle == null) {
        break missingId;
      }

      id = R.id.user_weight;
      TextView userWeight = rootView.findViewById(id);
      if (userWeight == null) {
        break missingId;
      }

      id = R.id.user_weight_rl;
      RelativeLayout userWeightRl = rootView.findViewById(id);
      if (userWeightRl == null) {
        break missingId;
      }

      id = R.id.user_weight_title;
      TextView userWeightTitle = rootView.findViewById(id);
      if (userWeightTitle == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after all lookups succeed, so a missing
      // child view is reported before a wrong root type would be.
      return new ActivityMineInfoCenterBinding((LinearLayout) rootView, iconRightGo1, iconRightGo10,
          iconRightGo11, iconRightGo12, iconRightGo2, iconRightGo3, iconRightGo4, iconRightGo5,
          iconRightGo6, iconRightGo7, iconRightGo8, iconRightGo9, qm, userAddress, userAddressRl,
          userAddressTitle, userBirth, userBirthRl, userBirthTitle, userConstellation,
          userConstellationRl, userConstellationTitle, userHead, userHeadRl, userHeight,
          userHeightRl, userHeightTitle, userIncome, userIncomeRl, userIncomeTitle, userName,
          userNameRl, userQm, userQmRl, userSex, userSexRl, userSexTitle, userTaste, userTasteRl,
          userTasteTitle, userVocation, userVocationRl, userVocationTitle, userWeight, userWeightRl,
          userWeightTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, if
    // user_birth is missing, the message ends in id/user_birth.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
