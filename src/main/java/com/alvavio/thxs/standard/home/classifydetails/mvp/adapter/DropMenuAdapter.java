/*
 * Supplies the drop-down filter menu: one tab per entry in titles, each showing a single-choice
 * list of ClassifyBean taken from listmap under that title. Picking an item records it in the
 * shared FilterUrl singleton and then reports the tab index and the item to the
 * OnFilterDoneListener. Every tab's list receives the same checkposition given at construction.
 */
package com.alvavio.thxs.standard.home.classifydetails.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alvavio.thxs.standard.common.filter.adapter.MenuAdapter;
import com.alvavio.thxs.standard.common.filter.adapter.SimpleTextAdapter;
import com.alvavio.thxs.standard.common.filter.interfaces.OnFilterDoneListener;
import com.alvavio.thxs.standard.common.filter.interfaces.OnFilterItemClickListener;
import com.alvavio.thxs.standard.common.filter.typeview.SingleListView;
import com.alvavio.thxs.standard.common.filter.util.UIUtil;
import com.alvavio.thxs.standard.common.filter.view.FilterCheckedTextView;
import com.alvavio.thxs.standard.home.classifydetails.mvp.entity.ClassifyBean;
import com.alvavio.thxs.standard.home.classifydetails.mvp.entity.FilterUrl;

import java.util.List;
import java.util.Map;

public class DropMenuAdapter implements MenuAdapter {
    private final Context mContext;
    private String[] titles;
    private Map<String, List<ClassifyBean>> listmap;
    /**
     * Starts at -1 but is always overwritten by the constructor argument.
     */
    private int checkposition = -1;
    private OnFilterDoneListener onFilterDoneListener;

    public DropMenuAdapter(Context mContext, String[] titles,
                           Map<String, List<ClassifyBean>> listmap, int checkposition, OnFilterDoneListener onFilterDoneListener) {
        this.mContext = mContext;
        this.titles = titles;
        this.listmap = listmap;
        this.checkposition = checkposition;
        this.onFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Tab index 3 gets no bottom margin; every other tab gets 140 dp, converted to pixels for
        // this context by UIUtil.dp.
        if (position == 3) {
            return 0;
        } else {
            return UIUtil.dp(mContext, 140);
        }
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        View view = parentContainer.getChildAt(position);
        view = createSingleListView(position);
        return view;
    }

    private View createSingleListView(final int position) {
        SingleListView<ClassifyBean> view = new SingleListView<ClassifyBean>(mContext)
                .adapter(new SimpleTextAdapter<ClassifyBean>(null, mContext) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView view) {
                        // Sets 15 dp of padding on the left, top and bottom; the right padding
                        // stays zero.
                        int padding = UIUtil.dp(DropMenuAdapter.this.mContext, 15);
                        view.setPadding(padding, padding, 0, padding);
                    }

                    @Override
                    public String provideText(ClassifyBean s) {
                        return s.getName();
                    }
                })
                .onItemClick(new OnFilterItemClickListener<ClassifyBean>() {
                    @Override
                    public void onItemClick(ClassifyBean item) {
                        // FilterUrl is written before the listener fires, so the listener can read
                        // the chosen item, its name and the reset position 0 from the singleton.
                        FilterUrl.instance().singleListPosition = item;
                        FilterUrl.instance().position = 0;
                        FilterUrl.instance().positionTitle = item.getName();
                        onFilterSingleDone(position, item);
                    }
                });
        // The list is looked up by the tab's title, so titles act as map keys; a title absent from
        // listmap hands null to setList.
        view.setList(listmap.get(titles[position]), checkposition);
        return view;
    }

    private void onFilterSingleDone(int titleposition, ClassifyBean item) {
        // A null listener is allowed; the selection is then only stored in FilterUrl.
        if (onFilterDoneListener != null)
            onFilterDoneListener.onFilterDone(titleposition,
                    item);
    }

}
