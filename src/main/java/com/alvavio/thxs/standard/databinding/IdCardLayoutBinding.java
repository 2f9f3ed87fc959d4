/*
 * Gives callers typed access to five child views of the id_card_layout tree, so they do not repeat
 * lookups. Either inflate overload builds the tree and passes its root to bind. bind can also take
 * a tree inflated elsewhere. It finds each child by id, stops at the first one missing, and passes
 * all of them with the root to the private constructor. The resulting object holds only references
 * into that one tree.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class IdCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottonLl;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView checkAgree;

  @NonNull
  public final ImageView idBackFront;

  @NonNull
  public final ImageView idCardFront;

  /**
   * Private, so each instance comes from bind, which has already checked every view for null.
   */
  private IdCardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottonLl,
      @NonNull TextView check, @NonNull TextView checkAgree, @NonNull ImageView idBackFront,
      @NonNull ImageView idCardFront) {
    this.rootView = rootView;
    this.bottonLl = bottonLl;
    this.check = check;
    this.checkAgree = checkAgree;
    this.idBackFront = idBackFront;
    this.idCardFront = idCardFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own RelativeLayout instead of the
    // parent, which is what bind casts; a given parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.id_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so the first null breaks out with id still naming that
    // view: if botton_ll is found but check is not, the message carries the resource name of
    // R.id.check.
    missingId: {
      id = R.id.botton_ll;
      LinearLayout bottonLl = rootView.findViewById(id);
      if (bottonLl == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_agree;
      TextView checkAgree = rootView.findViewById(id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.id_back_front;
      ImageView idBackFront = rootView.findViewById(id);
      if (idBackFront == null) {
        break missingId;
      }

      id = R.id.id_card_front;
      ImageView idCardFront = rootView.findViewById(id);
      if (idCardFront == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new IdCardLayoutBinding((RelativeLayout) rootView, bottonLl, check, checkAgree,
          idBackFront, idCardFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
