/*
 * Lets the user pick a city or a place and hands the choice to other screens through RxBus.
 * onCreate binds the views, has initView build both adapters and the place search, then asks
 * RankPresenter for cities. getCitySuccess, or getRankListError with an empty list, fills
 * CityListAdapter. Typing drives search; its answers arrive in onGetPoiResult, and showSearch
 * switches between the city list and the place list. Every pick goes through pick, which posts the
 * City and closes the screen.
 */
package com.alvavio.thxs.standard.home.city;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.refreshlayout.LoadingLayout;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.citypicker.model.City;
import com.alvavio.thxs.standard.common.citypicker.model.GetCityBean;
import com.alvavio.thxs.standard.common.citypicker.model.LocatedCity;
import com.alvavio.thxs.standard.common.citypicker.view.SideIndexBar;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.home.ranking.di.component.DaggerRankComponent;
import com.alvavio.thxs.standard.home.ranking.di.module.RankModule;
import com.alvavio.thxs.standard.home.ranking.mvp.RankListView;
import com.alvavio.thxs.standard.home.ranking.mvp.entity.RankingListBean;
import com.alvavio.thxs.standard.home.ranking.mvp.presenter.RankPresenter;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks the city the maps show. The list holds the located city (extra "localcity"), the hot
 * cities and every city of GeoPosition/CityProgrammes, indexed by letter; typing searches places
 * in the located city. The pick is posted on RxBus "selectCity": a place as a type 0 City with its
 * coordinates, a city by name as type 1 (the map then looks it up), and the screen closes.
 */
