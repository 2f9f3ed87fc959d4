/*
 * Binds the list_item_mine_model_layout layout: a LinearLayout root plus three required children
 * held in classifyLl, modelImg and modelName. The inflate overloads create the tree and delegate
 * to bind. bind checks the three ids in order and constructs the binding only when all are
 * present. On the first miss it throws, naming that view's resource id.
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

public final class ListItemMineModelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classifyLl;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelName;

  private ListItemMineModelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classifyLl, @NonNull ImageView modelImg, @NonNull TextView modelName) {
    this.rootView = rootView;
    this.classifyLl = classifyLl;
    this.modelImg = modelImg;
    this.modelName = modelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMineModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so layout_ attributes on the
    // XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMineModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's own root; parent,
    // if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.list_item_mine_model_layout, parent, false);
    // A null parent together with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMineModelLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.classify_ll;
      LinearLayout classifyLl = rootView.findViewById(id);
      if (classifyLl == null) {
        break missingId;
      }

      id = R.id.model_img;
      ImageView modelImg = rootView.findViewById(id);
      if (modelImg == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = rootView.findViewById(id);
      if (modelName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new ListItemMineModelLayoutBinding((LinearLayout) rootView, classifyLl, modelImg,
          modelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
