/*
 * Demo screen that lists 100 numbered text rows under a collapsible app bar, with a floating
 * button that jumps back to the top. onCreate binds the views, adds spacing and a vertical layout
 * manager, fills the list and adapter, sets two badge counts, and then wires the button. The
 * button starts hidden. It is shown or hidden both by scroll direction and by how far down the
 * list the last visible row is, and a click re-expands the app bar and returns the list to row 0.
 * getResources is overridden to reset the configuration to defaults on every call, so the system
 * font size does not change this screen's text.
 */
package com.alvavio.thxs.standard.demo.hideHeader;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.melnykov.fab.FloatingActionButton;
import com.melnykov.fab.ScrollDirectionListener;
import com.alvavio.base.refreshlayout.SmartRefreshLayout;
import com.alvavio.base.weight.recycleview.RecyleViewAdapter;
import com.alvavio.base.weight.recycleview.SpaceItemDecoration;
import com.alvavio.base.weight.recycleview.WrapContentLinearLayoutManager;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.view.NumImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动隐藏tab
 */
public class HideDemoActivity extends AppCompatActivity {

    /**
     * Set in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    private WrapContentLinearLayoutManager layoutManager;

    private RecyleViewAdapter adapter;
    /**
     * Handed to the adapter as is, so the adapter reads this same list.
     */
    private List<String> contentList = new ArrayList<>();

    @BindView(R.id.hide_demo_rv)
    RecyclerView hideDemoRv;
    @BindView(R.id.hide_refresh)
    SmartRefreshLayout hideRefresh;
    @BindView(R.id.back_top_ibtn)
    FloatingActionButton backTopIbtn;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.message_numimg)
    NumImageView message_numimg;
    @BindView(R.id.message_numimg_none)
    NumImageView message_numimg_none;
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
    @BindView(R.id.banner_ll)
    LinearLayout bannerLl;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_demo);
        // Must follow setContentView so the annotated fields can be found in the inflated layout.
        unbinder = ButterKnife.bind(this);
        // Hidden without animation at start, so it only appears once scrolling shows it.
        backTopIbtn.hide(false);
        // RecyclerView 设置适配器
        hideDemoRv.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.bottom_navigation_top_margin_correction)));
        layoutManager = new WrapContentLinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        hideDemoRv.setLayoutManager(layoutManager);

        // Row text is numbered from 1: i = 0 gives the text for row 1, and i = 99 gives the text
        // for row 100.
        for (int i = 0; i < 100; i++) {
            contentList.add("这是第" + (i + 1) + "条数据");
        }
        adapter = new HideDemoAdapter(this, contentList);
        hideDemoRv.setAdapter(adapter);

        message_numimg.setNum(0);
        message_numimg_none.setNum(10);
        setFloatButton();
        initListener();
    }

    private void setFloatButton() {
        //Use custom further behavior
        backTopIbtn.attachToRecyclerView(hideDemoRv, new ScrollDirectionListener() {
            @Override
            public void onScrollDown() {
                backTopIbtn.hide();
            }

            @Override
            public void onScrollUp() {
                backTopIbtn.show();
            }
        }, new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = hideDemoRv.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    //获取可视的最后一个view
                    if (linearLayoutManager.findLastVisibleItemPosition() >= 25) {
                        backTopIbtn.show();
                    } else {
                        backTopIbtn.hide();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initListener() {
        backTopIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the app bar is a direct child of a CoordinatorLayout; otherwise
                // this throws ClassCastException.
                CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = p.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior behavior1 = (AppBarLayout.Behavior) behavior;
                    // An offset of 0 is the fully expanded app bar, so a collapsed header is
                    // expanded again before the list is scrolled.
                    if (behavior1.getTopAndBottomOffset() != 0) {
                        behavior1.setTopAndBottomOffset(0);
                    }
                }

                hideDemoRv.scrollToPosition(0);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) hideDemoRv.getLayoutManager();
                // Also pins row 0's top edge to the list's top edge, which scrollToPosition alone
                // does not guarantee when row 0 is already partly visible.
                linearLayoutManager.scrollToPositionWithOffset(0,0);
                backTopIbtn.hide();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binder clears its reference on unbind, so a second call would throw.
        unbinder.unbind();
    }

    /**
     * 系统字体大小不受影响
     */
    @Override
    public Resources getResources() {//重写
        // Runs on every call, so each resource lookup rewrites the shared Resources configuration
        // with defaults, including a font scale of 1.
        Resources res = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认设置，不跟随系统字体大小调整 ，字体大小理解为选择字体的大小
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }
}
