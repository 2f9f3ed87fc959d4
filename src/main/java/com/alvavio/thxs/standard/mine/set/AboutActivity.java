/*
 * Shows the about screen with a title, a fixed service phone number and the installed version
 * name, then asks the server for version info as soon as it opens. The activity gets MainPresenter
 * from Dagger and acts as its MainView, so results come back through getVersionSuccess and
 * getVersionError; the money and logout callbacks are left empty. The isupdate flag separates the
 * check made on open from one triggered by the update row, and only the second can start
 * doUpdateApk. An UpdateAppReceiver is registered in initView and unregistered in onDestroy, and
 * request code 303 ties the install-permission settings screen back to the download.
 */
package com.alvavio.thxs.standard.mine.set;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.update.util.UpdateAppReceiver;
import com.alvavio.thxs.standard.common.update.util.UpdateUtilAbout;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.main.MainView;
import com.alvavio.thxs.standard.main.di.component.DaggerMainComponent;
import com.alvavio.thxs.standard.main.di.module.MainModule;
import com.alvavio.thxs.standard.main.mvp.presenter.MainPresenter;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.mine.money.mvp.entity.MineMoneyBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AboutActivity extends CustomBaseActivity implements MainView{

    @Inject
    MainPresenter presenter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.new_pic)
    ImageView new_pic;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    @BindView(R.id.version)
    TextView version;
    /**
     * False for the check made on open, true once the user taps the update row; it is not reset
     * after a tap, so later replies may also start a download.
     */
    private boolean isupdate=false;
    private UpdateAppReceiver updateAppReceiver = null;

    /**
     * Assigned in doUpdateApk and read by onActivityResult to resume the download after the
     * permission screen.
     */
    private UpdateUtilAbout updateAppUtils;

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_about_layout);
        // Binding has to follow setContentView so the @BindView fields find their views before
        // initView uses them.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView(){
        title.setText("关于我们");
        phone_tv.setText("4000000000");
        version.setText(AppUtils.getVersionName(this));

        updateAppReceiver = new UpdateAppReceiver();
        IntentFilter intentFilter = new IntentFilter("touhaoxs.update");
        // This registration is matched by unregisterReceiver in onDestroy.
        registerReceiver(updateAppReceiver, intentFilter);

        // Clearing the flag makes the first check on open only show the badge or a toast, never
        // start a download.
        isupdate = false;
        getVersion();

    }

    //获取版本信息
    private void getVersion() {
        // The dialog is closed in both getVersionSuccess and getVersionError.
        showProgressDialog();
        Map<String, Object> parameterMap = new HashMap<>();
        // Sends the installed version name and a platform value of 1; the reply arrives in
        // getVersionSuccess or getVersionError.
        parameterMap.put("version", AppUtils.getVersionName(this));
        parameterMap.put("platform", 1);
        presenter.getVerSion(parameterMap);
    }
    /*获取版本号成功*/
    @Override
    public void getVersionSuccess(VersionInfo versionInfo) {
        closeProgressDialog();
        // isto is always true here, so an up-to-date app shows the no-update toast even on the
        // check made on open.
        updateLogic(versionInfo, isupdate, true);
    }

    /*获取版本号失败*/
    @Override
    public void getVersionError(ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(updateAppReceiver);
        updateAppReceiver = null;
    }

    public void doUpdateApk(final VersionInfo versionInfo) {
        // A new UpdateUtilAbout replaces any earlier one on each call, and onActivityResult uses
        // the latest.
        updateAppUtils = UpdateUtilAbout.from(this);
        updateAppUtils.serverVersionName(versionInfo.getVer_code())//服务器最新版本号
                .apkPath(versionInfo.getUrl())//最新apk 的下载路径
                .updateInfo(versionInfo.getNote())//更新日志
                .isForce(versionInfo.getIs_force())//是否强制更新
                .update();//最后调用方法，检查更新
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 303, the one used by startInstallPermissionSettingActivity, is handled; the
        // download resumes only if checkInstall returns true after the user comes back from
        // settings.
        if (requestCode == 303 && updateAppUtils.checkInstall()) {
            updateAppUtils.realStartDownLoad();
        }
    }

    public void startInstallPermissionSettingActivity() {
        // Opens the system screen where the user can allow this app to install packages from
        // unknown sources.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        startActivityForResult(intent, 303);
    }

    /**
     * A null info does nothing. If the server version is newer and ver_mode is 1, the badge shows
     * and the download starts only when isupdate is true. If it is newer with any other ver_mode,
     * the no-update toast shows; if it is not newer, the toast shows only when isto is true.
     * Example: installed 1.2.0 against server 1.10.0 with ver_mode 1 and isupdate false shows only
     * the badge. The isupdate parameter shadows the field of the same name.
     */
    public void updateLogic(VersionInfo info, boolean isupdate, boolean isto) {
        if (info != null) {
            // Versions are compared segment by segment, numerically where both segments are digits.
            if (AppUtils.compareVersionName(AppUtils.getVersionName(this), info.getVer_code()) < 0) {
                if (info.getVer_mode() == 1) {
                    new_pic.setVisibility(View.VISIBLE);
                    if (isupdate) {
                        doUpdateApk(info);
                    }
                } else {
                    showToast(getString(R.string.notice_no_update));
                }

            } else {
                if (isto) {
                    showToast(getString(R.string.notice_no_update));
                }
            }
        }
    }


    /**
     * This screen only calls getVerSion, so these MainView callbacks have nothing to handle.
     */
    @Override
    public void getMineMoneySuccess(MineMoneyBean mineMoneyBean) {

    }

    @Override
    public void getMineMoneyError(ApiException e) {

    }

    @Override
    public void quitLoginSuccess(Object attentionBean) {

    }

    @Override
    public void quitLoginError(ApiException e) {

    }

    @OnClick({R.id.iv_back_ll, R.id.thxs_phone, R.id.version_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.thxs_phone:
                // Dials only when the shown number is non-blank after trimming; ACTION_DIAL opens
                // the dialer without placing the call.
                if(!TextUtils.isEmpty(phone_tv.getText().toString().trim())){
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_tv.getText().toString().trim())));
                }
                break;
            case R.id.version_update:
                // Setting the flag before getVersion lets the reply start doUpdateApk when a newer
                // version with ver_mode 1 exists.
                isupdate = true;
                getVersion();
                break;
        }
    }
}