public class SelectCityActivity extends CustomBaseActivity implements RankListView, OnGetPoiSearchResultListener {

    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views is usable before
     * setContentView has run.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cp_search_box)
    EditText mSearchBox;
    @BindView(R.id.cp_clear_all)
    ImageView cpClearAll;
    @BindView(R.id.cp_cancel)
    TextView mCancelBtn;
    @BindView(R.id.cp_search_view)
    LinearLayout mClearAllBtn;
    @BindView(R.id.cp_city_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.cp_overlay)
    TextView mOverlayTextView;
    @BindView(R.id.cp_side_index_bar)
    SideIndexBar mIndexBar;
    /**
     * Despite the type, this is a ListView, fed by poiAdapter.
     */
    @BindView(R.id.search_recyclerview)
    ListView searchRecyclerView;
    @BindView(R.id.search_poi_ll)
    LinearLayout poiview;
    @BindView(R.id.cp_empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.loading_layout)
    LoadingLayout loading_layout;

    /**
     * Filled by setupComponent and handed to the base class by initPresenter.
     */
    @Inject
    RankPresenter presenter;

    /**
     * An empty string means no located city; search, row 0 and its tap handler all test it with
     * isEmpty.
     */
    private String localCity = "";
    private PoiSearch mPoiSearch;
    private CityListAdapter cityAdapter;
    /**
     * Replaced rather than cleared on each place result; poiAdapter and the item click read this
     * field, so they follow the new list.
     */
    private List<PoiInfo> poiList = new ArrayList<>();
    private PoiListAdapter poiAdapter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerRankComponent.builder().appComponent(appComponent).rankModule(new RankModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.cp_dialog_city_picker);
        ButterKnife.bind(this);
        localCity = StringUtils.nullToSpace(getIntent().getStringExtra("localcity"));
        title.setText("选择城市");
        initView();
        // Stays in the loading state until getCitySuccess, getCityError or getRankListError sets
        // another.
        loading_layout.setStatus(LoadingLayout.Loading);
        // The city request is sent with no parameters.
        presenter.getCity(new HashMap<String, Object>());
    }

    @Override
    public void onDestroy() {
        // Guards against onDestroy running before initView created the search.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        super.onDestroy();
    }

    private void initView() {
        cityAdapter = new CityListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(cityAdapter);
        mIndexBar.setOverlayTextView(mOverlayTextView);
        mIndexBar.setOnIndexChangedListener(new SideIndexBar.OnIndexTouchedChangedListener() {
            @Override
            public void onIndexChanged(String index, int position) {
                // positionOf gives -1 for a letter no city starts with; the list then stays where
                // it is.
                int target = cityAdapter.positionOf(index);
                if (target >= 0) {
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(target, 0);
                }
            }
        });
        // Results of the Baidu place search come back to this activity's
        // OnGetPoiSearchResultListener methods.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        poiAdapter = new PoiListAdapter();
        searchRecyclerView.setAdapter(poiAdapter);
        searchRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the poiList the adapter last drew.
                PoiInfo poiInfo = poiList.get(position);
                // When a place has no city, its own name is used in its place, so a place named X
                // with no city becomes a City with X in both of the first two arguments.
                City city = new City(poiInfo.getName(), TextUtils.isEmpty(poiInfo.getCity()) ? poiInfo.getName() : poiInfo.getCity(), "", "");
                // Type 0 marks a place carrying coordinates, unlike the type 1 picks made by city
                // name.
                city.setType(0);
                city.setLocation(poiInfo.getLocation());
                pick(city);
            }
        });
        mSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only the finished text is searched.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the finished text is searched.
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers this, clearing included; after trim, text of only spaces
                // counts as empty.
                search(s.toString().trim());
            }
        });
        // The screen opens in list mode, with both search views hidden.
        showSearch(false, false);
    }

    /**
     * An empty keyword shows the city list again; otherwise places matching it in the located city
     * (Beijing when there is none) are looked up.
     */
    private void search(String keyword) {
        // The clear button shows only while there is text to clear.
        cpClearAll.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(keyword)) {
            showSearch(false, false);
            return;
        }
        // Each non-empty edit sends a new request, returning at most 20 places and only from the
        // chosen city.
        mPoiSearch.searchInCity(new PoiCitySearchOption()
                .city(TextUtils.isEmpty(localCity) ? "北京市" : localCity)
                .keyword(keyword)
                .pageCapacity(20)
                .cityLimit(true)
                .scope(1));
    }

    /**
     * Not searching shows the city list and index bar; searching shows the place list when
     * something was found, or else the empty view.
     */
    private void showSearch(boolean searching, boolean found) {
        mRecyclerView.setVisibility(searching ? View.GONE : View.VISIBLE);
        mIndexBar.setVisibility(searching ? View.GONE : View.VISIBLE);
        poiview.setVisibility(searching && found ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(searching && !found ? View.VISIBLE : View.GONE);
    }

    private void pick(City city) {
        // Subscribers to "selectCity" receive the City, then the screen closes.
        RxBus.get().post("selectCity", city);
        finish();
    }

    @OnClick({R.id.cp_clear_all, R.id.cp_cancel, R.id.iv_back_ll})
    public void onViewClicked(View view) {
        // Cancel and back both leave without posting a pick.
        switch (view.getId()) {
            case R.id.cp_clear_all:
                // Emptying the box fires afterTextChanged, and search with an empty keyword
                // restores the city list.
                mSearchBox.setText("");
                break;
            case R.id.cp_cancel:
            case R.id.iv_back_ll:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getCitySuccess(List<GetCityBean> getCityBean) {
        // The status is set to success before the list is filled.
        loading_layout.setStatus(LoadingLayout.Success);
        cityAdapter.setCities(getCityBean);
    }

    @Override
    public void getCityError(ApiException ex) {
        loading_layout.setStatus(LoadingLayout.Error);
        showToast(ex.getDisplayMessage());
    }

    @Override
    public void getRankListSuccess(RankingListBean rankingListBean) {
        // This screen asks for cities only; the rank list is never requested here.
    }

    /**
     * RankPresenterImpl reports an empty city list here: only the located city stays to pick.
     */
    @Override
    public void getRankListError(ApiException ex) {
        // Marked as success rather than error so the located city row can still be tapped; the hot
        // row is empty.
        loading_layout.setStatus(LoadingLayout.Success);
        cityAdapter.setCities(new ArrayList<GetCityBean>());
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A result without places leaves the new list empty, which leads to the empty view below.
        poiList = new ArrayList<>();
        if (result.getAllPoi() != null) {
            poiList.addAll(result.getAllPoi());
        }
        poiAdapter.notifyDataSetChanged();
        // The box is read again because a result can arrive after the text was cleared; searching
        // is then false and the city list stays visible.
        showSearch(!TextUtils.isEmpty(mSearchBox.getText().toString().trim()), !poiList.isEmpty());
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        // Only city searches are made here; they answer through onGetPoiResult.
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        // Only city searches are made here; they answer through onGetPoiResult.
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        // Only city searches are made here; they answer through onGetPoiResult.
    }

    /**
     * The picked list: row 0 the located city, row 1 the hot cities in a grid, then every city in
     * pinyin order.
     */
    class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The first two types equal their row positions, which getItemViewType relies on.
         */
        private static final int TYPE_LOCATION = 0;
        private static final int TYPE_HOT = 1;
        private static final int TYPE_CITY = 2;

        private List<GetCityBean> cities = new ArrayList<>();
        private List<GetCityBean> hotCities = new ArrayList<>();

        void setCities(List<GetCityBean> list) {
            // Copied, so sorting never reorders the caller's list.
            cities = new ArrayList<>(list);
            // The letter index needs the cities in pinyin order.
            Collections.sort(cities, new Comparator<GetCityBean>() {
                @Override
                public int compare(GetCityBean a, GetCityBean b) {
                    // Compares upper-cased pinyin, so case does not split a letter: BAODING sorts
                    // before BEIJING.
                    return StringUtils.nullToSpace(a.getPinyin()).toUpperCase().compareTo(StringUtils.nullToSpace(b.getPinyin()).toUpperCase());
                }
            });
            hotCities = new ArrayList<>();
            // The hot cities are taken from the sorted list, so they keep pinyin order too.
            for (GetCityBean bean : cities) {
                if (bean.getIsHot() == 1) {
                    hotCities.add(bean);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * The row an index letter leads to: "定位" the located city, "热门" the hot cities, a letter
         * the first city whose pinyin starts with it; -1 when none does.
         */
        int positionOf(String index) {
            // The two fixed rows answer the two non-letter index entries directly.
            if ("定位".equals(index)) {
                return 0;
            }
            if ("热门".equals(index)) {
                return 1;
            }
            for (int i = 0; i < cities.size(); i++) {
                String pinyin = StringUtils.nullToSpace(cities.get(i).getPinyin());
                // Cities are compared by upper-cased pinyin, so the index letter must be upper
                // case; with Anqing, Baoding and Beijing, "B" finds index 1 and returns row 3.
                if (pinyin.toUpperCase().startsWith(index)) {
                    return i + 2;
                }
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            // Rows 0 and 1 map to TYPE_LOCATION and TYPE_HOT by their value.
            return position < 2 ? position : TYPE_CITY;
        }

        @Override
        public int getItemCount() {
            // The two fixed rows are always there, so an empty city list still shows two rows.
            return cities.size() + 2;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The location, hot and city rows each get their own layout, chosen by view type.
            int layout = viewType == TYPE_LOCATION ? R.layout.cp_list_item_location_layout
                    : viewType == TYPE_HOT ? R.layout.cp_list_item_hot_layout : R.layout.cp_list_item_default_layout;
            return new Holder(inflater.inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            if (position == 0) {
                TextView location = view.findViewById(R.id.cp_list_item_location);
                // Without a located city the row shows a failure text.
                location.setText(TextUtils.isEmpty(localCity) ? "定位失败" : localCity);
                view.findViewById(R.id.cp_list_item_location_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap does nothing while no city was located.
                        if (!TextUtils.isEmpty(localCity)) {
                            // getStringExtra returns null when no "code" extra was sent, and that
                            // null is passed on as it is.
                            LocatedCity city = new LocatedCity(localCity, localCity, getIntent().getStringExtra("code"));
                            // Type 1 marks a pick by name, the same as a city from the list.
                            city.setType(1);
                            pick(city);
                        }
                    }
                });
            } else if (position == 1) {
                // The hot row's inflated root is cast to RecyclerView, so that layout's root view
                // must be one.
                RecyclerView hotList = (RecyclerView) view;
                // Hot cities are laid out three to a row.
                hotList.setLayoutManager(new GridLayoutManager(SelectCityActivity.this, 3));
                // A new adapter is made on each bind, holding the hotCities list of that moment;
                // setCities swaps the list and notifies, so the next bind sees the new one.
                hotList.setAdapter(new HotCityAdapter(hotCities));
            } else {
                // City rows start after the two fixed rows, so row 5 shows cities.get(3).
                final GetCityBean bean = cities.get(position - 2);
                ((TextView) view).setText(bean.getName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickCity(bean);
                    }
                });
            }
        }
    }

    /**
     * Rows are plain layouts; their views are looked up when bound.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    private void pickCity(GetCityBean bean) {
        // The city's name fills both of the first two arguments and its pinyin the third.
        City city = new City(bean.getName(), bean.getName(), bean.getPinyin(), "");
        city.setType(1);
        pick(city);
    }

    class HotCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Keeps the list it was given; a later setCities does not change it.
         */
        private final List<GetCityBean> list;

        HotCityAdapter(List<GetCityBean> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell is a grid item inflated without attaching to the parent.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cp_grid_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final GetCityBean bean = list.get(position);
            ((TextView) holder.itemView.findViewById(R.id.cp_gird_item_name)).setText(bean.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickCity(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Rows of the place search: name and address.
     */
    class PoiListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the poiList field on each call, so replacing it and calling
            // notifyDataSetChanged shows the new places.
            return poiList.size();
        }

        @Override
        public Object getItem(int position) {
            return poiList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; its name and address are set again below.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_search_poi, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.poi_name)).setText(poiList.get(position).getName());
            ((TextView) convertView.findViewById(R.id.poi_address)).setText(StringUtils.nullToSpace(poiList.get(position).getAddress()));
            // A missing address is passed through nullToSpace before it is shown.
            return convertView;
        }
    }
}
