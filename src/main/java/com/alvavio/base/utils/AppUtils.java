package com.alvavio.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppUtils {

    /**
     * Login token sent as the Authorization header of every request; empty while logged out.
     */
    public static String SP_LOGIN_TOKEN_INFO = "";
    /**
     * 1 once the user has filled in the base profile.
     */
    public static int SP_LOGIN_IS_FILL_USERINFO = 0;
    /**
     * Set by apkFileExist / apkOtherFileExist to where the apk is or will be downloaded.
     */
    public static String DOWNLOAD_APK_FILEPATH;
    public static String DOWNLOAD_OTHER_APK_FILEPATH;

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares two version names part by part between the dots, as numbers where both parts are
     * digits, so "1.9.0" comes before "1.10.0". A missing part counts as 0.
     */
    public static int compareVersionName(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].trim() : "0";
            String q = i < y.length ? y[i].trim() : "0";
            int c = p.matches("\\d+") && q.matches("\\d+") ? new BigInteger(p).compareTo(new BigInteger(q)) : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Digest (type "SHA1", "MD5", ...) of the first signing certificate of the installed package,
     * as lower-case hex without separators; null when the package or a signature is missing.
     */
    public static String getSingInfo(Context context, String packageName, String type) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance(type).digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Opens the system installer for the apk at filePath.
     */
    public static void installApk(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Points DOWNLOAD_APK_FILEPATH at thxs/apk/thxs_VERSIONNAME.apk on external storage and
     * tells whether a complete apk of that version code is already there.
     */
    public static boolean apkFileExist(Context context, String versionName, int versionCode) {
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/thxs/apk";
        DOWNLOAD_APK_FILEPATH = dir + "/thxs_" + versionName + ".apk";
        if (!new File(DOWNLOAD_APK_FILEPATH).exists()) {
            return false;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(DOWNLOAD_APK_FILEPATH, 0);
        return info != null && info.versionCode == versionCode;
    }

    /**
     * Points DOWNLOAD_OTHER_APK_FILEPATH at dir/name and tells whether a readable apk is there.
     */
    public static boolean apkOtherFileExist(Context context, String dir, String name) {
        DOWNLOAD_OTHER_APK_FILEPATH = dir + "/" + name;
        return new File(DOWNLOAD_OTHER_APK_FILEPATH).exists()
                && context.getPackageManager().getPackageArchiveInfo(DOWNLOAD_OTHER_APK_FILEPATH, 0) != null;
    }
}
