// Stand-in for the chart library's line data set interface (com.MpAndroidChart.interfaces.datasets.ILineDataSet).
package com.MpAndroidChart.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.MpAndroidChart.data.Entry;
import com.MpAndroidChart.data.LineDataSet;

/**
 * Line-series drawing settings: mode, curve, width, points and fill. The library's own interface
 * declares more than these.
 */
public interface ILineDataSet extends IDataSet<Entry> {

    LineDataSet.Mode getMode();

    float getCubicIntensity();

    float getLineWidth();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();
}
