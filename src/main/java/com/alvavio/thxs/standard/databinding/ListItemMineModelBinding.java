/*
 * Binds the list_item_mine_model layout: a LinearLayout root with three required children, held in
 * classifyLl, modelImg and modelName. inflate builds the tree and passes it to bind. bind looks up
 * each child by id and builds the holder only when all three are found. Otherwise bind throws,
 * naming the resource id of the first child it could not find.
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

public final class ListItemMineModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classifyLl;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelName;

  private ListItemMineModelBinding(@NonNull LinearLayout rootView,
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
  public static ListItemMineModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMineModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's root rather than parent;
    // attaching follows below only on request.
    View root = inflater.inflate(R.layout.list_item_mine_model, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMineModelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup leaves id at the failing resource id and breaks to the throw; e.g. if
    // classify_ll exists but model_img does not, the message names model_img and model_name is
    // never checked.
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

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ListItemMineModelBinding((LinearLayout) rootView, classifyLl, modelImg,
          modelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
