/*
 * Binds the activity_tx_layout layout, rooted at a RelativeLayout, to eleven typed view fields.
 * inflate inflates the layout, attaches the root to a parent when asked, and hands it to bind.
 * bind finds each child by id in declaration order and stops at the first null; otherwise it
 * passes all of them to the private constructor. Callers then read the final fields directly and
 * use getRoot for the top-level view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityTxLayoutBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout so getRoot can return that type; bind supplies it by casting the root
   * it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myMoney;

  /**
   * findViewById returns the first match in a depth-first walk from rootView, so if a nested
   * layout also uses the recyclerview id, tree order decides which view is bound.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sureTx;

  @NonNull
  public final LinearLayout sureTxLl;

  @NonNull
  public final LinearLayout txIntroduce;

  @NonNull
  public final RelativeLayout wxStyle;

  @NonNull
  public final ImageView wxStylePic;

  @NonNull
  public final TextView wxTv;

  @NonNull
  public final RelativeLayout zfbStyle;

  @NonNull
  public final ImageView zfbStylePic;

  @NonNull
  public final TextView zfbTv;

  /**
   * Four TextView parameters and several same-typed layouts sit next to each other, so swapped
   * arguments would still compile. The order must follow the call in bind, which is the only
   * caller.
   */
  private ActivityTxLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView myMoney,
      @NonNull RecyclerView recyclerview, @NonNull TextView sureTx, @NonNull LinearLayout sureTxLl,
      @NonNull LinearLayout txIntroduce, @NonNull RelativeLayout wxStyle,
      @NonNull ImageView wxStylePic, @NonNull TextView wxTv, @NonNull RelativeLayout zfbStyle,
      @NonNull ImageView zfbStylePic, @NonNull TextView zfbTv) {
    this.rootView = rootView;
    this.myMoney = myMoney;
    this.recyclerview = recyclerview;
    this.sureTx = sureTx;
    this.sureTxLl = sureTxLl;
    this.txIntroduce = txIntroduce;
    this.wxStyle = wxStyle;
    this.wxStylePic = wxStylePic;
    this.wxTv = wxTv;
    this.zfbStyle = zfbStyle;
    this.zfbStylePic = zfbStylePic;
    this.zfbTv = zfbTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params for the root; the
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Each null check exits this labelled block with id still set. For example, if wx_tv and
    // zfb_tv are both missing, id holds R.id.wx_tv when the break fires, and only that name is
    // reported.
    missingId: {
      id = R.id.my_money;
      TextView myMoney = rootView.findViewById(id);
      if (myMoney == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sure_tx;
      TextView sureTx = rootView.findViewById(id);
      if (sureTx == null) {
        break missingId;
      }

      id = R.id.sure_tx_ll;
      LinearLayout sureTxLl = rootView.findViewById(id);
      if (sureTxLl == null) {
        break missingId;
      }

      id = R.id.tx_introduce;
      LinearLayout txIntroduce = rootView.findViewById(id);
      if (txIntroduce == null) {
        break missingId;
      }

      id = R.id.wx_style;
      RelativeLayout wxStyle = rootView.findViewById(id);
      if (wxStyle == null) {
        break missingId;
      }

      id = R.id.wx_style_pic;
      ImageView wxStylePic = rootView.findViewById(id);
      if (wxStylePic == null) {
        break missingId;
      }

      id = R.id.wx_tv;
      TextView wxTv = rootView.findViewById(id);
      if (wxTv == null) {
        break missingId;
      }

      id = R.id.zfb_style;
      RelativeLayout zfbStyle = rootView.findViewById(id);
      if (zfbStyle == null) {
        break missingId;
      }

      id = R.id.zfb_style_pic;
      ImageView zfbStylePic = rootView.findViewById(id);
      if (zfbStylePic == null) {
        break missingId;
      }

      id = R.id.zfb_tv;
      TextView zfbTv = rootView.findViewById(id);
      if (zfbTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The RelativeLayout cast of the root is the
      // last check and throws ClassCastException if the layout's top element has another type.
      return new ActivityTxLayoutBinding((RelativeLayout) rootView, myMoney, recyclerview, sureTx,
          sureTxLl, txIntroduce, wxStyle, wxStylePic, wxTv, zfbStyle, zfbStylePic, zfbTv);
    }
    // getResourceName resolves the int id into its full resource name for the message, so the
    // error identifies the layout element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
