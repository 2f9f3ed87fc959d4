/*
 * Binds the item_linechart layout, a LinearLayout root holding a LineChart and seven TextViews
 * with ids lineChart_x_label_one through lineChart_x_label_seven. inflate creates the tree. bind
 * looks up all eight children by id in a fixed sequence and stops at the first missing one. The
 * private constructor then stores them in public final fields. Nothing here sets chart data or
 * label text; the binding only keeps the references.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MpAndroidChart.charts.LineChart;
import com.alvavio.thxs.standard.R;

public final class ItemLinechartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChartBanner;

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

  /**
   * Parameters follow the lookup sequence in bind, not the numbers in the names, and the call in
   * bind passes them positionally. A new label therefore has to be placed identically in both, or
   * two TextViews would silently swap fields.
   */
  private ItemLinechartBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChartBanner,
      @NonNull TextView lineChartXLabelFive, @NonNull TextView lineChartXLabelFour,
      @NonNull TextView lineChartXLabelOne, @NonNull TextView lineChartXLabelSeven,
      @NonNull TextView lineChartXLabelSix, @NonNull TextView lineChartXLabelThree,
      @NonNull TextView lineChartXLabelTwo) {
    this.rootView = rootView;
    this.lineChartBanner = lineChartBanner;
    this.lineChartXLabelFive = lineChartXLabelFive;
    this.lineChartXLabelFour = lineChartXLabelFour;
    this.lineChartXLabelOne = lineChartXLabelOne;
    this.lineChartXLabelSeven = lineChartXLabelSeven;
    this.lineChartXLabelSix = lineChartXLabelSix;
    this.lineChartXLabelThree = lineChartXLabelThree;
    this.lineChartXLabelTwo = lineChartXLabelTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root itself for bind to cast. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_linechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinechartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After the chart, lookups run five, four, one, seven, six, three, two. When several labels
    // are missing, the message names the first in that sequence: with label_one and label_two both
    // absent, it reports R.id.lineChart_x_label_one.
    missingId: {
      id = R.id.line_chart_banner;
      LineChart lineChartBanner = rootView.findViewById(id);
      if (lineChartBanner == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new ItemLinechartBinding((LinearLayout) rootView, lineChartBanner, lineChartXLabelFive,
          lineChartXLabelFour, lineChartXLabelOne, lineChartXLabelSeven, lineChartXLabelSix,
          lineChartXLabelThree, lineChartXLabelTwo);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
