/*
 * Turns the "touhaoxs.update" broadcasts sent by DownloadAppUtils into a single progress
 * notification posted under one fixed id, so each broadcast replaces the previous one. On Android
 * O and later it creates the "common" channel once per receiver instance before posting; older
 * versions build with NotificationCompat and no channel. When the state is "conpleted" it removes
 * the notification and installs the APK that matches apptype.
 */
package com.alvavio.thxs.standard.common.update.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.thxs.standard.R;

@SuppressLint("NewApi")
public class UpdateAppReceiver extends BroadcastReceiver {
    private NotificationManager mNotificationManager;
    private Notification notification;
    private NotificationChannel mNotificationChannel;

    @Override
    public void onReceive(Context context, Intent intent) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context
                .NOTIFICATION_SERVICE);
        String state = intent.getStringExtra("state");
        int  progress = intent.getIntExtra("progress",0);
        String title = intent.getStringExtra("title");
        String soFarBytes = intent.getStringExtra("soFarBytes");
        String totalBytes = intent.getStringExtra("totalBytes");
        // Missing apptype defaults to 1, so such a completion installs
        // DOWNLOAD_OTHER_APK_FILEPATH.
        int  apptype = intent.getIntExtra("apptype",1);
        Log.v("glj","state");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id has no further effect, so a new receiver
            // instance repeating this step is harmless.
            if (mNotificationChannel == null) {
                mNotificationChannel = new NotificationChannel(
                        "common",
                        "thxs",
                        NotificationManager.IMPORTANCE_HIGH);
                mNotificationChannel.enableLights(false);
                mNotificationManager.createNotificationChannel(mNotificationChannel);
            }
            Notification.Builder builder = new Notification.Builder(context.getApplicationContext(),"common");
            // Without this, every repost at IMPORTANCE_HIGH could alert again on each progress
            // step.
            builder.setOnlyAlertOnce(true);
            builder.setContentTitle("正在下载 "+title);
            builder.setSmallIcon(R.mipmap.logo);
            builder.setWhen(System.currentTimeMillis());
            // Progress 25 with sizes from getDataSize shows "25%", a run of spaces, then
            // soFarBytes/totalBytes.
            builder.setContentText(progress + "%           " + soFarBytes + "/" + totalBytes);
            builder.setProgress(100,progress,false);
            notification = builder.build();
            // The same id is used by cancel below, so each post replaces the last and completion
            // can remove it.
            mNotificationManager.notify(4660, notification);
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,(String) null);
            builder.setOnlyAlertOnce(true);
            builder.setContentTitle("正在下载 "+title);
            builder.setSmallIcon(R.mipmap.logo);
            builder.setWhen(System.currentTimeMillis());
            builder.setContentText(progress + "%           " + soFarBytes + "/" + totalBytes);
            builder.setProgress(100,progress,false);
            builder.setWhen(System.currentTimeMillis());
            notification = builder.build();
            mNotificationManager.notify(4660, notification);
        }
        // A completion broadcast is first posted at 100% above, then cancelled here, before the
        // install starts.
        if ("conpleted".equals(state)) {
            Log.v("glj","complete");
            if (mNotificationManager!=null){
                mNotificationManager.cancel(4660);
            }
            if(apptype==0){
                if(AppUtils.DOWNLOAD_APK_FILEPATH!=null){
                    AppUtils.installApk(context, AppUtils.DOWNLOAD_APK_FILEPATH);
                }
            }

            if(apptype==1){
                if(AppUtils.DOWNLOAD_OTHER_APK_FILEPATH!=null){
                    AppUtils.installApk(context, AppUtils.DOWNLOAD_OTHER_APK_FILEPATH);
                }
            }

        }
    }
}
