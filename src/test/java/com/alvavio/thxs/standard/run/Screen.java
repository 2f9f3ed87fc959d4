package com.alvavio.thxs.standard.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * What a user does on a screen under test: taps, finds a text, answers the app's SuperDialog, and
 * hands pictures back from the image picker.
 */
public final class Screen {

    private Screen() {
    }

    /** A tap, then the main looper runs what it posted (dialogs, fragment transactions). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text view under root showing exactly text, null if none. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The content of the SuperDialog the activity shows, once it shows. */
    public static View superDialog(FragmentActivity activity) throws InterruptedException {
        TestBackend.until(() -> activity.getSupportFragmentManager().findFragmentByTag("SuperDialog") != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SuperDialog")).getView();
    }

    /** A picture of one colour, PNG or JPEG by the file's extension. */
    public static File picture(File file, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 160, 90));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Answers the picker the activity started with these files, as the image picker does ("selectItems"). */
    public static void pick(Activity activity, Intent picker, File... files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", paths));
    }
}
