/*
 * Binds SelectMineInfoBean items to rows in the scroll picker. Each row shows the bean's text in
 * tv_content and keeps the bean as the view's tag, and the selected row is drawn in darker, larger
 * text.
 */
package com.alvavio.thxs.standard.mine.minecenter.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.scrollpickerlibrary.IViewProvider;

public class PickerViewProvider implements IViewProvider<SelectMineInfoBean> {
    @Override
    public void onBindView(View v, SelectMineInfoBean bean) {
        ((TextView) v.findViewById(R.id.tv_content)).setText(bean == null ? null : bean.text);
        v.setTag(bean);
    }

    @Override
    public void updateView(View v, boolean selected) {
        TextView tv = v.findViewById(R.id.tv_content);
        tv.setTextColor(Color.parseColor(selected ? "#4a4949" : "#b4b4b4"));
        // Sizes are in sp, the default unit of TextView.setTextSize(float): 16 when selected, 13
        // otherwise.
        tv.setTextSize(selected ? 16 : 13);
    }

    @Override
    public int resLayout() {
        return R.layout.my_scroll_picker_item_layout;
    }
}
