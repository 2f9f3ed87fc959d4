/*
 * Walks the source layout folder in name order and resolves each file name to its layout id. Each
 * layout is inflated through an inflater themed with the manifest theme. Every failure is reduced
 * to its innermost cause and collected, so one run reports all broken layouts instead of stopping
 * at the first.
 */
package com.alvavio.thxs.standard;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout of src/main/res inflates with the app's theme from the manifest, so a missing
 * view class or a broken layout fails here. A plain Application keeps this about resources only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void everyLayoutInflatesWithTheAppTheme() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // The theme id comes from the manifest's application entry. Wrapping the context with it
        // lets theme attributes used by the layouts resolve.
        Context context = new ContextThemeWrapper(app, app.getApplicationInfo().theme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory, which must be the module root. Otherwise
        // dir.list() returns null and the sort throws.
        File dir = new File("src/main/res/layout");
        String[] files = dir.list();
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            // Strips the suffix, so row.xml becomes row. An id of 0 means no such layout and makes
            // inflate throw, which is recorded as a failure.
            String name = file.substring(0, file.length() - ".xml".length());
            int id = app.getResources().getIdentifier(name, "layout", app.getPackageName());
            try {
                FrameLayout parent = new FrameLayout(context);
                // A <merge> layout can only be inflated into a parent it attaches to.
                boolean merge = new String(Files.readAllBytes(new File(dir, file).toPath()),
                        StandardCharsets.UTF_8).contains("<merge");
                // Non-merge layouts are inflated without attaching, so the parent only supplies
                // layout params.
                inflater.inflate(id, parent, merge);
            } catch (RuntimeException | LinkageError e) {
                Throwable cause = e;
                // The deepest cause is reported because the outer exceptions are the inflater's
                // wrappers around it.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // The message reads like "2 of 40 layouts do not inflate", followed by one "name: cause"
        // line per failure.
        assertTrue(failures.size() + " of " + files.length + " layouts do not inflate:\n"
                + String.join("\n", failures), failures.isEmpty());
    }
}
