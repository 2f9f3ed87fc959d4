/*
 * Shows search results for a keyword taken from the launching intent, split across two ViewPager
 * pages: a SearchXsFragment page and a SearchShFragment page, both given the same argument bundle.
 * Two tab labels above the pager reflect which page is selected. Tapping a label moves the pager,
 * and any page change, whether from a swipe or a tap, repaints the labels by resetting both and
 * then highlighting one. onCreate must bind the views before initView runs, because initView
 * writes to the bound fields. Leaving through the back key or the back button returns result code
 * 2 to the caller.
 */
package com.alvavio.thxs.standard.home.search;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;

import java.util.ArrayList;

public class SearchMoreListActivity extends CustomBaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.search_one_tv)
    TextView search_one_tv;
    @BindView(R.id.search_two_tv)
    TextView search_two_tv;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    /**
     * Read from the intent extra "searchNmae" and forwarded to both fragments under the key
     * "searchName". getStringExtra leaves it null when the extra is absent.
     */
    private String searchNmae = "";
    /**
     * 1 is both the initial value and the fallback when the intent has no "type" extra.
     */
    private int type=1;
    private   SearchXsFragment searchXsFragment;
    private   SearchShFragment searchShFragment;
    /**
     * Order matters: index 0 is the Xs fragment and index 1 the Sh fragment, matching the tab
     * indices used in onPageSelected and onViewClicked.
     */
    private ArrayList<Fragment> mFragmentList  = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_more_list_xs);
        // Binding must precede initView, which dereferences title, vpHome and both tab labels.
        ButterKnife.bind(this);
        searchNmae = getIntent().getStringExtra("searchNmae");
        type = getIntent().getIntExtra("type",1);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }
    private void initView() {
        title.setText("搜索结果");
        // One Bundle instance becomes the arguments of both fragments, so both receive the same
        // keyword and type.
        Bundle bundle = new Bundle();
        bundle.putString("searchName",searchNmae);
        bundle.putInt("type",type);
        searchXsFragment = new SearchXsFragment();
        searchXsFragment.setArguments(bundle);
        searchShFragment = new SearchShFragment();
        searchShFragment.setArguments(bundle);


        mFragmentList.add(searchXsFragment);
        mFragmentList.add(searchShFragment);
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both labels are reset before one is highlighted, so exactly one shows the
                // selected drawable. Any position other than 0 highlights the second label.
                resetView();
                if(position == 0){
                    search_one_tv.setTextColor(getResources().getColor(R.color.white));
                    search_one_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                }else {
                    search_two_tv.setTextColor(getResources().getColor(R.color.white));
                    search_two_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Fragments are served straight from mFragmentList by index, so getCount is 2 and the list
        // must be filled before the adapter is set.
        vpHome.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });

        // With only two pages, this keeps both fragments' views alive while the other page is
        // shown, so switching tabs does not rebuild either list.
        vpHome.setOffscreenPageLimit(2);
        vpHome.setCurrentItem(0);

    }

    @Override
    public void onBackPressed() {
        // Result code 2 is returned for both the system back key and the in-layout back button,
        // because onViewClicked routes iv_back_ll here.
        setResult(2);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    /**
     * Puts both labels into the unselected colour and drawable; each caller then highlights one.
     */
    private void resetView() {
        search_one_tv.setTextColor(getResources().getColor(R.color.ranking_head_tv_color));
        search_two_tv.setTextColor(getResources().getColor(R.color.ranking_head_tv_color));
        search_one_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_unselect));
        search_two_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_unselect));
    }

    @OnClick({R.id.iv_back_ll, R.id.search_one_tv, R.id.search_two_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
            case R.id.search_one_tv:
                // setCurrentItem below triggers onPageSelected only when the page actually
                // changes, which repeats this styling. Styling here as well covers a tap on the
                // tab that is already selected.
                resetView();
                search_one_tv.setTextColor(getResources().getColor(R.color.white));
                search_one_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                vpHome.setCurrentItem(0);
                break;
            case R.id.search_two_tv:
                resetView();
                search_two_tv.setTextColor(getResources().getColor(R.color.white));
                search_two_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                vpHome.setCurrentItem(1);
                break;
        }
    }
}
