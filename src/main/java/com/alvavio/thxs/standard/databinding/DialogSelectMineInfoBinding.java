/*
 * Wraps the dialog_select_mine_info layout, whose LinearLayout root contains a WheelView, two
 * TextViews and four LinearLayouts. Callers either call an inflate overload or pass an already
 * inflated root to bind. Both paths end in bind, which looks up all seven children by id in a
 * fixed order before building the instance. A missing child stops the lookups there and throws a
 * NullPointerException that names it, so a binding that is returned never holds a null field.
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
import com.alvavio.thxs.standard.common.scrollpickerlibrary.WheelView;

public final class DialogSelectMineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final LinearLayout listLinear;

  @NonNull
  public final WheelView scrollPicker;

  @NonNull
  public final TextView sueTv;

  @NonNull
  public final LinearLayout sureBtn;

  @NonNull
  public final TextView title;

  private DialogSelectMineInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLl,
      @NonNull LinearLayout cancelBtn, @NonNull LinearLayout listLinear,
      @NonNull WheelView scrollPicker, @NonNull TextView sueTv, @NonNull LinearLayout sureBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.cancelBtn = cancelBtn;
    this.listLinear = listLinear;
    this.scrollPicker = scrollPicker;
    this.sueTv = sueTv;
    this.sureBtn = sureBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root and not parent. Attaching
    // happens afterwards through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMineInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. Each failed lookup breaks out to the
    // error code below with id still set to the id just tried, and only when all seven lookups
    // succeed does control reach the return.
    missingId: {
      id = R.id.btn_ll;
      LinearLayout btnLl = rootView.findViewById(id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      LinearLayout cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.list_linear;
      LinearLayout listLinear = rootView.findViewById(id);
      if (listLinear == null) {
        break missingId;
      }

      id = R.id.scroll_picker;
      WheelView scrollPicker = rootView.findViewById(id);
      if (scrollPicker == null) {
        break missingId;
      }

      id = R.id.sue_tv;
      TextView sueTv = rootView.findViewById(id);
      if (sueTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      LinearLayout sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogSelectMineInfoBinding((LinearLayout) rootView, btnLl, cancelBtn, listLinear,
          scrollPicker, sueTv, sureBtn, title);
    }
    // getResourceName turns the numeric id into a readable package:type/name string; for example,
    // the string ends in id/sure_btn if that was the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
