/*
 * Builder-style helper bound to a MainActivity that checks for a newer server version, shows the
 * update dialog and starts the download. from reads the installed version, and the chained setters
 * store configuration that update and realUpdate read, so they belong before update. Confirming
 * the dialog requests storage permission. A grant leads to realStartDownLoad, which opens apkPath
 * in a browser or calls DownloadAppUtils.download with apptype 0, while a permanent denial offers
 * the app settings screen.
 */
package com.alvavio.thxs.standard.common.update.util;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.Util;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;
import com.alvavio.thxs.standard.main.MainActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class UpdateAppUtils {
    private final String TAG = "UpdateAppUtils";
    private MainActivity activity;

    private int downloadBy = DOWNLOAD_BY_APP;
    /**
     * Used only in a log message and as the existence check input passed to
     * DownloadAppUtils.download; it does not decide whether to update.
     */
    private int serverVersionCode = 0;
    private String apkPath = "";
    private String serverVersionName = "";
    /**
     * Only the value 1 makes the update forced; every other value gives the cancelable dialog.
     */
    private int isForce = 0;

    /**
     * Filled by getAPPLocalVersion; stays 0 and "" if the package lookup fails.
     */
    private int localVersionCode = 0;
    private String localVersionName = "";


    // 更新信息
    private String updateInfo = "";
    //版本更新提示dialog
    private DialogFragment dialog_version = null;
    //安装未知来源权限提示Dialog
    private DialogFragment dialog_install = null;


    private DialogFragment setDialog = null;


    /**
     * Reads the installed version straight away, so update always has something to compare
     * against.
     */
    private UpdateAppUtils(MainActivity activity) {
        this.activity = activity;
        getAPPLocalVersion();
    }

    /**
     * 是否需要适配Android N,设置为true,则会适配。默认为true
     *
     * @param needFitAndroidN
     */
    public UpdateAppUtils needFitAndroidN(boolean needFitAndroidN) {
        // needFitAndroidN is static, so this setter changes the value for every instance.
        this.needFitAndroidN = needFitAndroidN;
        return this;
    }

    /**
     * 更新基本的内容信息
     *
     * @param activity
     * @return
     */
    public static UpdateAppUtils from(MainActivity activity) {
        return new UpdateAppUtils(activity);
    }


    /**
     * apk的下载地址
     *
     * @param apkPath
     */
    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    /**
     * 通过App下载安装，或者通过浏览器下载安装
     */
    public static final int DOWNLOAD_BY_APP = 1003;
    public static final int DOWNLOAD_BY_BROWSER = 1004;

    /**
     * 选择是app内部更新还是使用浏览器更新,默认是在app内部进行更新
     *
     * @param downloadBy
     * @return
     */
    public UpdateAppUtils downloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    /**
     * 是否在通知栏上显示进度,默认是true
     */
    public static boolean showNotification = true;

    public UpdateAppUtils showNotification(boolean showNotification) {
        // The field is static, so this assignment changes it for every instance.
        this.showNotification = showNotification;
        return this;
    }

    /**
     * 更新的基本信息<br/>
     *
     * @param updateInfo
     * @return
     */
    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }



    /**
     * 服务器版本号
     *
     * @param versionNumber
     * @return
     */
    public UpdateAppUtils serverVersionCode(int versionNumber) {
        this.serverVersionCode = versionNumber;
        return this;
    }

    /**
     * 服务器版本名称,例如 1.0.1
     *
     * @param versionNumber
     * @return
     */
    public UpdateAppUtils serverVersionName(String versionNumber) {
        this.serverVersionName = versionNumber;
        return this;
    }


    /**
     * 是否强制更新
     *
     * @param isForce
     * @return
     */
    public UpdateAppUtils isForce(int isForce) {
        this.isForce = isForce;
        return this;
    }


    /*
     * 获取本地软件版本号名称
     */
    private void getAPPLocalVersion() {
        PackageManager packageManager = activity.getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(activity.getPackageName(), 0);
            localVersionName = info.versionName;
            localVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * 执行更新操作
     */
    public void update() {
        // 若新版本名称号大于本地版本名称号，则更新
        if (AppUtils.compareVersionName(localVersionName, serverVersionName)<0) {
            toUpdate();
        } else {
            // Only the version names decide; serverVersionCode appears just in this log line.
            Log.i(TAG, "当前版本是最新版本" + serverVersionCode + "/" + serverVersionName);
        }
    }

    private void toUpdate() {
        // Forwards to realUpdate with no further checks.
        realUpdate();
    }

    private void realUpdate() {
        String updateMessage = "";
        // Turns literal backslash-n pairs from the server text into real line breaks, so "a\nb" as
        // typed shows on two lines.
        updateMessage = updateInfo.replace("\\n", "\n");
        SuperDialog.Builder dialogBuilder = new SuperDialog.Builder(activity);
        dialogBuilder.setMessage(updateMessage, activity.getResources().getColor(R.color.coclor_3b3b3b), Util.dip2px(activity, 15))
                .setBackgroundColor(Color.WHITE);
        // A forced dialog has no cancel button and ignores back and outside touches, so confirming
        // is the only way out.
        if (isForce == 1) {

            dialogBuilder.setCanceledOnTouchOutside(false);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setPositiveButton(activity.getResources().getString(R.string.update_sure), activity.getResources().getColor(R.color.coclor_f84f21), Util.dip2px(activity, 15), Util.dip2px(activity, 50), new SuperDialog.OnClickPositiveListener() {
                @Override
                public void onClick(View view) {
                    // The download starts only from the permission grant callback, never directly
                    // from this button.
                    checkPermission(Permission.Group.STORAGE);
                }
            });
        } else {
            dialogBuilder.setCanceledOnTouchOutside(true);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setNegativeButton(activity.getResources().getString(R.string.update_cancel), activity.getResources().getColor(R.color.coclor_c0c0c0), Util.dip2px(activity, 15), Util.dip2px(activity, 50), null);
            dialogBuilder.setPositiveButton(activity.getResources().getString(R.string.update_sure), activity.getResources().getColor(R.color.coclor_f84f21), Util.dip2px(activity, 15), Util.dip2px(activity, 50), new SuperDialog.OnClickPositiveListener() {
                @Override
                public void onClick(View view) {
                    checkPermission(Permission.Group.STORAGE);

                }
            });
        }
        // Kept so the permission callback and realStartDownLoad can dismiss it.
        dialog_version = dialogBuilder.build();
    }

    /*
     * 检查安装未知来源权限
     */
    public boolean checkInstall() {
        // Below Android O there is no per-app install permission, so the result stays true. From O
        // onward it returns the current canRequestPackageInstalls value at once, and when that is
        // false it also builds a dialog whose button opens the setting through the activity.
        boolean b = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //是否有安装权限
            b = activity.getPackageManager().canRequestPackageInstalls();
            if (b == false) {
                //请求安装未知应用来源的权限
                SuperDialog.Builder builder = new SuperDialog.Builder(activity);
                builder.setMessage(activity.getResources().getString(R.string.rationale_install_permission));
                builder.setBackgroundColor(Color.WHITE);
                builder.setPositiveButton(activity.getResources().getString(R.string.update_notice_sure), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog_install != null) {
                            dialog_install.dismiss();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            activity.startInstallPermissionSettingActivity();

                        }
                    }
                });
                dialog_install = builder.build();
            }
        }
        return b;
    }

    public static final int CHECK_BY_VERSION_NAME = 1001;
    public static final int CHECK_BY_VERSION_CODE = 1002;

    /**
     * 是否适配Android N
     */
    public static boolean needFitAndroidN = true;


    public void realStartDownLoad() {
        if (dialog_version != null) {
            dialog_version.dismiss();
        }
        // Reads the flag the type 0 download listener keeps; a running type 1 download does not
        // block here.
        if (APPConstants.DOWNLOADING_RUNNING_STATE) {
            Toast toast = Toast.makeText(this.activity, null, Toast.LENGTH_SHORT);
            toast.setText(activity.getResources().getString(R.string.notice_apk_downloading));
            toast.show();
            return;
        }
        // The browser route skips FileDownloader, so no flag, broadcast or notification is
        // involved.
        if (downloadBy == DOWNLOAD_BY_BROWSER) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkPath)));
            return;
        }
        // apptype 0 routes the file to DOWNLOAD_APK_FILEPATH, and the app name becomes the
        // notification title.
        DownloadAppUtils.download(activity, apkPath, serverVersionName, serverVersionCode, isForce,0, activity.getResources().getString(R.string.app_name));

    }

    private void checkPermission(String... per) {
        AndPermission.with(activity)
                .runtime()
                .permission(per)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (dialog_version != null) {
                            dialog_version.dismiss();
                        }
                        realStartDownLoad();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A plain denial does nothing here, so the user can tap confirm again to
                        // re-request. Only a permanent denial leads to the settings prompt.
                        if (AndPermission.hasAlwaysDeniedPermission(activity, Permission.Group.STORAGE)) {
                            showSetDialog();
                        }
                    }
                })
                .start();


    }

    /**
     * The click listener refers to setDialog, which is assigned before any click can happen.
     */
    private void showSetDialog() {
        String message = activity.getResources().getString(R.string.permission_write_read);
        setDialog = new SuperDialog.Builder(activity)
                .setRadius(10)
                .setMessage(message)
                .setPositiveButton("去设置", activity.getResources().getColor(R.color.gold_v3), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        setDialog.dismiss();
                        setPermission();
                    }
                })
                .setNegativeButton("取消", activity.getResources().getColor(R.color.unactivecolor), null)
                .build();
    }

    /**
     * Set permissions.
     */
    private void setPermission() {
        // Opens this package's details page in system settings; any result comes back to the
        // activity's onActivityResult under request code 9002.
        activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.
                fromParts("package", activity.getPackageName(), null)), 9002);
    }

}
