/*
 * Binds the list_item_txs_task layout to an ImageView, two TextViews and an inner LinearLayout
 * beneath a LinearLayout root. inflate creates the view tree and forwards the root to bind, and
 * bind looks up the four ids in turn. Only when all are found does the private constructor run, so
 * callers never see a partly filled instance.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ListItemTxsTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView here, unlike the RoundedImageView used for sh_head_img in the list_item_sh
   * binding.
   */
  @NonNull
  public final ImageView xsHeadImg;

  @NonNull
  public final TextView xsLine;

  @NonNull
  public final LinearLayout xsLl;

  @NonNull
  public final TextView xsTxt;

  private ListItemTxsTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView xsHeadImg,
      @NonNull TextView xsLine, @NonNull LinearLayout xsLl, @NonNull TextView xsTxt) {
    this.rootView = rootView;
    this.xsHeadImg = xsHeadImg;
    this.xsLine = xsLine;
    this.xsLl = xsLl;
    this.xsTxt = xsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTxsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTxsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends its LayoutParams type to the root; the view joins that parent
    // only through addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_txs_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTxsTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order matters for diagnosis: with xs_line absent, id stays R.id.xs_line, xs_ll and xs_txt
    // are not searched, and the exception names xs_line.
    missingId: {
      id = R.id.xs_head_img;
      ImageView xsHeadImg = rootView.findViewById(id);
      if (xsHeadImg == null) {
        break missingId;
      }

      id = R.id.xs_line;
      TextView xsLine = rootView.findViewById(id);
      if (xsLine == null) {
        break missingId;
      }

      id = R.id.xs_ll;
      LinearLayout xsLl = rootView.findViewById(id);
      if (xsLl == null) {
        break missingId;
      }

      id = R.id.xs_txt;
      TextView xsTxt = rootView.findViewById(id);
      if (xsTxt == null) {
        break missingId;
      }

      return new ListItemTxsTaskBinding((LinearLayout) rootView, xsHeadImg, xsLine, xsLl, xsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
