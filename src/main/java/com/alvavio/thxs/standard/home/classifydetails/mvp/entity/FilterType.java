/*
 * Plain data holder: a description string plus a list of child strings.
 */
package com.alvavio.thxs.standard.home.classifydetails.mvp.entity;

import java.util.List;

public class FilterType {
    public String desc;
    public List<String> child;
}
