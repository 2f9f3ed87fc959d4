/*
 * Centered dialog that lists MarkBean items with a close button, using the same layout as the
 * arrive dialog but without setting a title. The constructor builds the view and then attaches the
 * adapter. A row tap hands the item to the listener set via setOkListener; the dialog does not
 * dismiss itself on a tap.
 */
package com.alvavio.thxs.standard.common.view.selectxsdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.home.main.mvp.entity.MarkBean;

import java.util.List;

public class SelectXsDialog extends Dialog {
    private ImageView close_dialog;
    private ListView mListView;
    private LinearLayout list_linear;

    public View mView;

    private clickListItemListener mOkListener = null;
    private Context mContext;
    SelectXsListAdapter mAdapter;

    /**
     * setCustomDialog must run first, because it assigns the mListView that setAdapter uses.
     */
    public SelectXsDialog(Context context, List<MarkBean> list) {
        super(context, R.style.Dialog_Style);
        mContext=context;
        setCustomDialog(list);
        this.mAdapter = new SelectXsListAdapter(mContext, list);
        mListView.setAdapter(mAdapter);
    }


    private void setCustomDialog(List<MarkBean> list) {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_xs, null);
        // The window takes the full screen width and wraps its content's height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT); //设置宽度
        getWindow().setGravity(Gravity.CENTER);///设置窗体显示的位置
        super.setContentView(mView);

        close_dialog = mView.findViewById(R.id.close_dialog);
        list_linear = mView.findViewById(R.id.list_linear);



        mListView = mView.findViewById(R.id.lv_factory);
        // A transparent selector suppresses the default row press highlight.
        mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, so it is the MarkBean at that position in the
                // given list.
                MarkBean listItem = (MarkBean) parent.getItemAtPosition(position);
                // Rows tapped before setOkListener is called trigger nothing.
                if (mOkListener != null) {
                    mOkListener.onClickItem(listItem);
                }
            }
        });

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectXsDialog.this.dismiss();
            }
        });
    }

    public void setOkListener(clickListItemListener okListener) {
        mOkListener = okListener;
    }

    public interface clickListItemListener {
        void onClickItem(MarkBean msg);
    }

}
