/*
 * Search entry screen: it shows locally stored search history and server-provided hot keywords as
 * tappable tags, and opens the result screen for a typed or tapped keyword. The int extra "type"
 * (default 1) picks which preferences key holds the history, and it is sent both with the
 * hot-keyword request and to the result screen. onCreate loads history straight from preferences
 * and then requests hot keywords; the presenter answers through getSearchHotListSuccess, which
 * fills the hot tags. historyList is mirrored into historyAdapter and written back as a JSON
 * string array after each search. An RxBus event or result code 2 from the result screen clears
 * the input and the tag selections.
 */
package com.alvavio.thxs.standard.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.ListUtils;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.weight.flowtag.FlowTagLayout;
import com.alvavio.base.weight.flowtag.OnTagSelectListener;
import com.alvavio.base.weight.flowtag.TagAdapter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.home.main.mvp.entity.QuestListBean;
import com.alvavio.thxs.standard.home.search.di.component.DaggerSearchComponent;
import com.alvavio.thxs.standard.home.search.di.module.SearchModule;
import com.alvavio.thxs.standard.home.search.mvp.entity.SeachHotBean;
import com.alvavio.thxs.standard.home.search.mvp.entity.ShListBean;
import com.alvavio.thxs.standard.home.search.mvp.presenter.SearchPresenter;
import com.alvavio.thxs.standard.home.search.mvp.ui.SearchView;
import com.alvavio.thxs.standard.redbagtostore.mvp.entity.RedTagToStoreBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * 搜索界面
 */
public class SearchTagActivity extends CustomBaseActivity implements SearchView {

