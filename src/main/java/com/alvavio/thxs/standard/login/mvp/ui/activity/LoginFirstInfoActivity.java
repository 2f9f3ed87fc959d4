/*
 * Full-screen first-login form that collects a nickname, a birth year and a sex, sends them
 * through the injected MineCenterPresenter, and routes on the result. The name arrives as an
 * intent extra, the year comes from a dialog list and the sex from two image toggles, and
 * onViewClicked validates all three before saveInfo posts them. The presenter answers through the
 * MineCenterView callbacks. SaveUserInfoSuccess either opens a binding screen or, for auth flag 3,
 * keeps the progress dialog up, stores the response in lBean and requests a message signature;
 * when that succeeds, both are handed to LoginImUtil. The back key is swallowed, so the form is
 * left only through these paths.
 */
package com.alvavio.thxs.standard.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.AppManager;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.login.mvp.ui.LoginImUtil;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.alvavio.thxs.standard.mine.minecenter.MineCenterView;
import com.alvavio.thxs.standard.mine.minecenter.di.component.DaggerMineCenterComponent;
import com.alvavio.thxs.standard.mine.minecenter.di.module.MineCenterModule;
import com.alvavio.thxs.standard.mine.minecenter.dialog.SelectMineInfoDialog;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesJobBean;
import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginFirstInfoActivity extends CustomBaseActivity implements MineCenterView {

    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.first_year)
    TextView firstYear;
    @BindView(R.id.first_sex_woman)
    ImageView firstSexWoman;
    @BindView(R.id.first_sex_man)
    ImageView firstSexMan;
    @BindView(R.id.first_sex_woman_tv)
    TextView first_sex_woman_tv;
    @BindView(R.id.first_sex_man_tv)
    TextView first_sex_man_tv;
    /**
     * 0 means no sex has been chosen yet and blocks submission; the woman toggle sets 2 and the
     * man toggle sets 1, and saveInfo sends the value as a string.
     */
    private int sex = 0;
    /**
     * Kept with its year suffix so it matches the dialog's entries; saveInfo strips the suffix
     * before sending, so the default goes out as 1990.
     */
    private String selectYear = "1990年";
    private String name = "";
    @Inject
    MineCenterPresenter presenter;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerMineCenterComponent.builder().appComponent(appComponent).mineCenterModule(new MineCenterModule()).build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Read before initView, which writes it into the name field.
        name = getIntent().getStringExtra("name");
        setContentView(R.layout.activity_first_login_info);
        // Binding must come before initView, which touches the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        firstName.setText(name);
        firstYear.setText(selectYear);
        firstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the name at 8 characters. Typing or pasting a 9-character string shows a
                // toast and rewrites the field to its first 8. That setText fires this listener
                // again with length 8, which passes, and the cursor is then moved back to the end.
                if (s.toString().length() > 8) {
                    showToast("输入内容不能超过8个字");
                    firstName.setText(s.toString().substring(0, 8));
                    firstName.setSelection(firstName.getText().length());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void showYearDialog() {
        List<String> listYear = new ArrayList<>();
        listYear.add("1930年");
        // There is one entry per year from 1930 through the current calendar year inclusive, hence
        // the +1.
        int yearCount = Calendar.getInstance().get(Calendar.YEAR) - 1930 + 1;
        for (int i = 1; i < yearCount; i++) {
            // Each entry is the previous one with the suffix stripped, plus one, then suffixed
            // again, which gives a contiguous ascending list.
            listYear.add(Integer.valueOf(listYear.get(i - 1).replace("年", "")) + 1 + "年");
        }
        int index = 0;
        // Finds where the current choice sits so the dialog opens on it; the default 1990年 lands
        // on index 60 (1990 - 1930), and if nothing matches the dialog starts at the first year.
        for (int i = 0; i < listYear.size(); i++) {
            if (listYear.get(i).equals(selectYear)) {
                index = i;
            }
        }
        SelectMineInfoDialog dialog = new SelectMineInfoDialog(this, "请选择您的出生年份", listYear, index, 7);
        dialog.show();
        dialog.setOkListener(new SelectMineInfoDialog.clickListItemListener() {
            @Override
            public void onClickItem(int pos, String seletContent) {
                // The pick is applied only when the dialog reports back the same 7 it was built
                // with.
                if (pos == 7) {
                    selectYear = seletContent;
                    firstYear.setText(selectYear);
                }
            }
        });
    }

    @OnClick({R.id.first_year, R.id.first_sex_woman, R.id.first_sex_man, R.id.first_start_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.first_year:
                showYearDialog();
                break;
            case R.id.first_sex_woman:
                // Clearing both toggles first keeps exactly one highlighted.
                resetSexImg();
                sex = 2;
                firstSexWoman.setBackground(getResources().getDrawable(R.mipmap.sex_woman_select));
                first_sex_woman_tv.setTextColor(getResources().getColor(R.color.coclor_43a6e9));
                break;
            case R.id.first_sex_man:
                resetSexImg();
                sex = 1;
                firstSexMan.setBackground(getResources().getDrawable(R.mipmap.sex_man_select));
                first_sex_man_tv.setTextColor(getResources().getColor(R.color.coclor_43a6e9));
                break;
            case R.id.first_start_btn:
                // Checks run in field order and stop at the first failure, so each tap shows at
                // most one toast.
                if (TextUtils.isEmpty(firstName.getText().toString())) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(selectYear)) {
                    showToast("请选择出生年份");
                    return;
                }
                if (sex == 0) {
                    showToast("请选择性别");
                    return;
                }
                saveInfo();
                break;
        }
    }

    private void saveInfo() {
        // The dialog stays open until a presenter callback closes it.
        showProgressDialog();
        Map params = new HashMap();
        params.put("nickname", firstName.getText().toString());
        // The birthday is sent as the bare year; for example, 1990年 becomes 1990.
        params.put("birthday", selectYear.replace("年", ""));
        params.put("sex", sex + "");
        params.put("inv", "");
        presenter.saveUserInfo(params);
    }

    private void resetSexImg() {
        firstSexWoman.setBackground(getResources().getDrawable(R.mipmap.sex_woman_unselect));
        firstSexMan.setBackground(getResources().getDrawable(R.mipmap.sex_man_unselect));
        first_sex_woman_tv.setTextColor(getResources().getColor(R.color.coclor_bde2fb));
        first_sex_man_tv.setTextColor(getResources().getColor(R.color.coclor_bde2fb));
    }

    /**
     * Consumes every back-key event before the superclass sees it, so the system back action never
     * runs on this screen.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Left empty; this screen reacts only to the save and message-signature callbacks.
     */
    @Override
    public void GetUserInfoSuccess(LoginInfoBean loginResponse) {

    }

    @Override
    public void GetUserInfoError(ApiException e) {

    }

    @Override
    public void SaveUserInfoSuccess(LoginInfoBean loginResponse) {
        // For flag 3 the dialog stays open across the follow-up getMsgSign request and is closed
        // in its callbacks. Any other flag closes it now, and a flag other than 1, 2 or 3 does
        // nothing further.
        if (loginResponse.getAuthFlag() != 3) {
            closeProgressDialog();
        }
        if (loginResponse.getAuthFlag() == 1) {//绑定电话
            gotoBindPhone();
        }
        if (loginResponse.getAuthFlag() == 2) {//绑定微信
            gotoBindWx();
        }
        if (loginResponse.getAuthFlag() == 3) {
            // Stored before the request because getMsgSignSuccess reads lBean to finish the login.
            lBean = loginResponse;
            HashMap<String, Object> param = new HashMap<>();
            presenter.getMsgSign(param);
        }
    }

    /**
     * Starts the phone-binding screen, then finishes this one through AppManager; gotoBindWx
     * follows the same order.
     */
    private void gotoBindPhone() {
        Intent intent = new Intent(this, BindPhoneActivity.class);
        startActivity(intent);
        AppManager.getAppManager().finishActivity(this);
    }

    private void gotoBindWx() {
        Intent intent = new Intent(this, BindWxActivity.class);
        startActivity(intent);
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * Copies the nickname, avatar URL and signature into an IM profile map, skipping any that are
     * null or empty, and adds a fixed location value. It then submits the map to the Tencent IM
     * friendship manager; both outcome callbacks are empty, so the result is not acted on.
     */
    private void modifySelfProfile(LoginInfoBean loginResponse) {
        HashMap<String, Object> profile = new HashMap<>();
        if (!TextUtils.isEmpty(loginResponse.getNickname())) {
            profile.put("Tag_Profile_IM_Nick", loginResponse.getNickname()); //设置昵称
        }
        if (!TextUtils.isEmpty(loginResponse.getAvatar_url())) {
            profile.put("Tag_Profile_IM_Image", loginResponse.getAvatar_url());
        }
        if (!TextUtils.isEmpty(loginResponse.getSignature())) {
            profile.put("Tag_Profile_IM_SelfSignature", loginResponse.getSignature());
        }
        profile.put("Tag_Profile_IM_Location", "sz");
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Carries the save response from SaveUserInfoSuccess to getMsgSignSuccess.
     */
    private LoginInfoBean lBean;

    @Override
    public void SaveUserInfoError(ApiException e) {
        // The progress dialog opened in saveInfo is closed here, in SaveUserInfoSuccess or in the
        // getMsgSign callbacks.
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void getMsgSignSuccess(MsgSignBean msgSignBean) {
        closeProgressDialog();
        // Hands the signature together with the earlier save response to LoginImUtil.
        LoginImUtil.loginSuccess(this, msgSignBean, lBean);
    }

    @Override
    public void getMsgSignError(ApiException e) {
        closeProgressDialog();
        // Unlike SaveUserInfoError, this shows a fixed retry message through the IM toast helper
        // instead of the server's text.
        ToastUtil.toastLongMessage("登录失败,请重试！");
    }

    @Override
    public void getAuthinfoSuccess(AuthStateBean authStateInfo) {

    }

    @Override
    public void getAuthinfoError(ApiException e) {

    }

    @Override
    public void getUserOpyionsSuccess(HobbiesJobBean jobs) {

    }

    @Override
    public void getUserOpyionsError(ApiException e) {

    }
}
