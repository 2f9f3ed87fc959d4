/*
 * Downloads APK files with FileDownloader and reports their progress as broadcasts. download
 * branches on apptype: type 0 either installs an existing file at once or downloads to
 * AppUtils.DOWNLOAD_APK_FILEPATH, with blocking dialogs when isForce is 1; type 1 downloads to
 * AppUtils.DOWNLOAD_OTHER_APK_FILEPATH only when its file is absent. The listener callbacks keep
 * the shared running flags in APPConstants current and call send, whose "touhaoxs.update"
 * broadcast UpdateAppReceiver turns into a notification and, on completion, an install. The dialog
 * fields are static, so a listener dismisses whichever dialog the most recent dialogHint call
 * stored.
 */
package com.alvavio.thxs.standard.common.update.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.NumberUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.APPConstants;

public class DownloadAppUtils {
    private final static String TAG = "DownloadAppUtils";
    public static long downloadUpdateApkId=-1;
    private static Intent intent;
    /**
     * Set by dialogHint for forced type 0 downloads and dismissed by the completed and error
     * callbacks, which read the field when they run rather than when the download starts.
     */
    private static DialogFragment update_hint_dialog;

    private static DialogFragment update_hint_finish_dialog;

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW instead of downloading in the app.
     * FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and Android
     * rejects a start from a non-Activity context without it.
     */
    public static void downloadForWebView(Context context,String url){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * apptype 0 is the update of this app and 1 is the other APK; any other value does nothing.
     * serverVersionName and serverVersionCode feed only the type 0 existence check, and appname
     * becomes the notification title through send.
     */
    public static void download(final Context context, String url, String serverVersionName, final int serverVersionCode, final int isForce, final int apptype, final String appname) {
        if(apptype==0){
            //是否存在,如果存在直接安装
            boolean exists=AppUtils.apkFileExist(context, serverVersionName, serverVersionCode);
            if(exists){
                // A found file is installed without downloading, and no broadcast is sent, so no
                // notification appears in this case.
                if(AppUtils.DOWNLOAD_APK_FILEPATH!=null){
                    // For a forced update the finish dialog is built as well as starting the
                    // installer, so its button can run the installer again if the user leaves it.
                    if (isForce == 1) {
                        dialogfinishHint(context, "头号悬赏下载完成,请前往安装！");
                    }
                    AppUtils.installApk(context, AppUtils.DOWNLOAD_APK_FILEPATH);
                }
            }else{
                if (isForce == 1) {
                    dialogHint(context, "头号悬赏下载中...");
                } else {
                    // A non-forced update only shows a short toast; from here on, progress is
                    // visible only through the notification that the broadcasts drive.
                    Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
                    toast.setText(context.getResources().getString(R.string.updating));
                    toast.show();
                }
                // The file goes to DOWNLOAD_APK_FILEPATH, the same path UpdateAppReceiver installs
                // from when apptype is 0.
                FileDownloader.getImpl().create(url)
                        .setPath(AppUtils.DOWNLOAD_APK_FILEPATH)
                        .setListener(new FileDownloadLargeFileListener() {
                            @Override
                            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                // pending, connected, progress and paused all set the flag to
                                // true, and only completed and error clear it. realStartDownLoad
                                // reads it to refuse a second type 0 download, so a paused
                                // download still blocks a new one.
                                APPConstants.DOWNLOADING_RUNNING_STATE = true;
                            }

                            @Override
                            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
                                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                                APPConstants.DOWNLOADING_RUNNING_STATE = true;
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                APPConstants.DOWNLOADING_RUNNING_STATE = true;
                                // The multiplication is done in double, so a long byte count
                                // cannot overflow and is not truncated before the division.
                                // Example: 5,000,000 of 20,000,000 bytes gives 25, a multiple of
                                // 5, so it is broadcast; 5,100,000 gives 25.5, which casts to 25
                                // and is broadcast again; 26 is skipped. A totalBytes of 0 gives
                                // NaN or Infinity, which cast to 0 and Integer.MAX_VALUE.
                                int progress = (int) (soFarBytes * 100.0 / totalBytes);
                                if (progress % 5 == 0) {
                                    send("progress", context, progress, appname, NumberUtils.getDataSize(soFarBytes), NumberUtils.getDataSize(totalBytes),apptype);
                                }
                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                APPConstants.DOWNLOADING_RUNNING_STATE = false;
                                if (isForce == 1) {
                                    // The downloading dialog is dismissed first so the finish
                                    // dialog does not stack on top of it.
                                    update_hint_dialog.dismiss();
                                    dialogfinishHint(context, "头号悬赏下载完成,请前往安装！");
                                }
                                // The state string must match "conpleted" exactly as spelled,
                                // because UpdateAppReceiver compares it with equals to cancel the
                                // notification and start the install. The byte counts come from
                                // the large-file getters, which return long values.
                                send("conpleted", context, 100, appname, NumberUtils.getDataSize(task.getLargeFileSoFarBytes()), NumberUtils.getDataSize(task.getLargeFileTotalBytes()),apptype);

                            }

                            @Override
                            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                APPConstants.DOWNLOADING_RUNNING_STATE = true;

                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                APPConstants.DOWNLOADING_RUNNING_STATE = false;
                                if (isForce == 1) {
                                    update_hint_dialog.dismiss();
                                }
                                // Error text depends on connectivity: a generic "download failed"
                                // when connected, otherwise a prompt to check the network.
                                if (AppUtils.isConnected(context)) {
                                    Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
                                    toast.setText("下载失败");
                                    toast.show();

                                } else {
                                    Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
                                    toast.setText("请检查当前网络是否连接");
                                    toast.show();
                                }
                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {

                            }
                        }).start();
            }

        }

