/*
 * Wraps a layout with a LinearLayout root and gives typed access to seven required children: a
 * RelativeLayout, three TextViews and three EditTexts. The inflate overloads create the view tree
 * and pass its root to bind, which looks the IDs up in a fixed order and builds the binding only
 * when all are found. Otherwise bind throws a NullPointerException naming the first ID that was
 * not found.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountBindRl;

  @NonNull
  public final TextView newPassTitle;

  @NonNull
  public final TextView newPassTitleAgain;

  /**
   * newPassTv, newPassTvAgain and oldPassTv are bound as EditText, so the layout must declare an
   * EditText or a subclass under each of those IDs.
   */
  @NonNull
  public final EditText newPassTv;

  @NonNull
  public final EditText newPassTvAgain;

  @NonNull
  public final TextView oldPassTitle;

  @NonNull
  public final EditText oldPassTv;

  /**
   * Only bind calls this, after checking each view; the parameter order must match that call.
   */
  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountBindRl, @NonNull TextView newPassTitle,
      @NonNull TextView newPassTitleAgain, @NonNull EditText newPassTv,
      @NonNull EditText newPassTvAgain, @NonNull TextView oldPassTitle,
      @NonNull EditText oldPassTv) {
    this.rootView = rootView;
    this.accountBindRl = accountBindRl;
    this.newPassTitle = newPassTitle;
    this.newPassTitleAgain = newPassTitleAgain;
    this.newPassTv = newPassTv;
    this.newPassTvAgain = newPassTvAgain;
    this.oldPassTitle = oldPassTitle;
    this.oldPassTv = oldPassTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; any other root type fails the cast
   * before the constructor.
   */
  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // For example, if new_pass_tv_again is absent, the four lookups before it succeed, the block
    // is left with id set to R.id.new_pass_tv_again, and the message names it.
    missingId: {
      id = R.id.account_bind_rl;
      RelativeLayout accountBindRl = rootView.findViewById(id);
      if (accountBindRl == null) {
        break missingId;
      }

      id = R.id.new_pass_title;
      TextView newPassTitle = rootView.findViewById(id);
      if (newPassTitle == null) {
        break missingId;
      }

      id = R.id.new_pass_title_again;
      TextView newPassTitleAgain = rootView.findViewById(id);
      if (newPassTitleAgain == null) {
        break missingId;
      }

      id = R.id.new_pass_tv;
      EditText newPassTv = rootView.findViewById(id);
      if (newPassTv == null) {
        break missingId;
      }

      id = R.id.new_pass_tv_again;
      EditText newPassTvAgain = rootView.findViewById(id);
      if (newPassTvAgain == null) {
        break missingId;
      }

      id = R.id.old_pass_title;
      TextView oldPassTitle = rootView.findViewById(id);
      if (oldPassTitle == null) {
        break missingId;
      }

      id = R.id.old_pass_tv;
      EditText oldPassTv = rootView.findViewById(id);
      if (oldPassTv == null) {
        break missingId;
      }

      return new ActivityModifyPasswordBinding((LinearLayout) rootView, accountBindRl, newPassTitle,
          newPassTitleAgain, newPassTv, newPassTvAgain, oldPassTitle, oldPassTv);
    }
    // Resolves the failing ID to its resource name for the message; lookups after it are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
