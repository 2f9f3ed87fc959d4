/*
 * Binds the activity_linechart_demo layout: four Button and TextView pairs, a LineChart, seven
 * TextView labels and one more Button, all held as public final fields. inflate turns the layout
 * into a view tree and passes its root to bind, which looks up all seventeen ids one by one. bind
 * stops at the first id it cannot find and otherwise builds the instance through the private
 * constructor. Callers then set listeners, text and chart data through the fields directly.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MpAndroidChart.charts.LineChart;
import com.alvavio.thxs.standard.R;

public final class ActivityLinechartDemoBinding implements ViewBinding {
  /**
   * Root LinearLayout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delZeroBtn;

  @NonNull
  public final TextView delZeroTv;

  @NonNull
  public final Button doubleToIntBtn;

  @NonNull
  public final TextView doubleToIntTv;

  @NonNull
  public final Button formatNumBtn;

  @NonNull
  public final TextView formatNumTv;

  @NonNull
  public final Button formatStringBtn;

  @NonNull
  public final TextView formatStringTv;

  /**
   * Typed as the chart library's LineChart, so the view under line_chart must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * The seven x-label fields are separate TextViews rather than an array, so code that walks them
   * in order must name each one itself.
   */
  @NonNull
  public final TextView lineChartXLabelFive;

  @NonNull
  public final TextView lineChartXLabelFour;

  @NonNull
  public final TextView lineChartXLabelOne;

  @NonNull
  public final TextView lineChartXLabelSeven;

  @NonNull
  public final TextView lineChartXLabelSix;

  @NonNull
  public final TextView lineChartXLabelThree;

  @NonNull
  public final TextView lineChartXLabelTwo;

  @NonNull
  public final Button scrollBtn;

  /**
   * Many neighbouring parameters share the type TextView or Button. Reordering them here without
   * changing the call in bind still compiles but binds the wrong views to the fields.
   */
  private ActivityLinechartDemoBinding(@NonNull LinearLayout rootView, @NonNull Button delZeroBtn,
      @NonNull TextView delZeroTv, @NonNull Button doubleToIntBtn,
      @NonNull TextView doubleToIntTv, @NonNull Button formatNumBtn, @NonNull TextView formatNumTv,
      @NonNull Button formatStringBtn, @NonNull TextView formatStringTv,
      @NonNull LineChart lineChart, @NonNull TextView lineChartXLabelFive,
      @NonNull TextView lineChartXLabelFour, @NonNull TextView lineChartXLabelOne,
      @NonNull TextView lineChartXLabelSeven, @NonNull TextView lineChartXLabelSix,
      @NonNull TextView lineChartXLabelThree, @NonNull TextView lineChartXLabelTwo,
      @NonNull Button scrollBtn) {
    this.rootView = rootView;
    this.delZeroBtn = delZeroBtn;
    this.delZeroTv = delZeroTv;
    this.doubleToIntBtn = doubleToIntBtn;
    this.doubleToIntTv = doubleToIntTv;
    this.formatNumBtn = formatNumBtn;
    this.formatNumTv = formatNumTv;
    this.formatStringBtn = formatStringBtn;
    this.formatStringTv = formatStringTv;
    this.lineChart = lineChart;
    this.lineChartXLabelFive = lineChartXLabelFive;
    this.lineChartXLabelFour = lineChartXLabelFour;
    this.lineChartXLabelOne = lineChartXLabelOne;
    this.lineChartXLabelSeven = lineChartXLabelSeven;
    this.lineChartXLabelSix = lineChartXLabelSix;
    this.lineChartXLabelThree = lineChartXLabelThree;
    this.lineChartXLabelTwo = lineChartXLabelTwo;
    this.scrollBtn = scrollBtn;
  }

  /**
   * Returns the LinearLayout given to the constructor, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinechartDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinechartDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; a non-null parent only shapes the LayoutParams.
    // attachToParent must be false when parent is null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_linechart_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinechartDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Each failed check jumps past the return to the code that builds the error, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.delZero_btn;
      Button delZeroBtn = rootView.findViewById(id);
      if (delZeroBtn == null) {
        break missingId;
      }

      id = R.id.delZero_tv;
      TextView delZeroTv = rootView.findViewById(id);
      if (delZeroTv == null) {
        break missingId;
      }

      id = R.id.doubleToInt_btn;
      Button doubleToIntBtn = rootView.findViewById(id);
      if (doubleToIntBtn == null) {
        break missingId;
      }

      id = R.id.doubleToInt_tv;
      TextView doubleToIntTv = rootView.findViewById(id);
      if (doubleToIntTv == null) {
        break missingId;
      }

      id = R.id.formatNum_btn;
      Button formatNumBtn = rootView.findViewById(id);
      if (formatNumBtn == null) {
        break missingId;
      }

      id = R.id.formatNum_tv;
      TextView formatNumTv = rootView.findViewById(id);
      if (formatNumTv == null) {
        break missingId;
      }

      id = R.id.formatString_btn;
      Button formatStringBtn = rootView.findViewById(id);
      if (formatStringBtn == null) {
        break missingId;
      }

      id = R.id.formatString_tv;
      TextView formatStringTv = rootView.findViewById(id);
      if (formatStringTv == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      // The labels are looked up in name order (five, four, one, seven, six, three, two), not
      // numeric order. Example: if both lineChart_x_label_one and lineChart_x_label_five are
      // missing, the error names five and one is never looked up.
      id = R.id.lineChart_x_label_five;
      TextView lineChartXLabelFive = rootView.findViewById(id);
      if (lineChartXLabelFive == null) {
        break missingId;
      }

      id = R.id.lineChart_x_label_four;
      TextView lineChartXLabelFour = rootView.findViewById(id);
      if (lineChartXLabelFour == null) {
        break missingId;
      }

      id = R.id.lineChart_x_label_one;
      TextView lineChartXLabelOne = rootView.findViewById(id);
      if (lineChartXLabelOne == null) {
        break missingId;
      }

      id = R.id.lineChart_x_label_seven;
      TextView lineChartXLabelSeven = rootView.findViewById(id);
      if (lineChartXLabelSeven == null) {
        break missingId;
      }

      id = R.id.lineChart_x_label_six;
      TextView lineChartXLabelSix = rootView.findViewById(id);
      if (lineChartXLabelSix == null) {
        break missingId;
      }

      id = R.id.lineChart_x_label_three;
      TextView lineChartXLabelThree = rootView.findViewById(id);
      if (lineChartXLabelThree == null) {
        break missingId;
      }

      id = R.id.lineChart_x_label_two;
      TextView lineChartXLabelTwo = rootView.findViewById(id);
      if (lineChartXLabelTwo == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. If an id occurs more than once in the
      // tree, only one of those views is bound.
      id = R.id.scroll_btn;
      Button scrollBtn = rootView.findViewById(id);
      if (scrollBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after every
      // child lookup succeeded.
      return new ActivityLinechartDemoBinding((LinearLayout) rootView, delZeroBtn, delZeroTv,
          doubleToIntBtn, doubleToIntTv, formatNumBtn, formatNumTv, formatStringBtn, formatStringTv,
          lineChart, lineChartXLabelFive, lineChartXLabelFour, lineChartXLabelOne,
          lineChartXLabelSeven, lineChartXLabelSix, lineChartXLabelThree, lineChartXLabelTwo,
          scrollBtn);
    }
    // The full resource name, not the raw integer, goes into the message so the failing view is
    // readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
