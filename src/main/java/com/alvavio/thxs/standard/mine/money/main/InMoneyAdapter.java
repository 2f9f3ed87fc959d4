/*
 * Lists income records. Each RecordChildBean becomes a row showing its title, its creation time
 * formatted as MM-dd HH:mm, and a source name. Rows with changeType 1 also show a plus-signed
 * amount in yuan. Amounts arrive in fen and are divided by 100 before being formatted to two
 * decimals. setData keeps the caller's list and does not notify the view.
 */
package com.alvavio.thxs.standard.mine.money.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.alvavio.base.utils.DateUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordChildBean;

import java.text.DecimalFormat;
import java.util.List;

/*
 * 收入明细adapter
 */

public class InMoneyAdapter extends RecyleViewAdapter {

    List<RecordChildBean> list;
    private DisplayImageOptions options;
    String userinfo = "";
    LoginInfoBean loginInfoBean;
    String userid = "";

    Context context;

    public InMoneyAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<RecordChildBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_money_in, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderm, final int position) {
        holderm.itemView.setTag(position);
        ViewHolder holder = (ViewHolder) holderm;
        RecordChildBean recordBean = list.get(position);

        holder.in_name.setText(StringUtils.nullToSpace(recordBean.getTitle()));
        // created_at is appended to an empty string first, because DateUtil.timeStamp2Date takes
        // the timestamp as a string along with the pattern.
        holder.in_time.setText(DateUtil.timeStamp2Date(recordBean.getCreated_at() + "", "MM-dd HH:mm"));


        // A null or empty bizName falls back to a fixed label; otherwise the name is shown as
        // given.
        if (TextUtils.isEmpty(recordBean.getBizName())) {
            holder.in_from_name.setText("头号悬赏");
        }else{
            holder.in_from_name.setText(StringUtils.nullToSpace(recordBean.getBizName() + ""));

        }

        // Converts fen to yuan: 1234 fen gives 12.34. The 100d divisor keeps the division in
        // floating point, so 5 fen gives 0.05 rather than 0.
        double num = recordBean.getFen() / 100d;
        // Only rows whose changeType is 1 set the amount text.
        if (recordBean.getChangeType()==1) {

            // The 0.00 pattern always prints two decimals and at least one integer digit, so 0.05
            // prints as 0.05 and 12.3 as 12.30.
            DecimalFormat df = new DecimalFormat("0.00");
            holder.in_money.setText("+" + df.format(num ) + "元");
        }

    }


    @Override
    public int getItemCount() {
        // No data yet counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView in_name;//红包名字
        TextView in_time;//红包时间
        ImageView in_from_img;//来自logo
        TextView in_from_name;//什么福利
        TextView in_money;//多少钱

        public ViewHolder(View itemView) {
            super(itemView);
            in_name = itemView.findViewById(R.id.in_name);
            in_time = itemView.findViewById(R.id.in_time);
            in_from_img = itemView.findViewById(R.id.in_from_img);
            in_from_name = itemView.findViewById(R.id.in_from_name);
            in_money = itemView.findViewById(R.id.in_money);
        }
    }
}
