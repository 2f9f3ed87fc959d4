/*
 * Connects MineCenterActivity to its layout. Twenty-one views are looked up by required id and
 * cast into the activity's fields. Twelve further views get debounced click listeners that forward
 * to onViewClicked and are kept in private fields for later. unbind clears the activity fields,
 * removes those listeners and can run only once. Either constructor does the whole binding
 * eagerly, so every id must exist when it runs.
 */
package com.alvavio.thxs.standard.mine.minecenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the 21 view fields and wires 12 click targets to onViewClicked of MineCenterActivity.
 */
public class MineCenterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MineCenterActivity target;

  /**
   * Click-only views like this one have no activity field, so these private references are what
   * unbind uses to remove their listeners.
   */
  private View btnRightView;

  private View ivBackLlView;

  private View userHeadRlView;

  private View userSexRlView;

  private View userBirthRlView;

  private View userAddressRlView;

  private View userConstellationRlView;

  private View userHeightRlView;

  private View userWeightRlView;

  private View userVocationRlView;

  private View userIncomeRlView;

  private View userTasteRlView;

  /**
   * Binds against the decor view, so the ids are looked up in the whole window content.
   */
  public MineCenterActivity_ViewBinding(MineCenterActivity target) {
    // Chaining with the decor view means the activity's content must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so it can also bind against a view other than the window's decor view.
   */
  public MineCenterActivity_ViewBinding(final MineCenterActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException naming the field, so layout
    // edits fail here rather than as a null later.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
    // userName is cast as an EditText, unlike the TextView rows around it; the layout must keep
    // that type or the cast fails.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", TextView.class);
    target.userBirth = Utils.findRequiredViewAsType(source, R.id.user_birth, "field 'userBirth'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.userQm = Utils.findRequiredViewAsType(source, R.id.user_qm, "field 'userQm'", TextView.class);
    target.userConstellation = Utils.findRequiredViewAsType(source, R.id.user_constellation, "field 'userConstellation'", TextView.class);
    target.userHeight = Utils.findRequiredViewAsType(source, R.id.user_height, "field 'userHeight'", TextView.class);
    target.userWeight = Utils.findRequiredViewAsType(source, R.id.user_weight, "field 'userWeight'", TextView.class);
    target.userVocation = Utils.findRequiredViewAsType(source, R.id.user_vocation, "field 'userVocation'", TextView.class);
    target.userIncome = Utils.findRequiredViewAsType(source, R.id.user_income, "field 'userIncome'", TextView.class);
    target.userTaste = Utils.findRequiredViewAsType(source, R.id.user_taste, "field 'userTaste'", TextView.class);
    // The three icon_right_go views are bound as fields only and get no click listener here.
    target.icon_right_go3 = Utils.findRequiredViewAsType(source, R.id.icon_right_go3, "field 'icon_right_go3'", ImageView.class);
    target.icon_right_go4 = Utils.findRequiredViewAsType(source, R.id.icon_right_go4, "field 'icon_right_go4'", ImageView.class);
    target.icon_right_go5 = Utils.findRequiredViewAsType(source, R.id.icon_right_go5, "field 'icon_right_go5'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The *_title views are bound separately from the values they label, and none of them is
    // clickable through this binding.
    target.user_sex_title = Utils.findRequiredViewAsType(source, R.id.user_sex_title, "field 'user_sex_title'", TextView.class);
    target.user_birth_title = Utils.findRequiredViewAsType(source, R.id.user_birth_title, "field 'user_birth_title'", TextView.class);
    target.user_address_title = Utils.findRequiredViewAsType(source, R.id.user_address_title, "field 'user_address_title'", TextView.class);
    // One local is reused for each click target and copied into its private field before the next
    // lookup replaces it.
    View view;
    // btn_right is only a click target; iv_right and tv_right are bound above as fields without
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    btnRightView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable has
    // run, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's final target parameter, so clearing this.target
        // in unbind does not stop it; unbind removes the listener instead.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_ll, "method 'onViewClicked'");
    ivBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clickable row user_head_rl differs from the bound image user_head, so taps anywhere on
    // the row reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.user_head_rl, "method 'onViewClicked'");
    userHeadRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sex_rl, "method 'onViewClicked'");
    userSexRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_birth_rl, "method 'onViewClicked'");
    userBirthRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_address_rl, "method 'onViewClicked'");
    userAddressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_constellation_rl, "method 'onViewClicked'");
    userConstellationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_height_rl, "method 'onViewClicked'");
    userHeightRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_weight_rl, "method 'onViewClicked'");
    userWeightRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_vocation_rl, "method 'onViewClicked'");
    userVocationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_income_rl, "method 'onViewClicked'");
    userIncomeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the twelve click targets; each has a matching listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.user_taste_rl, "method 'onViewClicked'");
    userTasteRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this a second time throws. Clearing the fields and listeners stops the views and the
   * target from holding on to each other.
   */
  @Override
  public void unbind() {
    // The field is copied and cleared before anything else, so a repeated call hits the null check
    // and throws.
    MineCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a view added there needs a matching line.
    target.ivRight = null;
    target.title = null;
    target.userHead = null;
    target.userName = null;
    target.userSex = null;
    target.userBirth = null;
    target.userAddress = null;
    target.userQm = null;
    target.userConstellation = null;
    target.userHeight = null;
    target.userWeight = null;
    target.userVocation = null;
    target.userIncome = null;
    target.userTaste = null;
    target.icon_right_go3 = null;
    target.icon_right_go4 = null;
    target.icon_right_go5 = null;
    target.tv_right = null;
    target.user_sex_title = null;
    target.user_birth_title = null;
    target.user_address_title = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // listener before the view reference itself is cleared.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    ivBackLlView.setOnClickListener(null);
    ivBackLlView = null;
    userHeadRlView.setOnClickListener(null);
    userHeadRlView = null;
    userSexRlView.setOnClickListener(null);
    userSexRlView = null;
    userBirthRlView.setOnClickListener(null);
    userBirthRlView = null;
    userAddressRlView.setOnClickListener(null);
    userAddressRlView = null;
    userConstellationRlView.setOnClickListener(null);
    userConstellationRlView = null;
    userHeightRlView.setOnClickListener(null);
    userHeightRlView = null;
    userWeightRlView.setOnClickListener(null);
    userWeightRlView = null;
    userVocationRlView.setOnClickListener(null);
    userVocationRlView = null;
    userIncomeRlView.setOnClickListener(null);
    userIncomeRlView = null;
    userTasteRlView.setOnClickListener(null);
    userTasteRlView = null;
  }
}
