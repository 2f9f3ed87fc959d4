/*
 * Holds update settings set through a fluent chain started by from(activity), reads the installed
 * version name and code at construction, and on update() offers an update when the server version
 * name is newer. The offer's confirm button requests the storage permission group. Once it is
 * granted, the dialog closes and the code either shows a toast while a download is already
 * running, opens apkPath in a browser, or starts DownloadAppUtils. A permanent denial instead
 * builds a dialog leading to the app's system settings. The setters must run before update(),
 * because the dialog is built from their fields.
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
import com.alvavio.thxs.standard.mine.set.AboutActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * 应用更新工具类
 */
public class UpdateUtilAbout {
    /**
     * Host screen. It supplies resources, the package manager and the context for dialogs and
     * permission requests, starts the browser and settings intents, and must offer
     * startInstallPermissionSettingActivity for checkInstall.
     */
    private AboutActivity activity;
    private final String TAG = "UpdateAppUtils";

    /**
     * 通知栏
     */
    public static boolean showNotification = true;
    /**
     * 适配安卓7.0
     */
    public static boolean needFitAndroidN = true;

    /**
     * 通过VersionName校验
     */
    public static final int CHECK_BY_VERSION_NAME = 1001;
    /**
     * 通过VersionCode校验
     */
    public static final int CHECK_BY_VERSION_CODE = 1002;

    /**
     * 下载方式
     */
    public static final int DOWNLOAD_BY_APP = 1003;
    public static final int DOWNLOAD_BY_BROWSER = 1004;
    /**
     * Any value other than DOWNLOAD_BY_BROWSER, including this default, takes the in-app download
     * path in realStartDownLoad.
     */
    private int downloadBy = DOWNLOAD_BY_APP;

    /**
     * 检测服务器Apk版本码
     */
    private int serverVersionCode = 0;
    /**
     * 下载路径
     */
    private String apkPath = "";
    /**
     * 检测服务器Apk版本名称
     */
    private String serverVersionName = "";
    /**
     * 是否强制更新
     */
    private int isForce = 0;
    /**
     * 本地apk版本码
     */
    private int localVersionCode = 0;
    /**
     * 本地apk版本名称
     */
    private String localVersionName = "";
    /**
     * 更新信息
     */
    private String updateInfo = "";

    /**
     * Kept so the permission grant and realStartDownLoad can close the update offer; it stays null
     * until realUpdate runs.
     */
    private DialogFragment dialog_version = null;
    /**
     * Set only when checkInstall finds installs not allowed, so that dialog's button can close it
     * before opening settings.
     */
    private DialogFragment dialog_install = null;


    /**
     * Reading the local version here means localVersionName is ready before update() compares it;
     * the constructor is private, so instances come only from from().
     */
    private UpdateUtilAbout(AboutActivity activity) {
        this.activity = activity;
        getAPPLocalVersion();
    }

    /**
     * 是否适配安卓7.0
     */
    public UpdateUtilAbout needFitAndroidN(boolean needFitAndroidN) {
        UpdateAppUtils.needFitAndroidN = needFitAndroidN;
        return this;
    }


    /**
     * Each call makes a fresh instance with its own fields; only the static flags are shared
     * between instances.
     */
    public static UpdateUtilAbout from(AboutActivity activity) {
        return new UpdateUtilAbout(activity);
    }


    /**
     * apk下载路径
     */
    public UpdateUtilAbout apkPath(String apkPath) {
        // The same value is used as the URL handed to a browser and as the source passed to
        // DownloadAppUtils.
        this.apkPath = apkPath;
        return this;
    }


    /**
     * 下载方式
     */
    public UpdateUtilAbout downloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    /**
     * 是否显示通知栏进度
     */
    public UpdateUtilAbout showNotification(boolean showNotification) {
        // showNotification is static, so writing it through this instance changes it for every
        // instance.
        this.showNotification = showNotification;
        return this;
    }


    public UpdateUtilAbout updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    /**
     * Passed on to DownloadAppUtils together with the server version name.
     */
    public UpdateUtilAbout serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateUtilAbout serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    /**
     * Only 1 forces the update; the default 0 and any other value give a cancellable dialog with a
     * cancel button.
     */
    public UpdateUtilAbout isForce(int isForce) {
        this.isForce = isForce;
        return this;
    }

