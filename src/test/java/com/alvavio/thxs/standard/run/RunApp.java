package com.alvavio.thxs.standard.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the program as a user would (see README): the stand-in backend on a loopback port, the app pointed
 * at it, CustomApplication from the manifest and the launcher activity (or the activity named in
 * -Drun.args) under Robolectric; prints each screen it passes through and saves screenshots.
 */
public final class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
