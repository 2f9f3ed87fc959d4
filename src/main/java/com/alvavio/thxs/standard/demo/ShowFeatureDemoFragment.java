/*
 * Hosts three LeftRightDemoFragment pages in a ViewPager and holds the year and month those pages
 * read when they build their text. On each view creation, initView rebuilds the page list, wires a
 * FragmentStatePagerAdapter over it and opens the middle page. ButterKnife binds the button and
 * pager before that and unbinds them in onDestroyView. The setter caps the data size field at
 * maxNum.
 */
package com.alvavio.thxs.standard.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.CustomBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ShowFeatureDemoFragment extends CustomBaseFragment {
    public final static int maxNum = 12;//最大条数

    Unbinder unbinder;

    @BindView(R.id.dateSelect_btn)
    Button dateSelect_btn;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<LeftRightDemoFragment> mFragments = new ArrayList<>();

    public int current_year = 2018;
    public int current_month = 9;

    private int dataSize = 0;   //  该控件加载的数据的条数 默认为0

    public int getDataSize() {
        return dataSize;
    }

    /**
     * 如果大于maxNum，只保留maxNum个
     */
    public void setDataSize(int dataSize) {
        // Only the upper bound is enforced: 15 is stored as 12, 5 stays 5, and a negative value is
        // kept as given.
        if(dataSize>maxNum){
            this.dataSize = maxNum;
        }else{
            this.dataSize = dataSize;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_normal_demo, container, false);

        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView(){
        // Clearing keeps the list at three pages when the view is recreated, instead of adding
        // three more each time.
        mFragments.clear();

            LeftRightDemoFragment f1 = new LeftRightDemoFragment();
            mFragments.add(f1);
            LeftRightDemoFragment f2 = new LeftRightDemoFragment();
            mFragments.add(f2);
            LeftRightDemoFragment f3 = new LeftRightDemoFragment();
            mFragments.add(f3);

        // The child fragment manager makes this fragment each page's parent, which
        // LeftRightDemoFragment depends on when it casts getParentFragment.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                    // Returns the stored instances, so position 0, 1 or 2 maps straight to f1, f2
                    // or f3.
                    return mFragments.get(position);
            }

            @Override
            public int getCount() {
                    return mFragments.size();
            }
        };
        viewPager.setAdapter(adapter);
            // Opens index 1, the middle of the three pages, without a scroll animation.
            viewPager.setCurrentItem(1, false);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.dateSelect_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dateSelect_btn:
                break;
            default:

                break;
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }
}