    @BindView(R.id.home_search)
    EditText homeSearch;
    @BindView(R.id.search_history)
    FlowTagLayout searchHistory;
    @BindView(R.id.search_hot)
    FlowTagLayout searchHot;
    /**
     * Stream from the RxBus "refsearchtag" topic, kept in a field so onDestroy can unregister this
     * same instance.
     */
    private Observable<Boolean> refsearchtag;
    /**
     * Backing list for the history tags. Positions reported by searchHistory index into it, so it
     * must stay in the same order as historyAdapter's contents.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Keywords of the hot tags, indexed by the positions searchHot reports; stays empty until a
     * non-empty hot-keyword response arrives.
     */
    private List<String> hotList = new ArrayList<>();
    /**
     * Held in a field so the positive-button listener can dismiss it.
     */
    private DialogFragment clearHistortDialog;
    private TagAdapter<String> historyAdapter;
    private TagAdapter<String> hotAdapter;
    @Inject
    SearchPresenter presenter;
    /**
     * 1 selects the "search_history" key and any other value selects "search_history_dd";
     * overwritten from the intent in onCreate.
     */
    private int type=1;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the search component on top of the app component and injects presenter;
        // initPresenter returns null until this has run.
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_search_record);
        ButterKnife.bind(this);
        // Must be read before initHistory and getHot, which branch on it and send it.
        type = getIntent().getIntExtra("type", 1);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
        initHistory();
        getHot();
    }

    private void initView() {
        // Only a true event resets the screen, and it clears the input text and both tag
        // selections while keeping the tag lists themselves.
        refsearchtag = RxBus.get().register("refsearchtag", Boolean.class);
        refsearchtag.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                //刷新当前页面的数据
                if (aBoolean) {
                    homeSearch.setText("");
                    searchHistory.clearAllOption();
                    searchHot.clearAllOption();
                }
            }
        });
    }

    /**
     * The request is asynchronous; its result comes back through getSearchHotListSuccess or
     * getSearchHotListError.
     */
    private void getHot(){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        presenter.getSearchHotList(paramsMap);
    }

    /**
     * 初始化历史列表
     */
    private void initHistory() {
        // Each branch reads a JSON array of strings from the "search" preferences file, and a
        // missing key or an empty string leaves historyList empty. For example, a stored value of
        // ["tea","cake"] yields two tags in that order.
        if (type==1) {
            if (SPUtils.contains(this, "search", "search_history")) {
                historyList = new ArrayList<>();
                String jsonstr = (String) SPUtils.get(this, "search", "search_history", "");
                if (!TextUtils.isEmpty(jsonstr)) {
                    List<String> list = new Gson().fromJson(jsonstr, new TypeToken<List<String>>() {}.getType());
                    historyList.addAll(list);
                }
            } else {
                historyList = new ArrayList<>();
            }
        }else {
            if (SPUtils.contains(this, "search", "search_history_dd")) {
                historyList = new ArrayList<>();
                String jsonstr = (String) SPUtils.get(this, "search", "search_history_dd", "");
                if (!TextUtils.isEmpty(jsonstr)) {
                    List<String> list = new Gson().fromJson(jsonstr, new TypeToken<List<String>>() {}.getType());
                    historyList.addAll(list);
                }
            } else {
                historyList = new ArrayList<>();
            }
        }
        // Checked mode 1 is set before the adapter is attached; the listener uses only the first
        // selected position.
        historyAdapter = new TagAdapter<>(this, false);
        searchHistory.setTagCheckedMode(1);
        searchHistory.setAdapter(historyAdapter);
        searchHistory.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    gotoSearch(historyList.get(selectedList.get(0)));
                }
            }

            @Override
            public void onItemSelectMore() {
            }
        });
        // Initial fill only; later changes go through clearAndAddAll.
        historyAdapter.onlyAddAll(historyList);
    }

    /**
     * Called only with a non-empty list from getSearchHotListSuccess. It rebuilds the adapter and
     * listener on each call and then copies each keyword into a new hotList in server order.
     */
    private void initHot(  List<SeachHotBean.HotKeywordBean> hotKeywordBeans ) {
        hotAdapter = new TagAdapter<>(this, false);
        searchHot.setTagCheckedMode(1);
        searchHot.setAdapter(hotAdapter);
        searchHot.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    gotoSearch(hotList.get(selectedList.get(0)));
                }
            }

            @Override
            public void onItemSelectMore() {
            }
        });
        // A new list replaces the old one instead of being cleared; the listener reads the field
        // when a tag is tapped, so it sees this list.
        hotList = new ArrayList<>();
        for (int i = 0; i < hotKeywordBeans.size(); i++) {
            hotList.add(hotKeywordBeans.get(i).getKeyword());
        }
        hotAdapter.onlyAddAll(hotList);
    }

    @OnClick({R.id.iv_back_ll, R.id.iv_clear, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.search_btn:
                /*
                 * 点击搜索按钮时触发。搜索数据
                 */
                if (TextUtils.isEmpty(homeSearch.getText().toString())) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                historyList.add(homeSearch.getText().toString());
                historyAdapter.clearAndAddAll(historyList);
                saveSearch();
                gotoSearch(homeSearch.getText().toString());
                break;
            case R.id.iv_clear:
                // Confirming removes only the current type's history key from the "search" store,
                // leaving the other type's history in place.
                clearHistortDialog = new SuperDialog.Builder(this)
                        .setRadius(10)
                        .setMessage("确定要清空搜索历史？")
                        .setPositiveButton("确定", new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {
                                // A new empty list, so the next search starts a fresh history.
                                historyList = new ArrayList<>();
                                historyAdapter.clearAndAddAll(historyList);
                                clearHistortDialog.dismiss();
                                getSharedPreferences("search", MODE_PRIVATE).edit()
                                        .remove(type == 1 ? "search_history" : "search_history_dd").apply();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .build();
                break;
        }
    }

    /**
     * Serialises the whole historyList to a JSON array and overwrites the key for the current
     * type. It is called after each search so the stored value matches the tags shown.
     */
    private void saveSearch() {
        String jsonstr = new Gson().toJson(historyList);
        if (type==1) {
            SPUtils.put(this, "search", "search_history", jsonstr);
        }else{
            SPUtils.put(this, "search", "search_history_dd", jsonstr);
        }
    }

    /**
     * 去搜索界面
     */
    private void gotoSearch(String search) {
        // The keyword goes under the extra "searchNmae" together with type; request code 1 lets
        // onActivityResult recognise the return.
        Intent intent = new Intent(this, SearchMoreListActivity.class);
        intent.putExtra("searchNmae", search);
        intent.putExtra("type", type);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 需要重新刷新
        if (requestCode == 1 && resultCode == 2) {
            homeSearch.setText("");
            if(historyList.size()>0){
                searchHistory.clearAllOption();
            }
            if(hotList.size()>0){
                searchHot.clearAllOption();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same Observable that initView registered, so the bus drops this screen's
        // subscription.
        RxBus.get().unregister("refsearchtag", refsearchtag);
    }


    /**
     * This screen only requests hot keywords, so every SearchView callback except
     * getSearchHotListSuccess is left empty.
     */
    @Override
    public void getArriveListSuccess(RedTagToStoreBean info) {

    }

    @Override
    public void getArriveListError(ApiException apiException) {

    }

    @Override
    public void getQuestListSuccess(QuestListBean info) {

    }

    @Override
    public void getQuestListError(ApiException apiException) {

    }

    @Override
    public void getSearchStoreListSuccess(ShListBean info) {

    }

    @Override
    public void getSearchStoreListError(ApiException apiException) {

    }

    @Override
    public void getSearchHotListSuccess(SeachHotBean info) {
        // The empty and size checks both gate initHot, so an empty list leaves the hot tags as
        // they were.
        if (!ListUtils.isEmpty(info.getHotKeyword())&&info.getHotKeyword().size()>0){
            initHot(info.getHotKeyword());
        }
    }

    @Override
    public void getSearchHotListError(ApiException apiException) {

    }
}
