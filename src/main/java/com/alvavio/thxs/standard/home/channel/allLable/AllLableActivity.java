/*
 * Full category screen: it takes the LableInfo list passed as the "list" intent extra and shows it
 * through ModelAdapter in a four-column grid under a fixed title. The back control closes the
 * screen. There is no injection and no presenter, so the screen makes no requests of its own.
 */
package com.alvavio.thxs.standard.home.channel.allLable;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.home.main.mvp.entity.LableInfo;
import com.alvavio.thxs.standard.mine.main.mvp.ui.adapter.ModelAdapter;

import java.util.List;

public class AllLableActivity extends CustomBaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title)
    TextView title;
    private List<LableInfo> allLableInfo;
    private ModelAdapter mineModelAdapter;
    private String fatherid="-1";

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    /**
     * Returns null, because this screen only shows data handed in through the intent.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_all_lable);
        ButterKnife.bind(this);
        // Unchecked cast: the sender must put a serializable List of LableInfo under "list".
        allLableInfo = (List<LableInfo>) getIntent().getSerializableExtra("list");
        fatherid = getIntent().getStringExtra("fatherid");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // Runs after ButterKnife.bind and after the extras are read, because initView uses both
        // the bound views and allLableInfo.
        initView();
    }

    private void initView() {
        title.setText("全部分类");
        // The screen width in pixels goes to the adapter together with the RecyclerView.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        mineModelAdapter = new ModelAdapter(this, width,recyclerview);
        GridLayoutManager menuGrid = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(menuGrid);
        recyclerview.setAdapter(mineModelAdapter);
        mineModelAdapter.setData(allLableInfo);

    }


    @OnClick(R.id.iv_back_ll)
    public void onViewClicked() {
        finish();
    }
}
