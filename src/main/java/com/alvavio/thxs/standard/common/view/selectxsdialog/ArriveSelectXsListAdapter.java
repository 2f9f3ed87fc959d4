/*
 * Adapter that shows each ArriveMarkBean's title in a single TextView row. It reuses recycled rows
 * through a view holder kept in each row's tag.
 */
package com.alvavio.thxs.standard.common.view.selectxsdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.ArriveMarkBean;

import java.util.List;

public class ArriveSelectXsListAdapter extends ArrayAdapter<ArriveMarkBean> {

    List<ArriveMarkBean> mList;

    private Context mContext;
    private int selectedIndex = -1;

    public ArriveSelectXsListAdapter(Context context, List<ArriveMarkBean> list) {
        // Resource id 0 because getView inflates its own row layout. ArrayAdapter keeps the given
        // list as its data, and getItem reads from it.
        super(context, 0, list);
        mList = list;
        mContext = context;
    }

    public boolean isEnabled(int position) {
        return super.isEnabled(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A row is inflated only when there is no recycled view. The holder is stored as the row's
        // tag, so reused rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_dialog_xs_list, null);
            holder = new ViewHolder();

            holder.xs_name = convertView.findViewById(R.id.xs_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ArriveMarkBean value = getItem(position);
        // Reused rows get their text replaced here, so no old title survives recycling.
        holder.xs_name.setText(value.getTitle());

        return convertView;
    }

    public  static class ViewHolder {
        public TextView xs_name;
    }

}
