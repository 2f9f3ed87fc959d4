/*
 * Binds the list_item_hor_recycle layout, which has a LinearLayout root and three required
 * children, to final fields. The inflate overloads inflate the layout unattached, add it to parent
 * if asked, and then call bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one that is missing, so a returned binding always has all
 * fields set.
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

public final class ListItemHorRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classifyLl;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final TextView modelName;

  private ListItemHorRecycleBinding(@NonNull LinearLayout rootView,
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
  public static ListItemHorRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHorRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only shapes the layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_hor_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHorRecycleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the missing id in it; when classify_ll
    // and model_name are both missing, classify_ll is reported.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ListItemHorRecycleBinding((LinearLayout) rootView, classifyLl, modelImg,
          modelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
