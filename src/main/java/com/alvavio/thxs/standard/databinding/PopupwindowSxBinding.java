/*
 * Binds the popupwindow_sx layout, a LinearLayout root holding one ListView. inflate builds the
 * view unattached and adds it to a parent only when requested. bind finds the list by id and keeps
 * it together with the root.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

@SuppressWarnings("all")
public final class PopupwindowSxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lsvMore;

  private PopupwindowSxBinding(@NonNull LinearLayout rootView, @NonNull ListView lsvMore) {
    this.rootView = rootView;
    this.lsvMore = lsvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSxBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are dropped, since layout params come only
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the binding wraps the inflated root. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popupwindow_sx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // lsvMore is the only required view; a missing one leads straight to the exception naming
    // R.id.lsvMore.
    missingId: {
      id = R.id.lsvMore;
      ListView lsvMore = rootView.findViewById(id);
      if (lsvMore == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here.
      return new PopupwindowSxBinding((LinearLayout) rootView, lsvMore);
    }
    // Converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
