/*
 * Lists hobby categories, each row showing a title above a flow of selectable tags for its
 * children, with selections capped at max across all rows together. The list given to setData is
 * kept by reference and returned by getMapNumber, so each category's selectlist is the one record
 * of what is chosen. On bind, a row sums the selection sizes of every category to work out how
 * many tags it may still hold. When tags in a row change, that category's selectlist is replaced
 * and the whole list is rebound, so every row sees the new total.
 */
package com.alvavio.thxs.standard.mine.minecenter.hobbies;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.flowlayout.FlowLayout;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.flowlayout.TagAdapter;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

//兴趣爱好标签
public class HobbiesAdapter extends RecyleViewAdapter {
    List<HobbiesJobBean.HobbiesBean> list;
    private TagAdapter<HobbiesJobBean.HobbiesBean.ChildrenBean> tagAdapter;
    /**
     * Limit on selected tags summed over all categories, not per row.
     */
    private int max = 10;
    Context context;
    int count = 0;
    private int slectcount = 0;
    /**
     * Keyed by category title; setData gives each category present at that moment an empty list.
     */
    private Map<String, List<HobbiesJobBean.HobbiesBean.ChildrenBean>> saveMap = new HashMap<>();//存储头部 和选中的数据源
    public HobbiesAdapter(Context context) {
        this.context = context;
    }

    /**
     * On message 1, adds up the sizes of saveMap's lists over all categories and passes the total
     * to setSelect, which stores it and rebinds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //统计所有分组已选的总数
                    count=0;
                    for (int i = 0; i < list.size(); i++) {
                        List<HobbiesJobBean.HobbiesBean.ChildrenBean> childList =
                                saveMap.get(list.get(i).getTitle());
                        if (!ListUtils.isEmpty(childList)) {
                            count += childList.size();
                        }
                    }
                    setSelect(count);
                    break;
            }
        }
    };

    public void setSelect(int count) {
        this.slectcount = count;
        notifyDataSetChanged();

    }

    public void setData(List<HobbiesJobBean.HobbiesBean> list) {
        this.list = list;
        saveMap = new HashMap<>();
        // Categories that share a title share one key, so only the last list put under it remains.
        for (int i = 0; i < list.size(); i++) {
            List<HobbiesJobBean.HobbiesBean.ChildrenBean> childList = new ArrayList<>();
            saveMap.put(list.get(i).getTitle(), childList);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_xqah, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final ViewHolder mholder = (ViewHolder) holder;
        final HobbiesJobBean.HobbiesBean rowsBean = list.get(position);
        LayoutInflater mInflater = LayoutInflater.from(context);
        mholder.title.setText(StringUtils.nullToSpace(rowsBean.getTitle()));
        // A new tag adapter is built on every bind, inflating one tag view per child that shows
        // its title.
        TagAdapter<HobbiesJobBean.HobbiesBean.ChildrenBean> tagAdapter = new TagAdapter<HobbiesJobBean.HobbiesBean.ChildrenBean>(rowsBean.getChildren()) {
            //标签数据适配器
            @Override
            public View getView(FlowLayout parent, int position, HobbiesJobBean.HobbiesBean.ChildrenBean s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.hobbies_tag,
                        parent, false);
                tv.setText(s.getTitle());
                return tv;
            }
        };
        mholder.flowtag.setAdapter(tagAdapter);
        tagAdapter.setSelectedList(rowsBean.getSelectlist());
        mholder.flowtag.setMaxShowCount(max);
        int count=0;
        //遍历所有条目的slectList和
        for (int i = 0; i < list.size(); i++) {
            List<Integer> selectlist = list.get(i).getSelectlist();
            Log.e("glj-i=="+i,""+selectlist.size());
            count+=selectlist.size();
            Log.e("glj-count=="+i,""+count);
        }
        // Example: with max 10, a total of 7 and 3 pre-checked tags in this row, the limit is
        // 10-7+3 = 6, the row's 3 tags plus the 3 still free. A total over 10 would make this
        // negative, so the limit is 0 instead.
        if (count>10){//避免出现负数的情况
            mholder.flowtag.setMaxSelectCount(0);
        }else {
            mholder.flowtag.setMaxSelectCount(max-count+tagAdapter.getPreCheckedList().size());
        }
        mholder.flowtag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            //设置标签点击事件
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        mholder.flowtag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
        //设置标签选中事件
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Categories are matched by title, so every category sharing this row's title
                // receives the same positions.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getTitle().equals(rowsBean.getTitle())) {
                        List<Integer> childList = new ArrayList<>();
                        // Copies the chosen positions into a new list, in the set's iteration
                        // order.
                        childList.addAll(selectPosSet);
                        list.get(i).setSelectlist(childList);
                    }
                }
                // Rebinds every row, so each row recomputes its limit from the new total.
                notifyDataSetChanged();
            }
        });
    }

    //返回选中的数据
    public List<HobbiesJobBean.HobbiesBean> getMapNumber() {
        // Returns the same list object the activity passed in, with its current selectlists.
        return list;
    }


    @Override
    public int getItemCount() {
        // Reports zero rows before setData has run.
        return null == list ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TagFlowLayout flowtag;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            flowtag = itemView.findViewById(R.id.flowtag);
        }
    }
}
