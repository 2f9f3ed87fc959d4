/*
 * Binds the list_item_xqah layout, a LinearLayout root holding a TagFlowLayout and a TextView.
 * inflate builds the tree unattached and adds it to the parent only on request. bind then looks up
 * both children by id and keeps them in final fields, so callers reach them without repeated
 * findViewById calls.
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
import com.alvavio.thxs.standard.mine.minecenter.hobbies.flowlayout.TagFlowLayout;

@SuppressWarnings("all")
public final class ListItemXqahBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowtag;

  @NonNull
  public final TextView title;

  private ListItemXqahBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowtag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.flowtag = flowtag;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemXqahBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_* attributes are not turned into layout
    // params, because LayoutInflater builds those only from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemXqahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies layout params, while attaching waits until after
    // inflation so the binding wraps the inflated root and not the parent. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_xqah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemXqahBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id keeps the last id tried, so a missing flowtag reports R.id.flowtag and the title lookup
    // never runs.
    missingId: {
      id = R.id.flowtag;
      TagFlowLayout flowtag = rootView.findViewById(id);
      if (flowtag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new ListItemXqahBinding((LinearLayout) rootView, flowtag, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
