package com.alvavio.thxs.standard.demo.bean;

import java.util.List;

/**
 * One page of the chart banner: the x labels and the y values of its line.
 */
public class BannerBean {

    private List<String> xValues;
    private List<Float> yValues;

    public List<String> getxValues() {
        return xValues;
    }

    public void setxValues(List<String> xValues) {
        this.xValues = xValues;
    }

    public List<Float> getyValues() {
        return yValues;
    }

    public void setyValues(List<Float> yValues) {
        this.yValues = yValues;
    }
}
