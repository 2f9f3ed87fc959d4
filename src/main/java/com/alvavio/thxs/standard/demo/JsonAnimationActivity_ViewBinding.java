/*
 * Fills the seven @BindView fields of JsonAnimationActivity by ID from a source view and clears
 * them again in unbind. Each field goes through findRequiredViewAsType, which throws naming the
 * field if the view is missing or of another class; unbind nulls the same fields and throws if
 * called twice.
 */
package com.alvavio.thxs.standard.demo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvavio.thxs.standard.R;

public class JsonAnimationActivity_ViewBinding implements Unbinder {
  private JsonAnimationActivity target;

  @UiThread
  public JsonAnimationActivity_ViewBinding(JsonAnimationActivity target) {
    // The decor view is the root searched, so every ID must be inside the activity's window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JsonAnimationActivity_ViewBinding(JsonAnimationActivity target, View source) {
    this.target = target;

    target.bottonHead = Utils.findRequiredViewAsType(source, R.id.botton_head, "field 'bottonHead'", ImageView.class);
    target.bottonFoot = Utils.findRequiredViewAsType(source, R.id.botton_foot, "field 'bottonFoot'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", ImageView.class);
    target.defaultHead = Utils.findRequiredViewAsType(source, R.id.default_head, "field 'defaultHead'", ImageView.class);
    target.getBtn = Utils.findRequiredViewAsType(source, R.id.get_btn, "field 'getBtn'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    JsonAnimationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, which turns a repeat call into the
    // IllegalStateException above.
    this.target = null;

    target.bottonHead = null;
    target.bottonFoot = null;
    target.money = null;
    target.defaultHead = null;
    target.getBtn = null;
    target.tv = null;
    target.tvHint = null;
  }
}