    /**
     * 获取本地app的版本信息
     */
    private void getAPPLocalVersion() {
        // On NameNotFoundException the stack trace is printed and the local name and code keep
        // their initial values.
        PackageManager pm = activity.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(activity.getPackageName(), 0);
            localVersionName = pi.versionName;
            // versionCode is the int field of PackageInfo, so only the low 32 bits of a long
            // version code appear here.
            localVersionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * 比较本地与服务端版本名称，需要时弹出更新提示
     */
    public void update() {
        // Names are compared part by part between the dots, as numbers where possible. For
        // example, "1.9.0" against "1.10.0" first differs at the second part, and 9 < 10 gives a
        // negative result, so the dialog path runs. serverVersionCode only appears in the log and
        // never decides whether to update.
        if (AppUtils.compareVersionName(localVersionName, serverVersionName) < 0) {
            toUpdate();
        } else {
            Log.i(TAG, "当前版本是最新版本" + serverVersionCode + "/" + serverVersionName);
        }
    }

    /**
     * Only delegates to realUpdate; no further check sits between the version comparison and the
     * dialog.
     */
    private void toUpdate() {
        realUpdate();
    }


    /**
     * 更新提示
     */
    private void realUpdate() {
        // The server text may contain a backslash followed by n as two plain characters; each such
        // pair becomes a real line break, so that text shows on separate lines.
        String content = updateInfo.replace("\\n", "\n");
        SuperDialog.Builder builder = new SuperDialog.Builder(activity);
        builder.setMessage(content, activity.getResources().getColor(R.color.coclor_3b3b3b), Util.dip2px(activity, 15.0f))
                .setBackgroundColor(Color.WHITE);
        // A forced update turns off back-press and outside-touch dismissal and adds no cancel
        // button, leaving confirm as the way on.
        if (isForce == 1) {
            builder.setCanceledOnTouchOutside(false)
                    .setCancelable(false);
            builder.setPositiveButton(activity.getResources().getString(R.string.update_sure),
                    activity.getResources().getColor(R.color.coclor_f84f21), Util.dip2px(activity, 15.0f), Util.dip2px(activity, 50.0f),
                    new SuperDialog.OnClickPositiveListener() {
                        @Override
                        public void onClick(View v) {
                            // The download only starts after the storage group is granted; see
                            // checkPermission.
                            checkPermission(Permission.Group.STORAGE);
                        }
                    });
        } else {
            builder.setCanceledOnTouchOutside(true)
                    .setCancelable(true);
            // The cancel button gets no listener, so cancelling starts no download.
            builder.setNegativeButton(activity.getResources().getString(R.string.update_cancel),
                    activity.getResources().getColor(R.color.coclor_c0c0c0), Util.dip2px(activity, 15.0f), Util.dip2px(activity, 50.0f),
                    null);

            builder.setPositiveButton(activity.getResources().getString(R.string.update_sure),
                    activity.getResources().getColor(R.color.coclor_f84f21), Util.dip2px(activity, 15.0f), Util.dip2px(activity, 50.0f),
                    new SuperDialog.OnClickPositiveListener() {
                        @Override
                        public void onClick(View v) {
                            checkPermission(Permission.Group.STORAGE);
                        }
                    });
        }
        // The built dialog is stored so the grant path and realStartDownLoad can dismiss it.
        dialog_version = builder.build();
    }

    /**
     * Returns true without any check below API 26. From API 26 it returns
     * canRequestPackageInstalls(); when that is false it also builds a dialog whose button closes
     * it and opens the activity's install-permission settings.
     */
    public boolean checkInstall() {
        // Android 8.0及以上需要允许安装未知来源应用
        boolean canInstall = true;
        if (Build.VERSION.SDK_INT >= 26) {
            canInstall = activity.getPackageManager().canRequestPackageInstalls();
            if (!canInstall) {
                SuperDialog.Builder builder = new SuperDialog.Builder(activity);
                builder.setMessage(activity.getResources().getString(R.string.rationale_install_permission));
                builder.setBackgroundColor(Color.WHITE);
                builder.setPositiveButton(activity.getResources().getString(R.string.update_notice_sure), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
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
        return canInstall;
    }


    /**
     * 开始下载apk
     */
    public void realStartDownLoad() {
        // The offer is closed before any branch below runs; on the grant path checkPermission has
        // already dismissed it once.
        if (dialog_version != null) {
            dialog_version.dismiss();
        }

        // A shared running flag in APPConstants blocks a second download: while it is set only a
        // toast appears, whatever downloadBy holds.
        if (APPConstants.DOWNLOADING_RUNNING_STATE) {
            Toast toast = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
            toast.setText(activity.getResources().getString(R.string.notice_apk_downloading));
            toast.show();
        } else if (downloadBy == DOWNLOAD_BY_BROWSER) {
            // ACTION_VIEW with apkPath as the URI lets whichever app handles the link do the
            // download; nothing here tracks its progress.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkPath)));
        } else {
            // Passes the server version name and code, the force flag and the app name to
            // DownloadAppUtils.
            DownloadAppUtils.download(activity,
                    apkPath,
                    serverVersionName,
                    serverVersionCode,
                    isForce,
                    0,
                    activity.getResources().getString(R.string.app_name));
        }
    }

    /**
     * Requests the given runtime permissions through AndPermission. On grant the offer closes and
     * the download starts. On denial nothing happens unless the storage group is marked always
     * denied, so after a plain denial the user can tap confirm and be asked again.
     */
    private void checkPermission(String... permission) {
        AndPermission.with(activity)
                .runtime()
                .permission(permission)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (dialog_version != null) {
                            dialog_version.dismiss();
                        }
                        realStartDownLoad();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // The check is fixed to the storage group, which is the group both callers
                        // request.
                        if (AndPermission.hasAlwaysDeniedPermission(activity, Permission.Group.STORAGE)) {
                            showSetDialog();
                        }
                    }
                })
                .start();
    }

    /**
     * Held in a field so the button's listener can dismiss the dialog it belongs to.
     */
    private DialogFragment setDialog = null;

    private void showSetDialog() {
        String content = activity.getResources().getString(R.string.permission_write_read);
        // The confirm button closes this dialog and opens the app's settings page; the cancel
        // button has no listener.
        setDialog = new SuperDialog.Builder(activity)
                .setRadius(10)
                .setMessage(content)
                .setPositiveButton("去设置", activity.getResources().getColor(R.color.gold_v3),
                        new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {
                                setDialog.dismiss();
                                setPermission();
                            }
                        })
                .setNegativeButton("取消", activity.getResources().getColor(R.color.unactivecolor), null)
                .build();
    }

    private void setPermission() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Opens the system details page for this package; the activity receives the return under
        // request code 9002.
        activity.startActivityForResult(intent, 9002);
    }
}
