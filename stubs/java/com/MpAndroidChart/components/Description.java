// Stand-in for the chart library's description label (com.MpAndroidChart.components.Description),
// drawn in the chart's bottom right corner.
package com.MpAndroidChart.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
