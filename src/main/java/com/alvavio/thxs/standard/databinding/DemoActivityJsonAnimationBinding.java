package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

/**
 * A view binding class for the layout file demo_activity_json_animation.xml
 */
public final class DemoActivityJsonAnimationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the layout's root view to
   * that class.
   */
  private final RelativeLayout rootView;

  /**
   * The botton_foot id.
   */
  public final ImageView bottonFoot;

  /**
   * The botton_foot_rl id.
   */
  public final RelativeLayout bottonFootRl;

  /**
   * The botton_head id.
   */
  public final ImageView bottonHead;

  /**
   * The default_head id.
   */
  public final ImageView defaultHead;

  /**
   * The get_btn id.
   */
  public final TextView getBtn;

  /**
   * The money id.
   */
  public final ImageView money;

  /**
   * The tv id.
   */
  public final TextView tv;

  /**
   * The tv_hint id.
   */
  public final TextView tvHint;

  /**
   * Private, so the only way to get an instance is bind, which passes each view only after
   * checking it is non-null.
   */
  private DemoActivityJsonAnimationBinding(RelativeLayout rootView, ImageView bottonFoot,
      RelativeLayout bottonFootRl, ImageView bottonHead, ImageView defaultHead, TextView getBtn,
      ImageView money, TextView tv, TextView tvHint) {
    this.rootView = rootView;
    this.bottonFoot = bottonFoot;
    this.bottonFootRl = bottonFootRl;
    this.bottonHead = bottonHead;
    this.defaultHead = defaultHead;
    this.getBtn = getBtn;
    this.money = money;
    this.tv = tv;
    this.tvHint = tvHint;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  public static DemoActivityJsonAnimationBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from the root's layout_ attributes
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code attachToParent} is true and {@code parent} is null.
   */
  public static DemoActivityJsonAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; with true it would return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.demo_activity_json_animation, parent, false);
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
  public static DemoActivityJsonAnimationBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the last id tried, so a break reports the first absent view in field order.
    missingId: {
      id = R.id.botton_foot;
      ImageView bottonFoot = rootView.findViewById(id);
      if (bottonFoot == null) {
        break missingId;
      }

      id = R.id.botton_foot_rl;
      RelativeLayout bottonFootRl = rootView.findViewById(id);
      if (bottonFootRl == null) {
        break missingId;
      }

      id = R.id.botton_head;
      ImageView bottonHead = rootView.findViewById(id);
      if (bottonHead == null) {
        break missingId;
      }

      id = R.id.default_head;
      ImageView defaultHead = rootView.findViewById(id);
      if (defaultHead == null) {
        break missingId;
      }

      id = R.id.get_btn;
      TextView getBtn = rootView.findViewById(id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.money;
      ImageView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DemoActivityJsonAnimationBinding((RelativeLayout) rootView, bottonFoot,
          bottonFootRl, bottonHead, defaultHead, getBtn, money, tv, tvHint);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
