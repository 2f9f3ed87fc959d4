/*
 * Shows a user's real-name verification record as read-only labels. onCreate wires the presenter
 * through Dagger and the views through ButterKnife, reads the "userid" extra, then asks the
 * presenter for the record while a progress dialog is up. The result arrives through the
 * IdentyView callbacks: getIdentyInfoSucess fills the labels, and getIdentyInfoSucess and
 * getIdentyInfoError each close the dialog. The back row only finishes the activity.
 */
package com.alvavio.thxs.standard.mine.identy;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.mine.identy.di.compontent.DaggerIdentyComponent;
import com.alvavio.thxs.standard.mine.identy.di.module.IdentyModule;
import com.alvavio.thxs.standard.mine.identy.mvp.entity.IdentyInfoBean;
import com.alvavio.thxs.standard.mine.identy.mvp.presenter.IdentyPresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 实名认证信息
 */

public class IdentySureActivity extends CustomBaseActivity implements IdentyView {
    @Inject
    IdentyPresenter presenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.identy_name)
    TextView identyName;
    @BindView(R.id.identy_sex)
    TextView identySex;
    @BindView(R.id.identy_country)
    TextView identyCountry;
    @BindView(R.id.identy_style)
    TextView identyStyle;
    @BindView(R.id.identy_number)
    TextView identyNumber;
    @BindView(R.id.identy_date)
    TextView identyDate;
    @BindView(R.id.identy_pic)
    TextView identyPic;
    /**
     * onCreate overwrites this with the "userid" intent extra. getStringExtra returns null when
     * the extra is absent, so the empty default holds only until onCreate runs.
     */
    private String userid="";
    /**
     * Builds an IdentyComponent from the app-wide AppComponent and a new IdentyModule, then
     * injects the presenter field. initPresenter returns that same field, so it stays null until
     * this injection has run.
     */
    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerIdentyComponent
                .builder()
                .appComponent(appComponent)
                .identyModule(new IdentyModule())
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
        setContentView(R.layout.activity_identy_sure_layout);
        // Binding looks the views up in the content view, so it must follow setContentView.
        // initView writes the title label, so it must follow this bind.
        ButterKnife.bind(this);
         userid=getIntent().getStringExtra("userid");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
        // Runs last because the request needs the injected presenter and the callbacks need the
        // bound labels.
        getIdentyInfo();
    }

    /**
     * The id is sent under the key "userId", not the intent key "userid". The dialog shown here is
     * closed only by getIdentyInfoSucess or getIdentyInfoError.
     */
    private void getIdentyInfo() {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userid);
        presenter.getIdentyInfo(map);
    }

    private void initView() {
        title.setText("实名认证中心");

    }


    @Override
    public void saveIdentyInfoSucess(Object object) {
    }

    @Override
    public void saveIdentyInfoError(ApiException e) {

    }

    @Override
    public void getIdentyInfoSucess(IdentyInfoBean bean) {
        closeProgressDialog();
        identyName.setText(StringUtils.userNameReplaceWithend(bean.getReal_name()));
        // Sex code 1 shows male and 2 shows female. Any other value, for example 0, shows unknown.
        if (bean.getSex()==1){
            identySex.setText("男");

        }else if (bean.getSex()==2){
            identySex.setText("女");
        }else {
            identySex.setText("未知");
        }
        identyCountry.setText(StringUtils.userNameReplaceWithend(bean.getNationality()));
        // The document type is always shown as ID card, whatever the bean holds.
        identyStyle.setText("身份证");
        identyNumber.setText(StringUtils.idCardReplaceWithStar(bean.getCertificate_num()));
        identyDate.setText(StringUtils.idCardReplaceWithStar(bean.getExpiry_date()));
        // Shows uploaded only when both photo fields are non-empty. For example, a front photo
        // with an empty back photo shows not uploaded.
        if (TextUtils.isEmpty(bean.getId_photo_a())||TextUtils.isEmpty(bean.getId_photo_b())){
            identyPic.setText("未上传");
        }else {
            identyPic.setText("已上传");
        }

    }

    @Override
    public void getIdentyInfoError(ApiException e) {
        // The error path closes the dialog too, so a failed request does not leave it on screen.
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void GetImgSpotSucess(String path) {


    }

    @Override
    public void GetImgSpotError(ApiException e) {


    }

    @OnClick(R.id.iv_back_ll)
    public void onViewClicked() {
        finish();
    }

}
