/*
 * A search-and-pick dialog with a title, a search box, a list with a loading/empty state, and a
 * close button, assembled by the nested Builder. The Builder constructor creates the dialog and
 * inflates its layout at once. The setters only store values; show() runs create(), which binds
 * the text, adapter and listeners, and then shows the dialog. Each change to the query filters the
 * full list by substring and puts a new adapter on the list view. Tapping a row hands that item to
 * the selection listener and dismisses the dialog. setDialogWindowAttr sizes the window as
 * fractions of the screen.
 */
package com.alvavio.thxs.standard.common.view.searchDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.searchDialog.adapter.SearchSelectAdapter;
import com.alvavio.thxs.standard.common.view.searchDialog.entity.DialogInfo;
import com.alvavio.thxs.standard.common.view.searchDialog.view.SearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchSelectDialog extends Dialog {

    /**
     * The theme is a style resource id passed to Dialog unchanged.
     */
    public SearchSelectDialog(Context context, int theme) {
        super(context, theme);
    }
    /**
     * 设置Dialog窗口属性
     * @param percentX
     * @param percentY
     * @param activity
     */
    public void  setDialogWindowAttr(double percentX, double percentY, Activity activity) {
        //设置比例不在0-1 之间退出
        if (percentX<0||percentX>1||percentY<0||percentY>1){
            // A fraction outside 0 to 1 on either axis leaves the window size unchanged.
            return;
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        WindowManager wm = activity.getWindowManager(); // 获取屏幕当前分辨率
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the activity's default display for the pixel size used below.
        wm.getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels; // 获取屏幕分辨率宽度
        int screenH = dm.heightPixels;
        lp.gravity = Gravity.CENTER;// 中间居中显示
        // The cast truncates: a 1080 px wide screen with percentX 0.8 gives 864 px; a 1920 px tall
        // screen with percentY 0.5 gives 960 px.
        lp.width = (int) (screenW * percentX); // 宽度按屏幕宽度的比例设置
        lp.height = (int) (screenH * percentY); // 高度按屏幕高度的比例设置
        dialogWindow.setAttributes(lp);
    }
    /**
     * Owns one dialog instance and one inflated layout, both created in the constructor. Every
     * later call works on those same objects, so calling show() again rebinds the same views.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String hint;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private String singleButtonText;
        private boolean state = false;
        private SearchSelectDialog dialog;
        /**
         * The full, unfiltered list. Every search filters from it, so earlier queries never narrow
         * later ones.
         */
        private List<DialogInfo> listData;
        private View layout;
        private View.OnClickListener positiveButtonClickListener,negativeButtonClickListener;
        private View.OnClickListener singleButtonClickListener;
        private OnSelectedListiner selectedListiner;
        ListView listView;
        SearchView searchView;
        LoadingLayout loading_layout;
        ImageButton closeBtn;
        TextView titleView;

        public Builder(Context context) {
            this.context = context;
            dialog = new SearchSelectDialog(context, R.style.selectDialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent; the dialog's own content frame supplies the layout params.
            layout = inflater.inflate(R.layout.dialog_select_search, null);
            listView = layout.findViewById(R.id.listview);
            searchView = layout.findViewById(R.id.searchView);
            loading_layout = layout.findViewById(R.id.loading_layout);
            closeBtn = layout.findViewById(R.id.imb_dialog_select_close);
            titleView = layout.findViewById(R.id.tv_dialog_select_title) ;
            dialog.addContentView(layout,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSearchHint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * Set a custom content view for the Dialog.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Returns void, so it cannot be chained. It must be called before show(), because create()
         * reads listData only at that point.
         */
        public void setListData(List<DialogInfo> listData) {
            this.listData = listData;
        }
        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         View.OnClickListener onClickListener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = onClickListener;
            return this;
        }


        /**
         * Set the negative button text and it's listener
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         View.OnClickListener onClickListener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = onClickListener;
            return this;
        }

        /**
         * Binds everything that depends on the builder's stored values; it runs on each show(),
         * after all setters.
         */
        private SearchSelectDialog create() {
            titleView.setText(title);
            searchView.setHintView(hint);
            // A null or empty list switches the loading layout to its Empty state instead of
            // showing a blank list.
            if(ListUtils.isEmpty(listData)) {
                // 无数据
                loading_layout.setStatus(LoadingLayout.Empty);
            }else{
                loading_layout.setStatus(LoadingLayout.Success);
            }
            //适配器
            final SearchSelectAdapter sa = new SearchSelectAdapter(context, listData);
            listView.setAdapter(sa);
            listView.invalidate();
            //返回
            searchView.setSearchViewListener(new SearchView.onSearchViewListener() {
                @Override
                public boolean onQueryTextChange(String s) {
                    //实时匹配编号和描述
                    updateLayout(searchItem(s));
                    return false;
                }
            });

            closeBtn.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }
            );

            dialog.setOnDismissListener(
                    new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    }
            );
            // Bound to the adapter over the full list. Once the user types, updateLayout replaces
            // this listener with one tied to the filtered adapter, so a tapped position always
            // maps to the row actually shown.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // selectedListiner is called without a null check, so it must be set before
                    // the user can tap a row.
                    selectedListiner.onSelected(sa.getItem(position));
                    dialog.dismiss();
                }
            });

            dialog.setContentView(layout);
            dialog.setCancelable(true);
            // Back can still close the dialog, but a touch outside it does not.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * 核心代码，根据输入的内容，来得到新的数据
         */
        public List<DialogInfo> searchItem(String searchString) {
            List<DialogInfo> newList = new ArrayList<DialogInfo>();
            if (listData == null) {
                return newList;
            }
            for (int i = 0; i < listData.size(); i++) {
                //indexOf检索指定字符就是获取指定字符的获取
                String name = listData.get(i).getNumber();
                int number = name.indexOf(searchString);
                int description = listData.get(i).getDescription().indexOf(searchString);
                if (number != -1 || description != -1) {
                    newList.add(listData.get(i));
                }
            }
            return newList;
        }
        /**
         * 根据得到新的数据来更改布局
         */
        public  void updateLayout(List<DialogInfo> newList) {
            if(ListUtils.isEmpty(newList)) {
                // 无数据
                loading_layout.setStatus(LoadingLayout.Empty);
            }else{
                loading_layout.setStatus(LoadingLayout.Success);
            }
            //适配器
            final SearchSelectAdapter sa = new SearchSelectAdapter(context, newList);
            listView.setAdapter(sa);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedListiner.onSelected(sa.getItem(position));
                    dialog.dismiss();
                }
            });
        }


        public void setSelectedListiner(OnSelectedListiner selectedListiner) {
            this.selectedListiner = selectedListiner;
        }

        /**
         * Returns the same dialog instance that the builder created in its constructor.
         */
        public SearchSelectDialog show(){
            create();
            dialog.show();
            return dialog;
        }

        /**
         * Callback that receives the picked DialogInfo, just before the dialog dismisses.
         */
        public static abstract class OnSelectedListiner{
            public abstract void onSelected(DialogInfo msg);
        }
    }


}
