package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alvavio.dew.svgaplayer.SVGAImageView;
import com.alvavio.thxs.standard.R;

/**
 * A view binding class for the layout file dialog_code_result_layout.xml
 */
public final class DialogCodeResultLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout's root to RelativeLayout, so the root element must
   * be that class.
   */
  private final RelativeLayout rootView;

  /**
   * The code_close id.
   */
  public final ImageView codeClose;

  /**
   * The code_coupon_pic id.
   */
  public final ImageView codeCouponPic;

  /**
   * The code_hint id.
   */
  public final TextView codeHint;

  /**
   * The code_num id.
   */
  public final TextView codeNum;

  /**
   * The code_store_head id.
   */
  public final RoundedImageView codeStoreHead;

  /**
   * The code_tv_hint id.
   */
  public final TextView codeTvHint;

  /**
   * The code_unit id.
   */
  public final TextView codeUnit;

  /**
   * The open_red_svga id.
   */
  public final SVGAImageView openRedSvga;

  /**
   * Private. It is reached only from bind after all eight views are found, so every field is
   * non-null.
   */
  private DialogCodeResultLayoutBinding(RelativeLayout rootView, ImageView codeClose,
      ImageView codeCouponPic, TextView codeHint, TextView codeNum, RoundedImageView codeStoreHead,
      TextView codeTvHint, TextView codeUnit, SVGAImageView openRedSvga) {
    this.rootView = rootView;
    this.codeClose = codeClose;
    this.codeCouponPic = codeCouponPic;
    this.codeHint = codeHint;
    this.codeNum = codeNum;
    this.codeStoreHead = codeStoreHead;
    this.codeTvHint = codeTvHint;
    this.codeUnit = codeUnit;
    this.openRedSvga = openRedSvga;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  public static DialogCodeResultLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code attachToParent} is true and {@code parent} is null.
   */
  public static DialogCodeResultLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root; attaching happens
    // afterwards through addView only when asked.
    View root = inflater.inflate(R.layout.dialog_code_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind existing views within {@code rootView} to a new binding instance.
   * <p>
   * This method does not attach a layout, you should do so manually after binding the view.
   */
  public static DialogCodeResultLayoutBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the view being looked up, so the exception names the first missing one, checked in
    // field order.
    missingId: {
      id = R.id.code_close;
      ImageView codeClose = rootView.findViewById(id);
      if (codeClose == null) {
        break missingId;
      }

      id = R.id.code_coupon_pic;
      ImageView codeCouponPic = rootView.findViewById(id);
      if (codeCouponPic == null) {
        break missingId;
      }

      id = R.id.code_hint;
      TextView codeHint = rootView.findViewById(id);
      if (codeHint == null) {
        break missingId;
      }

      id = R.id.code_num;
      TextView codeNum = rootView.findViewById(id);
      if (codeNum == null) {
        break missingId;
      }

      id = R.id.code_store_head;
      // The assignment requires a RoundedImageView; a plain ImageView under this id would throw
      // ClassCastException.
      RoundedImageView codeStoreHead = rootView.findViewById(id);
      if (codeStoreHead == null) {
        break missingId;
      }

      id = R.id.code_tv_hint;
      TextView codeTvHint = rootView.findViewById(id);
      if (codeTvHint == null) {
        break missingId;
      }

      id = R.id.code_unit;
      TextView codeUnit = rootView.findViewById(id);
      if (codeUnit == null) {
        break missingId;
      }

      id = R.id.open_red_svga;
      // Likewise, this id must be declared as SVGAImageView or a subclass.
      SVGAImageView openRedSvga = rootView.findViewById(id);
      if (openRedSvga == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogCodeResultLayoutBinding((RelativeLayout) rootView, codeClose, codeCouponPic,
          codeHint, codeNum, codeStoreHead, codeTvHint, codeUnit, openRedSvga);
    }
    // getResourceName throws Resources.NotFoundException if id is not a resource known to these
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
