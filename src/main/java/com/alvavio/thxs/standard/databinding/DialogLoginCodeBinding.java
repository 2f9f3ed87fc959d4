package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;
import com.tencent.smtt.sdk.WebView;

/**
 * A view binding class for the layout file dialog_login_code.xml
 */
public final class DialogLoginCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, since bind casts the root to that class.
   */
  private final LinearLayout rootView;

  /**
   * The code_webview id.
   */
  public final WebView codeWebview;

  /**
   * The coede_edittext id.
   */
  public final EditText coedeEdittext;

  /**
   * The ref_code_btn id.
   */
  public final ImageView refCodeBtn;

  /**
   * The sure id.
   */
  public final LinearLayout sure;

  /**
   * Private. bind builds it only after all four views are found, so no field is null.
   */
  private DialogLoginCodeBinding(LinearLayout rootView, WebView codeWebview, EditText coedeEdittext,
      ImageView refCodeBtn, LinearLayout sure) {
    this.rootView = rootView;
    this.codeWebview = codeWebview;
    this.coedeEdittext = coedeEdittext;
    this.refCodeBtn = refCodeBtn;
    this.sure = sure;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  public static DialogLoginCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code attachToParent} is true and {@code parent} is null.
   */
  public static DialogLoginCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the inflated root; true would return the parent and break the
    // cast in bind.
    View root = inflater.inflate(R.layout.dialog_login_code, parent, false);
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
  public static DialogLoginCodeBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress, so a break reports the first absent view among the four,
    // in field order.
    missingId: {
      id = R.id.code_webview;
      // The target type is the imported com.tencent.smtt.sdk.WebView, not android.webkit.WebView.
      // The layout must declare that class here, or the assignment throws ClassCastException.
      WebView codeWebview = rootView.findViewById(id);
      if (codeWebview == null) {
        break missingId;
      }

      id = R.id.coede_edittext;
      EditText coedeEdittext = rootView.findViewById(id);
      if (coedeEdittext == null) {
        break missingId;
      }

      id = R.id.ref_code_btn;
      ImageView refCodeBtn = rootView.findViewById(id);
      if (refCodeBtn == null) {
        break missingId;
      }

      id = R.id.sure;
      LinearLayout sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new DialogLoginCodeBinding((LinearLayout) rootView, codeWebview, coedeEdittext,
          refCodeBtn, sure);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
