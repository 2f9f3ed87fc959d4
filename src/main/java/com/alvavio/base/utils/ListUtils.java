package com.alvavio.base.utils;

import java.util.List;

public class ListUtils {

    /**
     * True for null as well as for a list with no items.
     */
    public static boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }
}
