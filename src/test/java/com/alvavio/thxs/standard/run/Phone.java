/*
 * Changes shared Robolectric shadow state that device checks read: the supported ABIs, a granted
 * permission, the adapter name and a resolvable dial activity. Robolectric resets this state
 * between tests, so call realDevice() before building the activity that checks it.
 */
package com.alvavio.thxs.standard.run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.test.core.app.ApplicationProvider;
import org.robolectric.shadows.ShadowBuild;

/** Makes Robolectric's device look like a phone rather than an emulator: ARM ABI, Bluetooth, a dialer. */
public final class Phone {
    private Phone() {
    }

    public static void realDevice() {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter.getDefaultAdapter().setName("phone");
        ComponentName dialer = new ComponentName("dialer", "dialer.Dial");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        // CATEGORY_DEFAULT is needed because implicit intents resolve only against filters that
        // carry it.
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, dial);
    }
}
