/*
 * Holds the three RelativeLayout children of the activity_account_safe resource, each found by id
 * under a LinearLayout root. inflate creates the tree and defers to bind. bind fails fast with a
 * NullPointerException naming the first id it cannot find, so a built instance always has every
 * field set.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountBindRl;

  @NonNull
  public final RelativeLayout accountEditPassRl;

  @NonNull
  public final RelativeLayout accountFindPassRl;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountBindRl, @NonNull RelativeLayout accountEditPassRl,
      @NonNull RelativeLayout accountFindPassRl) {
    this.rootView = rootView;
    this.accountBindRl = accountBindRl;
    this.accountEditPassRl = accountEditPassRl;
    this.accountFindPassRl = accountFindPassRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means the returned binding always
    // wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The id account_bind_rl also appears in the account-bind layout. Because the search is
      // confined to rootView, each layout's copy resolves on its own.
      id = R.id.account_bind_rl;
      RelativeLayout accountBindRl = rootView.findViewById(id);
      if (accountBindRl == null) {
        break missingId;
      }

      id = R.id.account_edit_pass_rl;
      RelativeLayout accountEditPassRl = rootView.findViewById(id);
      if (accountEditPassRl == null) {
        break missingId;
      }

      id = R.id.account_find_pass_rl;
      RelativeLayout accountFindPassRl = rootView.findViewById(id);
      if (accountFindPassRl == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out of the block. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, accountBindRl,
          accountEditPassRl, accountFindPassRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
