/*
 * Binds the msg_pop_menu_layout layout, a RelativeLayout root holding one ListView. inflate
 * creates the view unattached and adds it to a parent only on request. bind then finds the list by
 * id and stores it together with the root.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

@SuppressWarnings("all")
public final class MsgPopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView popMenuList;

  private MsgPopMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView popMenuList) {
    this.rootView = rootView;
    this.popMenuList = popMenuList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_* attributes, because layout params come
    // only from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the binding wraps the inflated root, not the parent. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.msg_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgPopMenuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only pop_menu_list is required, so the single break leads directly to the exception naming
    // that id.
    missingId: {
      id = R.id.pop_menu_list;
      ListView popMenuList = rootView.findViewById(id);
      if (popMenuList == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException.
      return new MsgPopMenuLayoutBinding((RelativeLayout) rootView, popMenuList);
    }
    // getResourceName gives the readable name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
