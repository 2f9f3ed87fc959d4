/*
 * Binds the two BarChart views of the activity_barchart_demo resource under a ConstraintLayout
 * root. inflate creates the tree and calls bind, which finds bar_chart and then bar_chart1 and
 * stops with a NullPointerException at the first that is absent.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.MpAndroidChart.charts.BarChart;
import com.alvavio.thxs.standard.R;

public final class ActivityBarchartDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final BarChart barChart1;

  private ActivityBarchartDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull BarChart barChart1) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.barChart1 = barChart1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarchartDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarchartDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_barchart_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarchartDemoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      // For example, a layout holding only bar_chart passes the first check, then breaks here, and
      // the exception names bar_chart1.
      id = R.id.bar_chart1;
      BarChart barChart1 = rootView.findViewById(id);
      if (barChart1 == null) {
        break missingId;
      }

      // A root other than ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityBarchartDemoBinding((ConstraintLayout) rootView, barChart, barChart1);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
