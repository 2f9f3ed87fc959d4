/*
 * Screen with two tabs over a ViewPager. The first page lists reward footprints (XsFootFragment)
 * and the second lists in-store ones (DdFootFragment). A tab can be selected by tapping its label
 * or by swiping. Either way, resetView greys out both labels and the selected one is then made
 * bold and white with the selected background. mFragmentList's order ties positions to tabs: 0 is
 * search_one_tv and 1 is search_two_tv.
 */
package com.alvavio.thxs.standard.mine.xsfoot;

import android.graphics.Typeface;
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

public class XsFootMarkActivity extends CustomBaseActivity {
    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search_one_tv)
    TextView search_one_tv;
    @BindView(R.id.search_two_tv)
    TextView search_two_tv;


    @BindView(R.id.vp_home)
    ViewPager vpHome;


    private String searchNmae = "";
    /**
     * Its order fixes the page positions that onPageSelected and onViewClicked assume. Index 0 is
     * the reward list and index 1 is the in-store list.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private XsFootFragment xsFootFragment;
    private DdFootFragment ddFootFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_more_list_xs);
        // Binds the views before initView uses them.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }


    private void initView() {
        title.setText("悬赏足迹");
        search_one_tv.setText("悬赏奖励");
        search_two_tv.setText("到店奖励");
        // The first tab is made bold here directly, because the initial state does not go through
        // onPageSelected.
        search_one_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        xsFootFragment = new XsFootFragment();
        ddFootFragment = new DdFootFragment();
        mFragmentList.add(xsFootFragment);
        mFragmentList.add(ddFootFragment);
        // Keeps the tab styling in step when the user swipes between pages.
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears both tabs before highlighting one. Without this step, both tabs could end
                // up highlighted.
                resetView();
                if (position == 0) {
                    search_one_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    search_one_tv.setTextColor(getResources().getColor(R.color.coclor_ffffff));
                    search_one_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                } else {
                    search_two_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    search_two_tv.setTextColor(getResources().getColor(R.color.coclor_ffffff));
                    search_two_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Returns the fragments built above instead of creating new ones, so getItem always gives
        // the same two instances.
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
        // With only two pages, both fragments stay attached, so switching tabs keeps the other
        // list and its loaded pages.
        vpHome.setOffscreenPageLimit(2);
        vpHome.setCurrentItem(0);
    }


    /**
     * Returns result code 2 to the caller and closes the screen.
     */
    @Override
    public void onBackPressed() {
        setResult(2);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * This screen has no presenter, and setupComponent injects nothing.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }


    /**
     * Puts both tab labels back into the unselected look: normal weight, grey text and unselected
     * background.
     */
    private void resetView() {
        search_one_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        search_two_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        search_one_tv.setTextColor(getResources().getColor(R.color.coclor_c0c0c0));
        search_two_tv.setTextColor(getResources().getColor(R.color.coclor_c0c0c0));
        search_one_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_unselect));
        search_two_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_unselect));
    }

    /**
     * A tab tap styles the tab immediately and then moves the pager. When the page actually
     * changes, onPageSelected applies the same styling again.
     */
    @OnClick({R.id.iv_back_ll, R.id.search_one_tv, R.id.search_two_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                onBackPressed();
                break;
            case R.id.search_one_tv:
                resetView();
                search_one_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                search_one_tv.setTextColor(getResources().getColor(R.color.coclor_ffffff));
                search_one_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                vpHome.setCurrentItem(0);
                break;
            case R.id.search_two_tv:
                resetView();
                search_two_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                search_two_tv.setTextColor(getResources().getColor(R.color.coclor_ffffff));
                search_two_tv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                vpHome.setCurrentItem(1);
                break;
        }
    }
}
