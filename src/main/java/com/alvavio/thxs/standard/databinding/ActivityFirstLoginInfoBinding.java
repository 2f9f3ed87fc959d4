/*
 * Gives typed access to the eight required views of activity_first_login_info under a LinearLayout
 * root. These are an EditText first_name, ImageView and TextView pairs for first_sex_man and
 * first_sex_woman, TextViews first_start_btn and first_year, and a View statusbar. Both inflate
 * overloads finish in bind, which looks the ids up in declaration order and throws on the first
 * one it cannot find. The holder is built only after every lookup has returned a view.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ActivityFirstLoginInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstName;

  /**
   * Paired with firstSexManTv; both are required, and bind checks the image before its label.
   */
  @NonNull
  public final ImageView firstSexMan;

  @NonNull
  public final TextView firstSexManTv;

  @NonNull
  public final ImageView firstSexWoman;

  @NonNull
  public final TextView firstSexWomanTv;

  @NonNull
  public final TextView firstStartBtn;

  @NonNull
  public final TextView firstYear;

  /**
   * Only View is required, so the lookup accepts any view class that has the id statusbar.
   */
  @NonNull
  public final View statusbar;

  private ActivityFirstLoginInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText firstName, @NonNull ImageView firstSexMan,
      @NonNull TextView firstSexManTv, @NonNull ImageView firstSexWoman,
      @NonNull TextView firstSexWomanTv, @NonNull TextView firstStartBtn,
      @NonNull TextView firstYear, @NonNull View statusbar) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.firstSexMan = firstSexMan;
    this.firstSexManTv = firstSexManTv;
    this.firstSexWoman = firstSexWoman;
    this.firstSexWomanTv = firstSexWomanTv;
    this.firstStartBtn = firstStartBtn;
    this.firstYear = firstYear;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_first_login_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstLoginInfoBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      // Each step writes id before its lookup, so that after a break id names the missing view.
      // For example, if first_year is absent, the first six lookups pass and the message names
      // first_year.
      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_sex_man;
      ImageView firstSexMan = rootView.findViewById(id);
      if (firstSexMan == null) {
        break missingId;
      }

      id = R.id.first_sex_man_tv;
      TextView firstSexManTv = rootView.findViewById(id);
      if (firstSexManTv == null) {
        break missingId;
      }

      id = R.id.first_sex_woman;
      ImageView firstSexWoman = rootView.findViewById(id);
      if (firstSexWoman == null) {
        break missingId;
      }

      id = R.id.first_sex_woman_tv;
      TextView firstSexWomanTv = rootView.findViewById(id);
      if (firstSexWomanTv == null) {
        break missingId;
      }

      id = R.id.first_start_btn;
      TextView firstStartBtn = rootView.findViewById(id);
      if (firstStartBtn == null) {
        break missingId;
      }

      id = R.id.first_year;
      TextView firstYear = rootView.findViewById(id);
      if (firstYear == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout is only detected after all
      // eight ids were found.
      return new ActivityFirstLoginInfoBinding((LinearLayout) rootView, firstName, firstSexMan,
          firstSexManTv, firstSexWoman, firstSexWomanTv, firstStartBtn, firstYear, statusbar);
    }
    // getResourceName gives a name of the form package:type/entry, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
