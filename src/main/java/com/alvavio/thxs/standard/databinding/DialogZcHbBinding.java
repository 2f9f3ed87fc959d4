/*
 * Binds eight children of the dialog_zc_hb layout, which has a RelativeLayout root, to final typed
 * fields: ImageViews, TextViews and a nested RelativeLayout. The inflate overloads differ only in
 * whether a parent supplies layout parameters and receives the root; both end in bind. bind
 * resolves ids in alphabetical order, so the exception from a broken layout always names the
 * alphabetically first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class DialogZcHbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottonFoot;

  @NonNull
  public final RelativeLayout bottonFootRl;

  @NonNull
  public final ImageView bottonHead;

  @NonNull
  public final ImageView defaultHead;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final ImageView money;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvHint;

  private DialogZcHbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottonFoot,
      @NonNull RelativeLayout bottonFootRl, @NonNull ImageView bottonHead,
      @NonNull ImageView defaultHead, @NonNull TextView getBtn, @NonNull ImageView money,
      @NonNull TextView tv, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bottonFoot = bottonFoot;
    this.bottonFootRl = bottonFootRl;
    this.bottonHead = bottonHead;
    this.defaultHead = defaultHead;
    this.getBtn = getBtn;
    this.money = money;
    this.tv = tv;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZcHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZcHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.dialog_zc_hb selects the layout, and bind depends on its ids. Renaming an id there
    // without changing bind makes every inflation throw.
    View root = inflater.inflate(R.layout.dialog_zc_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZcHbBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    missingId: {
      id = R.id.botton_foot;
      ImageView bottonFoot = rootView.findViewById(id);
      if (bottonFoot == null) {
        break missingId;
      }

      id = R.id.botton_foot_rl;
      RelativeLayout bottonFootRl = rootView.findViewById(id);
      if (bottonFootRl == null) {
        break missingId;
      }

      id = R.id.botton_head;
      ImageView bottonHead = rootView.findViewById(id);
      if (bottonHead == null) {
        break missingId;
      }

      id = R.id.default_head;
      ImageView defaultHead = rootView.findViewById(id);
      if (defaultHead == null) {
        break missingId;
      }

      id = R.id.get_btn;
      TextView getBtn = rootView.findViewById(id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.money;
      ImageView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // The lookup for tv runs before the one for tv_hint. If both are absent, id holds R.id.tv at
      // the break and only that name is reported.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException after all eight lookups pass.
      return new DialogZcHbBinding((RelativeLayout) rootView, bottonFoot, bottonFootRl, bottonHead,
          defaultHead, getBtn, money, tv, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
