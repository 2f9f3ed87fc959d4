/*
 * Robolectric tests of the About screen, run against a test backend that is started once for the
 * class. The first test makes the installed version older than the backend's and routes
 * FileDownloader's service binding to a service running inside the test. It then drives the update
 * dialog through the download to the install intent, and checks the notification channel and the
 * saved APK. The second test keeps the app's own version and expects the no-update toast. It also
 * expects the phone row to start a dial intent.
 */
package com.alvavio.thxs.standard.mine.set;

import static com.alvavio.thxs.standard.run.Screen.click;
import static com.alvavio.thxs.standard.run.Screen.withText;
import static com.alvavio.thxs.standard.run.Screen.superDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.run.TestBackend;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.zip.ZipFile;

/**
 * From About: a newer version at the backend is offered, downloaded with FileDownloader and
 * handed to the installer; the current version gets "no update".
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before either test builds an activity, so the backend is already reachable
        // when the screen first asks it for the latest version.
        TestBackend.start();
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // an older build is installed; storage is allowed
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        // The shadow application reports both storage permissions as granted, so any permission
        // check made along the download path passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the system runs FileDownloader's download service when the app binds to it
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));

        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version answer arrives asynchronously, so the test waits until the new-version badge
        // is shown before reading the screen.
        TestBackend.until(() -> activity.findViewById(R.id.new_pic).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.new_pic).getVisibility());
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());

        click(activity.findViewById(R.id.version_update));
        // superDialog returns the dialog opened by the tap. Its text holds the release notes
        // returned by the backend.
        View dialog = superDialog(activity);
        assertNotNull(withText(dialog, "1. 新增到店红包\n2. 修复已知问题"));
        click(withText(dialog, activity.getString(R.string.update_sure)));

        // FileDownloader hands its callbacks to the main thread a few milliseconds later: let the clock run
        for (int i = 0; i < 300 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            // Each round moves the main looper's clock forward 50 ms and then sleeps 20 ms of real
            // time for the download threads. Up to 300 rounds gives about 15 s of looper time and
            // 6 s of real sleep. The loop ends early once an activity has been started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // getNextStartedActivity removes the intent from the queue as it returns it. If the loop
        // ran out without a start, it returns null and the next line fails.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // This is the MIME type of an Android package, which turns the VIEW intent into an install
        // request.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the progress went to the "common" notification channel, whose notification is gone once complete
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("common"));
        // A size of 0 means no notification is left posted, even though the channel still exists.
        assertEquals(0, shadowOf(notifications).size());
        File apk = new File(AppUtils.DOWNLOAD_APK_FILEPATH);
        assertTrue(apk.getName().endsWith("thxs_1.2.0.apk"));
        // Opening the file as a ZipFile shows it is a complete archive. The entry check shows its
        // content came from the backend.
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("version.txt"));
        }
    }

    @Test
    public void currentVersionGetsNoUpdate() throws Exception {
        // The installed version is left as it is, so the backend has nothing newer to offer and
        // the answer is shown as a toast instead of the badge.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TestBackend.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.notice_no_update), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.new_pic).getVisibility());

        click(activity.findViewById(R.id.thxs_phone));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without placing
        // the call.
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
