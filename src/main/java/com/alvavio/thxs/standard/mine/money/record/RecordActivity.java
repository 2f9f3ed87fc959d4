/*
 * Shows transaction records for one chosen month as a grouped list with sticky headers,
 * pull-to-refresh and paged load-more. initView takes the month from the current calendar and
 * starts the first query. getMineMoneyList sends the month, pageIndex and page size to the
 * injected presenter. Its success callback merges each page into groupEntityArrayList, which the
 * adapter reads directly, and uses the server total to decide whether another page exists. Tapping
 * any group header opens a bottom-sheet month picker, and confirming it clears the list and
 * reloads from page one. Most other MoneyView callbacks do nothing here.
 */
package com.alvavio.thxs.standard.mine.money.record;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.refreshlayout.api.RefreshLayout;
import com.alvavio.base.refreshlayout.listener.OnLoadmoreListener;
import com.alvavio.base.refreshlayout.listener.OnRefreshListener;
import com.alvavio.base.utils.DateUtil;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.alvavio.thxs.standard.common.groupedadapter.holder.BaseViewHolder;
import com.alvavio.thxs.standard.common.groupedadapter.widget.StickyHeaderLayout;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mine.money.di.compontent.DaggerMoneyComponent;
import com.alvavio.thxs.standard.mine.money.di.module.MoneyModule;
import com.alvavio.thxs.standard.mine.money.mvp.MoneyView;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;
import com.alvavio.thxs.standard.mine.money.mvp.presenter.MoneyPresenter;
import com.alvavio.thxs.standard.mine.money.rank.UserRankBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordChildBean;
import com.alvavio.thxs.standard.mine.money.record.entity.RecordHeaderBean;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RecordActivity extends CustomBaseActivity implements OnRefreshListener, OnLoadmoreListener, MoneyView {
    @BindView(R.id.title)
    TextView title;

    @Inject
    MoneyPresenter presenter;
    /**
     * Set after each successful page by comparing the server total with the rows loaded, and
     * cleared on refresh.
     */
    private boolean hasNextPage = false;
    /**
     * Page number sent with each query, starting at 1. It moves forward only after a successful
     * page that still leaves records unloaded, so a load-more that fails asks for the same page
     * again.
     */
    private int pageIndex = 1;


    @BindView(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    @BindView(R.id.mrefresh)
    SmartRefreshLayout mrefresh;
    NoFooterRecordAdapter adapter;

    /**
     * Year and zero-based month that build the query's ym value; mDay only sets the picker's
     * starting day and is never sent.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the money component and injects this activity, which fills the presenter field
        // returned by initPresenter.
        DaggerMoneyComponent.builder().appComponent(appComponent).moneyModule(new MoneyModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    /**
     * The adapter holds this same instance. The activity changes it in place and then calls
     * adapter.notifyDataChanged, so replacing the field with a new list would leave the adapter
     * showing the old one.
     */
    ArrayList<RecordHeaderBean> groupEntityArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_pay_record);
        // Must run after setContentView, because the views it looks up exist only once the layout
        // is inflated.
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();

    }


    private void initView() {
        // The first query covers the current month; Calendar.MONTH is zero-based, the same as the
        // picker's monthOfYear.
        Calendar now = Calendar.getInstance();
        mYear = now.get(Calendar.YEAR);
        mMonth = now.get(Calendar.MONTH);
        mDay = now.get(Calendar.DAY_OF_MONTH);
        loadingLayout.setStatus(LoadingLayout.Success);
        mrefresh.setOnRefreshListener(this);
        mrefresh.setOnLoadmoreListener(this);
        title.setText("交易记录");

        mrecycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoFooterRecordAdapter( this, groupEntityArrayList);
        // A tap on any group header opens the month picker, whichever group was tapped.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                                                @Override
                                                public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                                                    showdateDialog();

                                                }
                                            }
        );
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

            }
        });
        mrecycleview.setAdapter(adapter);
        // Passing true shows the full loading state for this first query only; refresh and
        // load-more rely on the refresh layout's own indicators.
        getMineMoneyList(true);


    }

    private void getMineMoneyList(boolean flag) {

        if (flag) {
            loadingLayout.setStatus(LoadingLayout.Loading);
        }

        // The month is converted from zero-based to one-based: a stored mMonth of 4 is sent as
        // month 5. The joined year-month text is parsed and formatted again by DateUtil.
        String dateToStr = DateUtil.DateToStr(DateUtil.StrToDate(mYear + "-" + (mMonth + 1)));
        Log.e("glj----ym", "" + dateToStr + "--------");
        Map<String, Object> params = new HashMap<>();
        params.put("ym", dateToStr);
        params.put("pageIndex", pageIndex);
        // Ten records per page; the success handler compares the server total with the children
        // loaded so far to tell whether more pages remain.
        params.put("pageSize", 10);
        // The reply comes back through getMineMoneyListSuccess or getMineMoneyListError.
        presenter.getMineMoneyList(params);
    }

    @OnClick({R.id.iv_back_ll})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Requests the pageIndex that the last successful page already moved forward.
        getMineMoneyList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refrushQuery(false);

    }

    private void refrushQuery(boolean flag) {
        // The list must be emptied first because the success handler only replaces data when the
        // list is empty. Otherwise it merges new groups into the old ones, which would mix two
        // months together. Notifying now also clears the stale rows while the request is in
        // flight.
        groupEntityArrayList.clear();
        adapter.notifyDataChanged();
        pageIndex = 1;
        hasNextPage = false;
        getMineMoneyList(false);
    }

    private void showdateDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        // Back presses and outside taps do not close the sheet, so it can only be left through the
        // cancel or confirm button, each of which settles mYear and mMonth.
        dialog.setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_date_picker_botton, null);
        DatePicker datePicker = view.findViewById(R.id.datePicker);
        setDatePickerDividerColor(datePicker);
        // Snapshot of the month shown before the dialog opened, so cancel can undo the picker's
        // live edits.
        final int oldYear = mYear;
        final int oldMonth = mMonth;
        // Each change in the picker is written straight into mYear and mMonth, before the user
        // confirms.
        datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Log.e("glj--year--month", "" + year + "---" + monthOfYear);
                mYear = year;
                mMonth = monthOfYear;
                Log.e("glj--year--mMonth", "" + mYear + "---" + mMonth);
            }
        });
        // Dates after the current moment cannot be picked, so future months are never queried.
        datePicker.setMaxDate(System.currentTimeMillis());
        view.findViewById(R.id.cancel_ll).setOnClickListener(new View.OnClickListener() {
            //点击返回按钮  dialog消失
            @Override
            public void onClick(View v) {
                // Restores the month saved on opening, undoing any changes the picker listener has
                // already written.
                mYear = oldYear;
                mMonth = oldMonth;
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.sure_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads from page one using the mYear and mMonth the picker listener has already
                // set.
                refrushQuery(true);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);//添加我们创建的view
        // Makes the sheet's own container transparent so the inflated layout's background shows
        // instead.
        View parent = (View) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundColor(this.getResources().getColor(android.R.color.transparent)); // 背景设置为不带色透明

        dialog.show();
    }

    /**
     * Reaches into the DatePicker's view tree by fixed child positions: the first child holds a
     * row of NumberPickers. Each cast assumes that structure, and a different tree would throw a
     * ClassCastException.
     */
    private void setDatePickerDividerColor(DatePicker picker) {

        ((ViewGroup)((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);

        //获取第一层LinearLayout布局
        LinearLayout llFirst1 = (LinearLayout) picker.getChildAt(0);

        //获取第二层LinearLayout布局
        LinearLayout mSpinners1 = (LinearLayout) llFirst1.getChildAt(0);

        for (int i = 0; i < mSpinners1.getChildCount(); i++) {
            NumberPicker np = (NumberPicker) mSpinners1.getChildAt(i);
            // NumberPicker offers no setter for its selection divider, so its declared fields are
            // searched for one named mSelectionDivider. If none is found, the divider is left as
            // it was.
            Field[] fields = NumberPicker.class.getDeclaredFields();
            for (Field field : fields) {
                if (field.getName().equals("mSelectionDivider")) {
                    field.setAccessible(true);
                    try {
                        // Swaps in a solid ColorDrawable of the fixed color as the divider;
                        // failures are only printed and the picker keeps its default divider.
                        field.set(np, new ColorDrawable(Color.parseColor("#ffc61a")));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // The field is found, so the search of the remaining fields stops.
                    break;
                }
            }
        }
    }


    @Override
    public void sendCodeSuccess(Object info) {

    }

    @Override
    public void sendCodeError(ApiException ae) {

    }

    @Override
    public void getAuthInfoSuccess(String info) {

    }

    @Override
    public void getAuthInfoError(ApiException ae) {

    }

    @Override
    public void ApplyForCashSuccess(Object info) {

    }

    @Override
    public void ApplyForCashError(ApiException ae) {

    }

    @Override
    public void getAuthinfoSuccess(AuthStateBean info) {

    }

    @Override
    public void getAuthinfoError(ApiException ae) {

    }

    @Override
    public void getMineMoneySuccess(MineMoneyBean moneyBean) {

    }

    @Override
    public void getMineMoneyError(ApiException ae) {

    }

    @Override
    public void getMineMoneyListSuccess(RecordBean recordBean) {
        // Stops both the refresh and load-more indicators, whichever one started this request.
        loadingLayout.setStatus(LoadingLayout.Success);
        mrefresh.finishRefresh();
        mrefresh.finishLoadmore();
        // First page after a start or refresh: the server's groups are taken as they are.
        if (groupEntityArrayList != null && groupEntityArrayList.size() == 0) {
            groupEntityArrayList.addAll(recordBean.getMonData());
        } else {
            // Later pages: a page can continue the month already at the end of the list. Any group
            // whose date equals the last existing group's date has its children appended there,
            // and other groups are added as new groups after the loop. lastPostion is fixed before
            // the loop, so only the group that was last before this page can absorb rows.
            int lastPostion = groupEntityArrayList.size() - 1;
            ArrayList<RecordHeaderBean> recordHeaderBeen = new ArrayList<>();
            if (recordBean.getMonData().size() > 0) {
                for (int i = 0; i < recordBean.getMonData().size(); i++) {
                    if (groupEntityArrayList.get(lastPostion).getDate().equals(recordBean.getMonData().get(i).getDate())) {
                        List<RecordChildBean> list = groupEntityArrayList.get(lastPostion).getList();
                        list.addAll(recordBean.getMonData().get(i).getList());
                        groupEntityArrayList.get(lastPostion).setList(list);
                    } else {
                        recordHeaderBeen.add(recordBean.getMonData().get(i));
                    }
                }

                // New groups are added in the order the server sent them, after any merging into
                // the last group.
                groupEntityArrayList.addAll(recordHeaderBeen);
            }
        }

        adapter.notifyDataChanged();
        // Counts every child row loaded so far. For example, with a total of 25 and a page size of
        // 10, the counts are 10 and then 20, so pageIndex becomes 2 and then 3. At 25 the count is
        // no longer below the total, so load-more is turned off.
        int count = 0;
        for (int i = 0; i < groupEntityArrayList.size(); i++) {
            count = count + groupEntityArrayList.get(i).getList().size();
        }
        Log.e("glj----count=", "" + count);
        if (recordBean.getTotal() > count) {
            hasNextPage = true;
            pageIndex = pageIndex + 1;
            mrefresh.setEnableLoadmore(true);
        } else {
            hasNextPage = false;
            mrefresh.setEnableLoadmore(false);
        }
    }

    @Override
    public void getMineMoneyListError(ApiException ae) {
        // Clears the loading state and stops both indicators so the screen never stays in a
        // loading state. pageIndex is left as it was, so the next load-more retries the same page.
        loadingLayout.setStatus(LoadingLayout.Success);
        mrefresh.finishRefresh();
        mrefresh.finishLoadmore();
        showToast(ae.getDisplayMessage());
    }

    @Override
    public void getUserRankingSuccess(UserRankBean userRankBean) {

    }

    @Override
    public void getUserRankingError(ApiException ae) {

    }
}
