/*
 * Binds the dialog_share layout, a RelativeLayout root with one LinearLayout and six TextViews
 * among its children. The inflate overloads produce the tree, and bind resolves each child by id
 * before building the binding. The root itself is exposed both by getRoot and by the public field
 * shareRoot. A missing child ends the lookups with a NullPointerException naming the first absent
 * id.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView llCopyLink;

  /**
   * Refers to the root object itself; bind does not perform a separate lookup for it.
   */
  @NonNull
  public final RelativeLayout shareRoot;

  @NonNull
  public final TextView shareSina;

  @NonNull
  public final TextView shareWeixin;

  @NonNull
  public final TextView shareWxcircle;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView line, @NonNull LinearLayout ll, @NonNull TextView llCopyLink,
      @NonNull RelativeLayout shareRoot, @NonNull TextView shareSina, @NonNull TextView shareWeixin,
      @NonNull TextView shareWxcircle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.line = line;
    this.ll = ll;
    this.llCopyLink = llCopyLink;
    this.shareRoot = shareRoot;
    this.shareSina = shareSina;
    this.shareWeixin = shareWeixin;
    this.shareWxcircle = shareWxcircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated root rather than parent,
    // which bind requires. Attaching is left to the next step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each break out of this block arrives with id holding the id of the view just looked up and
    // found missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      TextView llCopyLink = rootView.findViewById(id);
      if (llCopyLink == null) {
        break missingId;
      }

      // shareRoot comes from casting the root rather than from a lookup, so it needs no null check
      // and leaves id unchanged. A root that is not a RelativeLayout fails here with a
      // ClassCastException, before share_sina is checked.
      RelativeLayout shareRoot = (RelativeLayout) rootView;

      id = R.id.share_sina;
      TextView shareSina = rootView.findViewById(id);
      if (shareSina == null) {
        break missingId;
      }

      id = R.id.share_weixin;
      TextView shareWeixin = rootView.findViewById(id);
      if (shareWeixin == null) {
        break missingId;
      }

      id = R.id.share_wxcircle;
      TextView shareWxcircle = rootView.findViewById(id);
      if (shareWxcircle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several of them are TextViews, so
      // swapping two would still compile but would bind the wrong views.
      return new DialogShareBinding((RelativeLayout) rootView, cancel, line, ll, llCopyLink,
          shareRoot, shareSina, shareWeixin, shareWxcircle);
    }
    // Reports the first missing view by resource name; for example, a missing share_weixin
    // produces a message ending in id/share_weixin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
