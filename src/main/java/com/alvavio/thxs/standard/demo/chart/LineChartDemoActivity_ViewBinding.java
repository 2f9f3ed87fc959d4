/*
 * Connects the line-chart demo activity's view fields to the views in its window, and sends clicks
 * from five buttons to the activity's one onViewClicked handler. The constructor looks up every
 * view by resource id with ButterKnife's Utils, which throws if a required view is missing or has
 * the wrong type. The five button views are also kept in this object's own fields, because unbind
 * nulls the activity's fields first and still has to detach the listeners afterwards. unbind works
 * once: it clears target first, so a second call throws IllegalStateException.
 */
package com.alvavio.thxs.standard.demo.chart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.MpAndroidChart.charts.LineChart;
import com.alvavio.thxs.standard.R;

public class LineChartDemoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set back to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private LineChartDemoActivity target;

  /**
   * Button views kept here only so unbind can remove their click listeners after the activity's
   * own button fields are already null.
   */
  private View scrollBtnView;
  private View delZeroBtnView;
  private View doubleToIntBtnView;
  private View formatStringBtnView;
  private View formatNumBtnView;

  public LineChartDemoActivity_ViewBinding(LineChartDemoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity must have set its content view before this runs, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LineChartDemoActivity_ViewBinding(final LineChartDemoActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field from the description string, when the id is
    // absent or the view is not of the given class.
    target.lineChartXLabelOne = Utils.findRequiredViewAsType(source, R.id.lineChart_x_label_one, "field 'lineChartXLabelOne'", TextView.class);
    target.lineChartXLabelTwo = Utils.findRequiredViewAsType(source, R.id.lineChart_x_label_two, "field 'lineChartXLabelTwo'", TextView.class);
    target.lineChartXLabelThree = Utils.findRequiredViewAsType(source, R.id.lineChart_x_label_three, "field 'lineChartXLabelThree'", TextView.class);
    target.lineChartXLabelFour = Utils.findRequiredViewAsType(source, R.id.lineChart_x_label_four, "field 'lineChartXLabelFour'", TextView.class);
    target.lineChartXLabelFive = Utils.findRequiredViewAsType(source, R.id.lineChart_x_label_five, "field 'lineChartXLabelFive'", TextView.class);
    target.lineChartXLabelSix = Utils.findRequiredViewAsType(source, R.id.lineChart_x_label_six, "field 'lineChartXLabelSix'", TextView.class);
    target.lineChartXLabelSeven = Utils.findRequiredViewAsType(source, R.id.lineChart_x_label_seven, "field 'lineChartXLabelSeven'", TextView.class);
    target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart1'", LineChart.class);
    View view;
    // Buttons are found untyped first so the same View can be cast into the field, remembered for
    // unbind and given a listener; the description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.scroll_btn, "field 'scroll_btn' and method 'onViewClicked'");
    target.scroll_btn = Utils.castView(view, R.id.scroll_btn, "field 'scroll_btn'", Button.class);
    scrollBtnView = view;
    // All five buttons call the same onViewClicked, so that method must tell them apart by the
    // view it receives; the debouncing listener ignores clicks that arrive while an earlier click
    // is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delZero_btn, "field 'delZero_btn' and method 'onViewClicked'");
    target.delZero_btn = Utils.castView(view, R.id.delZero_btn, "field 'delZero_btn'", Button.class);
    delZeroBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doubleToInt_btn, "field 'doubleToInt_btn' and method 'onViewClicked'");
    target.doubleToInt_btn = Utils.castView(view, R.id.doubleToInt_btn, "field 'doubleToInt_btn'", Button.class);
    doubleToIntBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.formatString_btn, "field 'formatString_btn' and method 'onViewClicked'");
    target.formatString_btn = Utils.castView(view, R.id.formatString_btn, "field 'formatString_btn'", Button.class);
    formatStringBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.formatNum_btn, "field 'formatNum_btn' and method 'onViewClicked'");
    target.formatNum_btn = Utils.castView(view, R.id.formatNum_btn, "field 'formatNum_btn'", Button.class);
    formatNumBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.delZero_tv = Utils.findRequiredViewAsType(source, R.id.delZero_tv, "field 'delZero_tv'", TextView.class);
    target.doubleToInt_tv = Utils.findRequiredViewAsType(source, R.id.doubleToInt_tv, "field 'doubleToInt_tv'", TextView.class);
    target.formatString_tv = Utils.findRequiredViewAsType(source, R.id.formatString_tv, "field 'formatString_tv'", TextView.class);
    target.formatNum_tv = Utils.findRequiredViewAsType(source, R.id.formatNum_tv, "field 'formatNum_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    LineChartDemoActivity target = this.target;
    // Clearing target before anything else makes a repeated call fail here instead of
    // dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object outlives
    // its layout.
    target.lineChartXLabelOne = null;
    target.lineChartXLabelTwo = null;
    target.lineChartXLabelThree = null;
    target.lineChartXLabelFour = null;
    target.lineChartXLabelFive = null;
    target.lineChartXLabelSix = null;
    target.lineChartXLabelSeven = null;
    target.lineChart1 = null;
    target.scroll_btn = null;
    target.delZero_btn = null;
    target.doubleToInt_btn = null;
    target.formatString_btn = null;
    target.formatNum_btn = null;
    target.delZero_tv = null;
    target.doubleToInt_tv = null;
    target.formatString_tv = null;
    target.formatNum_tv = null;

    // Listeners are removed too because each anonymous listener captures the activity, so a button
    // view held elsewhere would otherwise keep the activity reachable.
    scrollBtnView.setOnClickListener(null);
    scrollBtnView = null;
    delZeroBtnView.setOnClickListener(null);
    delZeroBtnView = null;
    doubleToIntBtnView.setOnClickListener(null);
    doubleToIntBtnView = null;
    formatStringBtnView.setOnClickListener(null);
    formatStringBtnView = null;
    formatNumBtnView.setOnClickListener(null);
    formatNumBtnView = null;
  }
}
