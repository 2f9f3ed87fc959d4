/*
 * Base RecyclerView adapter that keeps a raw item list, forwards clicks to a listener using the
 * clicked view's tag as the position, and removes items with matching change notifications.
 */
package com.alvavio.base.weight.recycleview;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyleViewAdapter extends RecyclerView.Adapter
        implements View.OnClickListener {

    public List data;
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * item点击回调，参数为item的位置（取自view的tag）
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        Log.v("zhangsan", "itemclick bug "
                +"come adapter setmOnItemClickListener mOnItemClickListener=="+mOnItemClickListener);
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @Override
    public void onClick(View v) {
        Log.v("zhangsan", "itemclick bug "
                +"come adapter onClick mOnItemClickListener=="+mOnItemClickListener);
        if (mOnItemClickListener != null) {
            // The tag must be an Integer; a null tag or another type makes this unboxing cast
            // throw.
            mOnItemClickListener.onItemClick((int)v.getTag());
        }
    }

    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // Example: removing index 2 of 5 leaves size 4, so positions 2 and 3 get rebound with new
        // positions; removing the last item has nothing after it to rebind.
        if (position != data.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, data.size() - position);
        }
    }
}
