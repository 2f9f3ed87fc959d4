/*
 * Binds the dialog_select_search layout: a LinearLayout root holding an ImageButton, a ListView, a
 * LoadingLayout, a SearchView and a TextView. The inflate overloads create the views and delegate
 * to bind. bind resolves the five children by id, one after another, and either returns a binding
 * whose fields are all set or throws. Callers reach the root through getRoot, for example to pass
 * it as a dialog's content view.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.searchDialog.view.SearchView;

public final class DialogSelectSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imbDialogSelectClose;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvDialogSelectTitle;

  private DialogSelectSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imbDialogSelectClose, @NonNull ListView listview,
      @NonNull LoadingLayout loadingLayout, @NonNull SearchView searchView,
      @NonNull TextView tvDialogSelectTitle) {
    this.rootView = rootView;
    this.imbDialogSelectClose = imbDialogSelectClose;
    this.listview = listview;
    this.loadingLayout = loadingLayout;
    this.searchView = searchView;
    this.tvDialogSelectTitle = tvDialogSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root for bind. If
    // attachToParent is true, the root is added to parent by hand, and that call needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_select_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if both listview and
    // searchView were absent, only listview would be reported, because id still holds
    // R.id.listview when the break happens.
    missingId: {
      id = R.id.imb_dialog_select_close;
      ImageButton imbDialogSelectClose = rootView.findViewById(id);
      if (imbDialogSelectClose == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_title;
      TextView tvDialogSelectTitle = rootView.findViewById(id);
      if (tvDialogSelectTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outer element must be that type.
      return new DialogSelectSearchBinding((LinearLayout) rootView, imbDialogSelectClose, listview,
          loadingLayout, searchView, tvDialogSelectTitle);
    }
    // The exception names the missing view through its resource name rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
