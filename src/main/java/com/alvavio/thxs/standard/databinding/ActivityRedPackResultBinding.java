/*
 * Gives typed access to the six child views of the activity_red_pack_result layout, which has a
 * LinearLayout at its root. A caller either calls inflate, which builds the tree and passes its
 * root to bind, or calls bind on a tree that already exists. bind looks up every child by ID and
 * builds the object only when all six are found. An instance therefore never holds a null field,
 * and getRoot returns the same view that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityRedPackResultBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be one or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getMoney;

  @NonNull
  public final RelativeLayout picHeadLl;

  @NonNull
  public final ImageView picStoreHead;

  @NonNull
  public final TextView redPackBtn;

  @NonNull
  public final TextView redPackIntro;

  @NonNull
  public final ImageView storeImage;

  private ActivityRedPackResultBinding(@NonNull LinearLayout rootView, @NonNull TextView getMoney,
      @NonNull RelativeLayout picHeadLl, @NonNull ImageView picStoreHead,
      @NonNull TextView redPackBtn, @NonNull TextView redPackIntro, @NonNull ImageView storeImage) {
    this.rootView = rootView;
    this.getMoney = getMoney;
    this.picHeadLl = picHeadLl;
    this.picStoreHead = picStoreHead;
    this.redPackBtn = redPackBtn;
    this.redPackIntro = redPackIntro;
    this.storeImage = storeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root and lets parent serve only
    // for layout params. Attaching happens afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_red_pack_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing ID. For example,
    // if get_money is found but pic_head_ll is not, id is left at R.id.pic_head_ll and the later
    // lookups are skipped.
    missingId: {
      id = R.id.get_money;
      TextView getMoney = rootView.findViewById(id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.pic_head_ll;
      RelativeLayout picHeadLl = rootView.findViewById(id);
      if (picHeadLl == null) {
        break missingId;
      }

      id = R.id.pic_store_head;
      ImageView picStoreHead = rootView.findViewById(id);
      if (picStoreHead == null) {
        break missingId;
      }

      id = R.id.red_pack_btn;
      TextView redPackBtn = rootView.findViewById(id);
      if (redPackBtn == null) {
        break missingId;
      }

      id = R.id.red_pack_intro;
      TextView redPackIntro = rootView.findViewById(id);
      if (redPackIntro == null) {
        break missingId;
      }

      id = R.id.store_image;
      ImageView storeImage = rootView.findViewById(id);
      if (storeImage == null) {
        break missingId;
      }

      return new ActivityRedPackResultBinding((LinearLayout) rootView, getMoney, picHeadLl,
          picStoreHead, redPackBtn, redPackIntro, storeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
