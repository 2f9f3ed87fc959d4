/*
 * Binds the dialog_share_hb layout: a RelativeLayout root whose children include three
 * RoundedImageViews, an ImageView, a RecyclerView, three LinearLayouts and five TextViews. Either
 * inflate overload creates the views and calls bind. bind resolves thirteen children by id in a
 * fixed order, casts the root once for shareRoot, and only then constructs the binding. If any
 * lookup fails, the lookups stop and a NullPointerException names that id, so a returned instance
 * has every field set.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.thxs.standard.R;

public final class DialogShareHbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottonLl;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView code;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final LinearLayout getCodeLl;

  @NonNull
  public final TextView getMoney;

  @NonNull
  public final RoundedImageView hbStoreImage;

  @NonNull
  public final LinearLayout hbStoreInfoLl;

  @NonNull
  public final TextView hbStoreName;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView labelRecyclerview;

  @NonNull
  public final TextView line;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout shareRoot;

  @NonNull
  public final RoundedImageView showImage;

  @NonNull
  public final TextView title;

  private DialogShareHbBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottonLl,
      @NonNull TextView cancel, @NonNull ImageView code, @NonNull RoundedImageView cover,
      @NonNull LinearLayout getCodeLl, @NonNull TextView getMoney,
      @NonNull RoundedImageView hbStoreImage, @NonNull LinearLayout hbStoreInfoLl,
      @NonNull TextView hbStoreName, @NonNull RecyclerView labelRecyclerview, @NonNull TextView line,
      @NonNull RelativeLayout shareRoot, @NonNull RoundedImageView showImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottonLl = bottonLl;
    this.cancel = cancel;
    this.code = code;
    this.cover = cover;
    this.getCodeLl = getCodeLl;
    this.getMoney = getMoney;
    this.hbStoreImage = hbStoreImage;
    this.hbStoreInfoLl = hbStoreInfoLl;
    this.hbStoreName = hbStoreName;
    this.labelRecyclerview = labelRecyclerview;
    this.line = line;
    this.shareRoot = shareRoot;
    this.showImage = showImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareHbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the inflated RelativeLayout itself and not
    // parent. When attachToParent is true, the manual addView that follows needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_share_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHbBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps straight to the error code after this block with id still holding the id
    // whose lookup returned null. Only the path where all thirteen lookups succeed reaches the
    // return.
    missingId: {
      id = R.id.botton_ll;
      LinearLayout bottonLl = rootView.findViewById(id);
      if (bottonLl == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.code;
      ImageView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.get_code_ll;
      LinearLayout getCodeLl = rootView.findViewById(id);
      if (getCodeLl == null) {
        break missingId;
      }

      id = R.id.get_money;
      TextView getMoney = rootView.findViewById(id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.hb_store_image;
      RoundedImageView hbStoreImage = rootView.findViewById(id);
      if (hbStoreImage == null) {
        break missingId;
      }

      id = R.id.hb_store_info_ll;
      LinearLayout hbStoreInfoLl = rootView.findViewById(id);
      if (hbStoreInfoLl == null) {
        break missingId;
      }

      id = R.id.hb_store_name;
      TextView hbStoreName = rootView.findViewById(id);
      if (hbStoreName == null) {
        break missingId;
      }

      id = R.id.label_recyclerview;
      RecyclerView labelRecyclerview = rootView.findViewById(id);
      if (labelRecyclerview == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Casting the root does not change id, so a failure in a later lookup still reports that
      // later id. A root that is not a RelativeLayout throws a ClassCastException here, before
      // show_image and title are looked up.
      RelativeLayout shareRoot = (RelativeLayout) rootView;

      id = R.id.show_image;
      RoundedImageView showImage = rootView.findViewById(id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. cancel, getMoney, hbStoreName,
      // line and title are all TextViews, and cover, hbStoreImage and showImage are all
      // RoundedImageViews, so a swap among same-typed arguments would compile and silently bind
      // the wrong view.
      return new DialogShareHbBinding((RelativeLayout) rootView, bottonLl, cancel, code, cover,
          getCodeLl, getMoney, hbStoreImage, hbStoreInfoLl, hbStoreName, labelRecyclerview, line,
          shareRoot, showImage, title);
    }
    // getResourceName gives the readable package:type/name form of the failing id, for example one
    // ending in id/label_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
