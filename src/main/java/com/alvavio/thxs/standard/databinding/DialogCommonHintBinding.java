package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

/**
 * A view binding class for the layout file dialog_common_hint.xml
 */
public final class DialogCommonHintBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout's root to LinearLayout, so the root element must be
   * that class.
   */
  private final LinearLayout rootView;

  /**
   * The botton_ll id.
   */
  public final LinearLayout bottonLl;

  /**
   * The close_dialog id.
   */
  public final ImageView closeDialog;

  /**
   * The hint_txt id.
   */
  public final TextView hintTxt;

  /**
   * The list_linear id.
   */
  public final LinearLayout listLinear;

  /**
   * The title id.
   */
  public final TextView title;

  /**
   * The to_check id.
   */
  public final LinearLayout toCheck;

  /**
   * The to_check_txt id.
   */
  public final TextView toCheckTxt;

  /**
   * The to_identy id.
   */
  public final LinearLayout toIdenty;

  /**
   * The to_identy_txt id.
   */
  public final TextView toIdentyTxt;

  /**
   * The unusual_identy id.
   */
  public final LinearLayout unusualIdenty;

  /**
   * Private. bind builds it only after all ten views are found, so none of the fields is null.
   */
  private DialogCommonHintBinding(LinearLayout rootView, LinearLayout bottonLl, ImageView closeDialog,
      TextView hintTxt, LinearLayout listLinear, TextView title, LinearLayout toCheck,
      TextView toCheckTxt, LinearLayout toIdenty, TextView toIdentyTxt, LinearLayout unusualIdenty) {
    this.rootView = rootView;
    this.bottonLl = bottonLl;
    this.closeDialog = closeDialog;
    this.hintTxt = hintTxt;
    this.listLinear = listLinear;
    this.title = title;
    this.toCheck = toCheck;
    this.toCheckTxt = toCheckTxt;
    this.toIdenty = toIdenty;
    this.toIdentyTxt = toIdentyTxt;
    this.unusualIdenty = unusualIdenty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  public static DialogCommonHintBinding inflate(LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, because there is no container to create
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code attachToParent} is true and {@code parent} is null.
   */
  public static DialogCommonHintBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the inflated root; with true bind would receive the parent
    // and search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_common_hint, parent, false);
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
  public static DialogCommonHintBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ten ids are checked in field order. id keeps the one that failed, so only the first missing
    // view is reported, even if several are absent.
    missingId: {
      id = R.id.botton_ll;
      LinearLayout bottonLl = rootView.findViewById(id);
      if (bottonLl == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.hint_txt;
      TextView hintTxt = rootView.findViewById(id);
      if (hintTxt == null) {
        break missingId;
      }

      id = R.id.list_linear;
      LinearLayout listLinear = rootView.findViewById(id);
      if (listLinear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_check;
      // to_check and to_check_txt are separate ids. The first must resolve to a LinearLayout and
      // the second to a TextView, or the assignment throws ClassCastException.
      LinearLayout toCheck = rootView.findViewById(id);
      if (toCheck == null) {
        break missingId;
      }

      id = R.id.to_check_txt;
      TextView toCheckTxt = rootView.findViewById(id);
      if (toCheckTxt == null) {
        break missingId;
      }

      id = R.id.to_identy;
      LinearLayout toIdenty = rootView.findViewById(id);
      if (toIdenty == null) {
        break missingId;
      }

      id = R.id.to_identy_txt;
      TextView toIdentyTxt = rootView.findViewById(id);
      if (toIdentyTxt == null) {
        break missingId;
      }

      id = R.id.unusual_identy;
      LinearLayout unusualIdenty = rootView.findViewById(id);
      if (unusualIdenty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogCommonHintBinding((LinearLayout) rootView, bottonLl, closeDialog, hintTxt,
          listLinear, title, toCheck, toCheckTxt, toIdenty, toIdentyTxt, unusualIdenty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
