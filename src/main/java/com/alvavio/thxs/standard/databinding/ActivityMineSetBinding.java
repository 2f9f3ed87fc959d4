/*
 * Wraps a layout whose root is a ConstraintLayout and exposes twenty-two of its descendants as
 * final, non-null fields. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up every required ID in a fixed order and calls the private constructor only when all
 * lookups succeed. The first lookup that returns null ends the search, and bind throws a
 * NullPointerException naming that resource, so a returned binding never holds a null view.
 * Instances hold no state beyond these references; callers read the fields and getRoot after
 * construction.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityMineSetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is the
   * same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Most fields come in pairs that share a name stem, an ImageView and a RelativeLayout, filled
   * from IDs such as about_set and about_set_rl; each field type must match the view in the
   * layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView aboutSet;

  @NonNull
  public final RelativeLayout aboutSetRl;

  @NonNull
  public final ImageView accountSafe;

  @NonNull
  public final RelativeLayout accountSafeRl;

  @NonNull
  public final ImageView backHelpSet;

  @NonNull
  public final RelativeLayout backHelpSetRl;

  @NonNull
  public final ImageView clearCacheSet;

  @NonNull
  public final RelativeLayout clearCacheSetRl;

  /**
   * clearCacheTv and quitLine are the only TextView fields here; every other child is an ImageView
   * or a RelativeLayout.
   */
  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final ImageView defaltSet;

  @NonNull
  public final RelativeLayout defaltSetRl;

  @NonNull
  public final ImageView noticeSet;

  @NonNull
  public final RelativeLayout noticeSetRl;

  @NonNull
  public final TextView quitLine;

  @NonNull
  public final ImageView quitLoginSet;

  @NonNull
  public final RelativeLayout quitLoginSetRl;

  @NonNull
  public final ImageView secretSet;

  @NonNull
  public final RelativeLayout secretSetRl;

  @NonNull
  public final ImageView thzlgySet;

  @NonNull
  public final RelativeLayout thzlgySetRl;

  @NonNull
  public final ImageView xySet;

  @NonNull
  public final RelativeLayout xySetRl;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * the parameter order must match the single call at the end of bind.
   */
  private ActivityMineSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aboutSet,
      @NonNull RelativeLayout aboutSetRl, @NonNull ImageView accountSafe,
      @NonNull RelativeLayout accountSafeRl, @NonNull ImageView backHelpSet,
      @NonNull RelativeLayout backHelpSetRl, @NonNull ImageView clearCacheSet,
      @NonNull RelativeLayout clearCacheSetRl, @NonNull TextView clearCacheTv,
      @NonNull ImageView defaltSet, @NonNull RelativeLayout defaltSetRl,
      @NonNull ImageView noticeSet, @NonNull RelativeLayout noticeSetRl, @NonNull TextView quitLine,
      @NonNull ImageView quitLoginSet, @NonNull RelativeLayout quitLoginSetRl,
      @NonNull ImageView secretSet, @NonNull RelativeLayout secretSetRl,
      @NonNull ImageView thzlgySet, @NonNull RelativeLayout thzlgySetRl, @NonNull ImageView xySet,
      @NonNull RelativeLayout xySetRl) {
    this.rootView = rootView;
    this.aboutSet = aboutSet;
    this.aboutSetRl = aboutSetRl;
    this.accountSafe = accountSafe;
    this.accountSafeRl = accountSafeRl;
    this.backHelpSet = backHelpSet;
    this.backHelpSetRl = backHelpSetRl;
    this.clearCacheSet = clearCacheSet;
    this.clearCacheSetRl = clearCacheSetRl;
    this.clearCacheTv = clearCacheTv;
    this.defaltSet = defaltSet;
    this.defaltSetRl = defaltSetRl;
    this.noticeSet = noticeSet;
    this.noticeSetRl = noticeSetRl;
    this.quitLine = quitLine;
    this.quitLoginSet = quitLoginSet;
    this.quitLoginSetRl = quitLoginSetRl;
    this.secretSet = secretSet;
    this.secretSetRl = secretSetRl;
    this.thzlgySet = thzlgySet;
    this.thzlgySetRl = thzlgySetRl;
    this.xySet = xySet;
    this.xySetRl = xySetRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root's layout parameters have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_mine_set, parent, false);
    // Attachment is done by hand after inflation, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it came from this layout; rootView
   * itself must be a ConstraintLayout or the cast before the constructor fails.
   */
  @NonNull
  public static ActivityMineSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block past the constructor call and leaves id set to
    // the ID that failed. For example, if notice_set_rl is absent, the twelve lookups before it
    // succeed, id holds R.id.notice_set_rl, and the exception names it.
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth of the layout.
      id = R.id.about_set;
      ImageView aboutSet = rootView.findViewById(id);
      if (aboutSet == null) {
        break missingId;
      }

      id = R.id.about_set_rl;
      RelativeLayout aboutSetRl = rootView.findViewById(id);
      if (aboutSetRl == null) {
        break missingId;
      }

      id = R.id.account_safe;
      ImageView accountSafe = rootView.findViewById(id);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.account_safe_rl;
      RelativeLayout accountSafeRl = rootView.findViewById(id);
      if (accountSafeRl == null) {
        break missingId;
      }

      id = R.id.back_help_set;
      ImageView backHelpSet = rootView.findViewById(id);
      if (backHelpSet == null) {
        break missingId;
      }

      id = R.id.back_help_set_rl;
      RelativeLayout backHelpSetRl = rootView.findViewById(id);
      if (backHelpSetRl == null) {
        break missingId;
      }

      id = R.id.clear_cache_set;
      ImageView clearCacheSet = rootView.findViewById(id);
      if (clearCacheSet == null) {
        break missingId;
      }

      id = R.id.clear_cache_set_rl;
      RelativeLayout clearCacheSetRl = rootView.findViewById(id);
      if (clearCacheSetRl == null) {
        break missingId;
      }

      id = R.id.clear_cache_tv;
      TextView clearCacheTv = rootView.findViewById(id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.defalt_set;
      ImageView defaltSet = rootView.findViewById(id);
      if (defaltSet == null) {
        break missingId;
      }

      id = R.id.defalt_set_rl;
      RelativeLayout defaltSetRl = rootView.findViewById(id);
      if (defaltSetRl == null) {
        break missingId;
      }

      id = R.id.notice_set;
      ImageView noticeSet = rootView.findViewById(id);
      if (noticeSet == null) {
        break missingId;
      }

      id = R.id.notice_set_rl;
      RelativeLayout noticeSetRl = rootView.findViewById(id);
      if (noticeSetRl == null) {
        break missingId;
      }

      id = R.id.quit_line;
      TextView quitLine = rootView.findViewById(id);
      if (quitLine == null) {
        break missingId;
      }

      id = R.id.quit_login_set;
      ImageView quitLoginSet = rootView.findViewById(id);
      if (quitLoginSet == null) {
        break missingId;
      }

      id = R.id.quit_login_set_rl;
      RelativeLayout quitLoginSetRl = rootView.findViewById(id);
      if (quitLoginSetRl == null) {
        break missingId;
      }

      id = R.id.secret_set;
      ImageView secretSet = rootView.findViewById(id);
      if (secretSet == null) {
        break missingId;
      }

      id = R.id.secret_set_rl;
      RelativeLayout secretSetRl = rootView.findViewById(id);
      if (secretSetRl == null) {
        break missingId;
      }

      id = R.id.thzlgy_set;
      ImageView thzlgySet = rootView.findViewById(id);
      if (thzlgySet == null) {
        break missingId;
      }

      id = R.id.thzlgy_set_rl;
      RelativeLayout thzlgySetRl = rootView.findViewById(id);
      if (thzlgySetRl == null) {
        break missingId;
      }

      id = R.id.xy_set;
      ImageView xySet = rootView.findViewById(id);
      if (xySet == null) {
        break missingId;
      }

      id = R.id.xy_set_rl;
      RelativeLayout xySetRl = rootView.findViewById(id);
      if (xySetRl == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view.
      return new ActivityMineSetBinding((ConstraintLayout) rootView, aboutSet, aboutSetRl,
          accountSafe, accountSafeRl, backHelpSet, backHelpSetRl, clearCacheSet, clearCacheSetRl,
          clearCacheTv, defaltSet, defaltSetRl, noticeSet, noticeSetRl, quitLine, quitLoginSet,
          quitLoginSetRl, secretSet, secretSetRl, thzlgySet, thzlgySetRl, xySet, xySetRl);
    }
    // getResourceName gives the full package:type/entry form, so the message carries the ID's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the failing one never run, so only the first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
