package com.alvavio.base.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;


/**
 * Signs that the app runs on an emulator rather than a phone.
 */
public class CheckRealPhone {

    /**
     * Emulator images run an Intel or AMD (x86) processor; phones report ARM ABIs.
     */
    public static boolean checkIsNotRealPhone() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.startsWith("x86")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Build properties of the stock emulator images.
     */
    public static boolean isFeatures() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    public static boolean notHasBlueTooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return true;
        }
        try {
            String name = adapter.getName();
            return name == null || name.isEmpty();
        } catch (SecurityException e) {
            // Without the Bluetooth permission the name is unreadable, but the adapter is there.
            return false;
        }
    }

    /**
     * No app can take a dial intent.
     */
    public static boolean isEmulator(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123456"));
        return intent.resolveActivity(context.getPackageManager()) == null;
    }
}
