// Stand-in for the chart library's description label (com.MpAndroidChart.components.Description);
// the app disables it, so the charts draw none.
package com.MpAndroidChart.components;

public class Description extends ComponentBase {

    public void setText(String text) {
    }
}
