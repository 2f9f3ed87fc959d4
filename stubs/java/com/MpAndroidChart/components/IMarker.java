// Stand-in for the chart library's marker interface (com.MpAndroidChart.components.IMarker): what the
// chart draws at a selected value.
package com.MpAndroidChart.components;

import android.graphics.Canvas;

import com.MpAndroidChart.data.Entry;
import com.MpAndroidChart.highlight.Highlight;

public interface IMarker {

    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
