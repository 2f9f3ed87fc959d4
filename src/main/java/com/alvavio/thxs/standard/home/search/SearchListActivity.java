/*
 * Shows a search result screen with two vertical lists, news titles and merchant names, each
 * filled from a fixed string array rather than from the search term. onCreate reads the
 * "searchNmae" extra and binds the views, then initView puts the term in the search box, fills
 * both lists and starts watching the box. Clearing the box closes the screen, while back first
 * posts "refsearchtag" on RxBus. The search button passes the same term on to the map list screen
 * and closes this one, and the two "more" buttons open further screens on top.
 */
package com.alvavio.thxs.standard.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.ShListBean;
import com.alvavio.thxs.standard.home.search.mvp.ui.adapter.SearchListShAdapter;
import com.alvavio.thxs.standard.home.search.mvp.ui.adapter.SearchListXsAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends CustomBaseActivity {
    @BindView(R.id.home_search)
    EditText homeSearch;
    @BindView(R.id.recyclerview_xs)
    RecyclerView recyclerviewXs;
    @BindView(R.id.recyclerview_sh)
    RecyclerView recyclerviewSh;
    /**
     * Replaced in onCreate by the intent extra, which is null when the caller did not set it.
     */
    private String searchNmae="";
    private SearchListXsAdapter mAdapter;
    private SearchListShAdapter mShAdapter;
    /**
     * Each title becomes one row of the news list in initXs.
     */
    private String[] name={"百度发起“拒绝野味，守护健康”倡议，携手众明星在线公益科普","武汉：滞留在汉的外地人可出城 但要坚持错峰出城","西雅特全新Cupra LEON亮相 高尔夫的表兄弟"};
    /**
     * Filled only once, from onCreate through initView, so the rows are never duplicated.
     */
    private List<QuestListBean.RowsBean> xsListBeans=new ArrayList<>();
    /**
     * Each name becomes one row of the merchant list in initSh.
     */
    private String[] name1={"牛巴店(兴隆大都会店)","豪客来(万达广场)","爱斯米牛排自助(万达广场)"};
    private List<ShListBean.RowsBean> shListBeans=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_search_list);
        searchNmae=getIntent().getStringExtra("searchNmae");
        // Must run after setContentView and before initView, or homeSearch and both RecyclerViews
        // are still null when initView uses them.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter, so this screen holds no MVP logic of its own.
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
    }
    private void initView(){
        homeSearch.setText(searchNmae);
        //资询
        initXs();
        //商户
        initSh();
        // The watcher is added after setText, so an empty starting term does not close the screen
        // at once.
        homeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting the last character closes the screen without the refresh event that
                // onBackPressed posts.
                if (TextUtils.isEmpty(s.toString())){
                    finish();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_back_ll, R.id.search_btn, R.id.xs_more_btn, R.id.sh_more_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
            case R.id.search_btn:
                //搜索页
                Intent mapIntent=new Intent(SearchListActivity.this,SearchMapListActivity.class);
                // Sends the term received from the intent, not the current box text, so edits
                // typed here are not passed on.
                mapIntent.putExtra("searchNmae",searchNmae);
                startActivity(mapIntent);
                // Finishing here means back from the map screen skips this one.
                finish();
                break;
            case R.id.xs_more_btn:
                //搜索更多
                startActivity(new Intent(SearchListActivity.this,SearchMoreListActivity.class));
                break;
            case R.id.sh_more_btn:
                startActivity(new Intent(SearchListActivity.this,SearchMoreSHListActivity.class));
                break;
        }
    }
    /**
     * The on-screen back button also lands here, so both ways out post "refsearchtag" with true
     * before finishing.
     */
    @Override
    public void onBackPressed() {
        //刷新搜索
        RxBus.get().post("refsearchtag",true);
        finish();
    }
    //资询
    private void initXs(){
        for (int i = 0; i < name.length; i++) {
            // Only the title is set on each row; the adapter gets no other fields.
            QuestListBean.RowsBean questListBean=new QuestListBean.RowsBean();
            questListBean.setTitle(name[i]);
            xsListBeans.add(questListBean);
        }
        mAdapter=new SearchListXsAdapter(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerviewXs.setLayoutManager(mLinearLayoutManager);
        recyclerviewXs.setAdapter(mAdapter);
        mAdapter.setData(xsListBeans);
        // Stops this list from handling nested scrolling itself, so drag scrolling is left to any
        // scrolling parent.
        recyclerviewXs.setNestedScrollingEnabled(false);

    }
    //商户
    private void initSh(){
        ShListBean shListBean=new ShListBean();
        shListBean.setTotal(name1.length);
        for (int i = 0; i < name1.length; i++) {
            ShListBean.RowsBean shListBean1=new ShListBean.RowsBean();
            // Only biz_name is set on each merchant row.
            shListBean1.setBiz_name(name1[i]);
            shListBeans.add(shListBean1);
        }
        mShAdapter=new SearchListShAdapter(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerviewSh.setLayoutManager(mLinearLayoutManager);
        recyclerviewSh.setAdapter(mShAdapter);
        mShAdapter.setData(shListBeans);
        recyclerviewSh.setNestedScrollingEnabled(false);

    }
}
