/*
 * Maps the activity_red_tag_order_details layout onto ten public view fields, typed as TextView or
 * LinearLayout, under a LinearLayout root. The two inflate overloads build the tree and pass it to
 * bind. bind looks up each child by ID in alphabetical order of the IDs and constructs the
 * instance only after all ten succeed. Holding the binding avoids repeated findViewById calls, and
 * every field is non-null once the instance exists.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityRedTagOrderDetailsBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftTipTv;

  @NonNull
  public final LinearLayout headBotton;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final LinearLayout storeAddressLl;

  @NonNull
  public final TextView storeDistans;

  @NonNull
  public final LinearLayout storePhoneLl;

  @NonNull
  public final TextView storeTipContent;

  @NonNull
  public final TextView storeTipTerm;

  @NonNull
  public final TextView storeTipTime;

  @NonNull
  public final TextView successHint;

  private ActivityRedTagOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftTipTv, @NonNull LinearLayout headBotton, @NonNull TextView storeAddress,
      @NonNull LinearLayout storeAddressLl, @NonNull TextView storeDistans,
      @NonNull LinearLayout storePhoneLl, @NonNull TextView storeTipContent,
      @NonNull TextView storeTipTerm, @NonNull TextView storeTipTime,
      @NonNull TextView successHint) {
    this.rootView = rootView;
    this.giftTipTv = giftTipTv;
    this.headBotton = headBotton;
    this.storeAddress = storeAddress;
    this.storeAddressLl = storeAddressLl;
    this.storeDistans = storeDistans;
    this.storePhoneLl = storePhoneLl;
    this.storeTipContent = storeTipContent;
    this.storeTipTerm = storeTipTerm;
    this.storeTipTime = storeTipTime;
    this.successHint = successHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedTagOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedTagOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which is
    // what bind expects. The root is added to parent only afterwards, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_red_tag_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedTagOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup leaves this labeled block via break, with id naming that view. A layout
    // lacking only store_phone_ll passes the first five checks and exits with id equal to
    // R.id.store_phone_ll.
    missingId: {
      id = R.id.gift_tip_tv;
      TextView giftTipTv = rootView.findViewById(id);
      if (giftTipTv == null) {
        break missingId;
      }

      id = R.id.head_botton;
      LinearLayout headBotton = rootView.findViewById(id);
      if (headBotton == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_address_ll;
      LinearLayout storeAddressLl = rootView.findViewById(id);
      if (storeAddressLl == null) {
        break missingId;
      }

      id = R.id.store_distans;
      TextView storeDistans = rootView.findViewById(id);
      if (storeDistans == null) {
        break missingId;
      }

      id = R.id.store_phone_ll;
      LinearLayout storePhoneLl = rootView.findViewById(id);
      if (storePhoneLl == null) {
        break missingId;
      }

      id = R.id.store_tip_content;
      TextView storeTipContent = rootView.findViewById(id);
      if (storeTipContent == null) {
        break missingId;
      }

      id = R.id.store_tip_term;
      TextView storeTipTerm = rootView.findViewById(id);
      if (storeTipTerm == null) {
        break missingId;
      }

      id = R.id.store_tip_time;
      TextView storeTipTime = rootView.findViewById(id);
      if (storeTipTime == null) {
        break missingId;
      }

      id = R.id.success_hint;
      TextView successHint = rootView.findViewById(id);
      if (successHint == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivityRedTagOrderDetailsBinding((LinearLayout) rootView, giftTipTv, headBotton,
          storeAddress, storeAddressLl, storeDistans, storePhoneLl, storeTipContent, storeTipTerm,
          storeTipTime, successHint);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
