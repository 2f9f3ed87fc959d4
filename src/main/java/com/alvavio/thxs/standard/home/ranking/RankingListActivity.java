/*
 * Shows three text tabs above a ViewPager of three RankListFragment pages. Taps and swipes end in
 * the same styling: resetView returns every tab to the unselected look, then the chosen tab is
 * made bold and white and given the selected background. A tap styles its tab and moves the pager;
 * a swipe reaches onPageSelected, which styles the tab for the new position. No presenter or
 * component injection is used, and the views come from Butter Knife binding in onCreate.
 */
package com.alvavio.thxs.standard.home.ranking;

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
import com.alvavio.thxs.standard.home.ranking.mvp.fragment.RankListFragment;

import java.util.ArrayList;

public class RankingListActivity extends CustomBaseActivity {
    @BindView(R.id.bar_rel)
    RelativeLayout bar_rel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phb_one_tv)
    TextView phbOneTv;
    @BindView(R.id.phb_two_tv)
    TextView phbTwoTv;
    @BindView(R.id.phb_three_tv)
    TextView phbThreeTv;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    /**
     * One page per type number; initView decides which type sits at which pager position.
     */
    private RankListFragment FsFragment;
    private RankListFragment PpFragment;
    private RankListFragment JzFragment;
    private int type=1;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Returns null, so this screen has no presenter; setupComponent below is also empty, so
     * nothing is injected.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.ranking_activity_layout);
        // Order matters here. The layout must be set before bind looks up the ids, and bind must
        // run before initView, which uses the bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this,null);
        initView();
    }

    /**
     * Builds the pages and the pager. Only the first tab's typeface is set here; its color and
     * background stay as the layout gives them until a tab is tapped or the page changes.
     */
    private void initView() {
        title.setText("排行榜");
        phbOneTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        FsFragment = RankListFragment.newInstance(1);
        PpFragment = RankListFragment.newInstance(2);
        JzFragment = RankListFragment.newInstance(3);
        // Pages are added in reverse type order, so position 0 holds type 3 (JzFragment), position
        // 1 holds type 2 and position 2 holds type 1. The first tab, phbOneTv, therefore shows
        // type 3.
        mFragmentList.add(JzFragment);
        mFragmentList.add(PpFragment);
        mFragmentList.add(FsFragment);
        // The listener is added before the adapter so that every later page change, including
        // swipes, updates the tabs.
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                resetView();
                // Positions map straight to tabs: 0 to phbOneTv, 1 to phbTwoTv and any other to
                // phbThreeTv. With three pages, that other position can only be 2.
                if(position==0){
                    phbOneTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    phbOneTv.setTextColor(getResources().getColor(R.color.coclor_ffffff));
                    phbOneTv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                }else if(position==1){
                    phbTwoTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    phbTwoTv.setTextColor(getResources().getColor(R.color.coclor_ffffff));
                    phbTwoTv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                }else{
                    phbThreeTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    phbThreeTv.setTextColor(getResources().getColor(R.color.coclor_ffffff));
                    phbThreeTv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // getItem returns the fragments already built in mFragmentList instead of creating new
        // ones. The FragmentManager calls it only when no fragment for that position is attached
        // yet.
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
        // With only three pages, a limit of 3 makes all three pages get created at start and stay
        // alive, so switching tabs does not rebuild them.
        vpHome.setOffscreenPageLimit(3);
        // The pager already starts at 0, so this call does not fire onPageSelected; the first tab
        // keeps only the bold typeface set above.
        vpHome.setCurrentItem(0);
    }

    /**
     * One handler serves the back area and the three tabs, wired through these ids by the binding
     * class.
     */
    @OnClick({R.id.iv_back_ll, R.id.phb_three_tv, R.id.phb_one_tv, R.id.phb_two_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            // Each tab case styles its own view first, so the look is right even when the pager is
            // already on that page and no page change follows. When the page does change,
            // onPageSelected applies the same styling again. Tab three maps to position 2, which
            // holds type 1.
            case R.id.phb_three_tv:
                resetView();
                phbThreeTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                phbThreeTv.setTextColor(getResources().getColor(R.color.coclor_ffffff));
                phbThreeTv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                vpHome.setCurrentItem(2);
                break;
            case R.id.phb_one_tv:
                resetView();
                phbOneTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                phbOneTv.setTextColor(getResources().getColor(R.color.coclor_ffffff));
                phbOneTv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                vpHome.setCurrentItem(0);
                break;
            case R.id.phb_two_tv:
                resetView();
                phbTwoTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                phbTwoTv.setTextColor(getResources().getColor(R.color.coclor_ffffff));
                phbTwoTv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_select));
                vpHome.setCurrentItem(1);
                break;
        }
    }
    /**
     * Puts all three tabs back to normal typeface, grey text and the unselected background. Every
     * caller then styles one tab, so exactly one looks selected afterward.
     */
    private void resetView() {
        phbOneTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        phbTwoTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        phbThreeTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        phbOneTv.setTextColor(getResources().getColor(R.color.coclor_c0c0c0));
        phbTwoTv.setTextColor(getResources().getColor(R.color.coclor_c0c0c0));
        phbThreeTv.setTextColor(getResources().getColor(R.color.coclor_c0c0c0));
        phbOneTv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_unselect));
        phbTwoTv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_unselect));
        phbThreeTv.setBackground(getResources().getDrawable(R.drawable.shap_search_dialog_unselect));
    }
}