        if(apptype==1)
        {
            // The existence check uses this directory under the external storage root and this
            // fixed file name. The download itself targets AppUtils.DOWNLOAD_OTHER_APK_FILEPATH.
            String destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/thxs/apk";
            String destFileName="thxs_spread.apk";
            //是否存在
            boolean exists=AppUtils.apkOtherFileExist(context,destFileDir, destFileName);
            // When the file is already present, this branch does nothing: there is no install,
            // toast or broadcast.
            if(!exists){
               FileDownloader.getImpl().create(url)
                        .setPath(AppUtils.DOWNLOAD_OTHER_APK_FILEPATH)
                        .setListener(new FileDownloadLargeFileListener() {
                            @Override
                            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                // A separate flag from the type 0 download, so the two downloads
                                // are tracked independently and realStartDownLoad does not look at
                                // this one.
                                APPConstants.DOWNLOADING_OTHER_RUNNING_STATE= true;
                            }

                            @Override
                            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
                                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                                APPConstants.DOWNLOADING_OTHER_RUNNING_STATE = true;
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                APPConstants.DOWNLOADING_OTHER_RUNNING_STATE = true;
                                int progress = (int) (soFarBytes * 100.0 / totalBytes);
                                if (progress % 5 == 0) {
                                    send("progress", context, progress, appname, NumberUtils.getDataSize(soFarBytes), NumberUtils.getDataSize(totalBytes),apptype);
                                }
                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                // Type 0 shows dialogs but type 1 never does; only the completion
                                // broadcast leads to its install.
                                APPConstants.DOWNLOADING_OTHER_RUNNING_STATE = false;

                                send("conpleted", context, 100, appname, NumberUtils.getDataSize(task.getLargeFileSoFarBytes()), NumberUtils.getDataSize(task.getLargeFileTotalBytes()),apptype);

                            }

                            @Override
                            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                APPConstants.DOWNLOADING_OTHER_RUNNING_STATE = true;
                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                APPConstants.DOWNLOADING_OTHER_RUNNING_STATE = false;
                                if (AppUtils.isConnected(context)) {
                                    Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
                                    toast.setText("下载失败");
                                    toast.show();
                                } else {
                                    Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
                                    toast.setText("请检查当前网络是否连接");
                                    toast.show();
                                }
                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {

                            }
                        }).start();
            }
        }
    }

    /**
     * Builds the broadcast that UpdateAppReceiver reads by these exact extra keys. The sizes
     * arrive already formatted as strings by NumberUtils.getDataSize. apptype tells the receiver
     * which path to install. The static intent field is replaced on every call.
     */
    private static void send(String state, Context context, int progress, String appname, String realSize, String totalSize,int apptype) {
        intent = new Intent("touhaoxs.update");
        intent.putExtra("state", state);
        intent.putExtra("progress", progress);
        intent.putExtra("title", appname);
        intent.putExtra("soFarBytes", realSize);
        intent.putExtra("totalBytes", totalSize);
        intent.putExtra("totalBytes", totalSize);
        intent.putExtra("apptype", apptype);
        context.sendBroadcast(intent);
    }

    /**
     * Builds a non-cancelable dialog with no buttons, so only the completed or error callback can
     * close it. The context must be a FragmentActivity, or the cast throws ClassCastException.
     */
    private static void dialogHint(Context context, String content) {
        SuperDialog.Builder builder = new SuperDialog.Builder((FragmentActivity) context);
        builder.setTitle(context.getResources().getString(R.string.update_notice_title))
                .setMessage(content).setBackgroundColor(Color.WHITE).setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        update_hint_dialog = builder.build();
    }

    /**
     * Builds a non-cancelable dialog whose only button starts the installer on
     * DOWNLOAD_APK_FILEPATH. The button can be used any number of times.
     */
    private static void dialogfinishHint(Context context, String content) {
        SuperDialog.Builder builder = new SuperDialog.Builder((FragmentActivity) context);
        builder.setTitle(context.getResources().getString(R.string.update_notice_title))
                .setMessage(content).setBackgroundColor(Color.WHITE).setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.setPositiveButton(context.getResources().getString(R.string.finish_install), new SuperDialog.OnClickPositiveListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.DOWNLOAD_APK_FILEPATH != null) {
                    AppUtils.installApk(context, AppUtils.DOWNLOAD_APK_FILEPATH);
                }
            }
        });
        update_hint_finish_dialog = builder.build();
    }
}
