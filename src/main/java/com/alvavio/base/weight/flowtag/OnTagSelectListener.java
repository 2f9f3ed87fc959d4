package com.alvavio.base.weight.flowtag;

import java.util.List;

public interface OnTagSelectListener {

    /**
     * selectedList holds the positions now checked, in position order.
     */
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);

    void onItemSelectMore();
}
