// Stand-in for EasyProtectorLib (com.lahm.library.EasyProtectorLib): the Xposed hook check, done on
// what can be read here - the hook framework's classes, its jar on the system partition, and its
// frames in the current call stack.
package com.lahm.library;

import java.io.File;

public class EasyProtectorLib {

    private static final String XPOSED_BRIDGE = "de.robv.android.xposed.XposedBridge";

    public static boolean checkIsXposedExist() {
        try {
            ClassLoader.getSystemClassLoader().loadClass(XPOSED_BRIDGE);
            return true;
        } catch (ClassNotFoundException e) {
            // not loadable: look further
        }
        if (new File("/system/framework/XposedBridge.jar").exists()) {
            return true;
        }
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (element.getClassName().startsWith("de.robv.android.xposed")) {
                return true;
            }
        }
        return false;
    }
}
