package com.alvavio.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The login state the app keeps (jobs.md §7): typed values come back with their types, and
 * clearing a file drops all its keys but no other file's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SPUtilsTest {

    @Test
    public void valuesRoundTripAndClearEmptiesOneFile() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", SPUtils.get(context, "login_userinfo", "token", ""));
        assertFalse(SPUtils.contains(context, "login_userinfo", "token"));

        SPUtils.put(context, "login_userinfo", "token", "abc");
        SPUtils.put(context, "login_userinfo", "isfull", 1);
        SPUtils.put(context, "first_open", "isAgree", true);

        assertEquals("abc", SPUtils.get(context, "login_userinfo", "token", ""));
        assertEquals(1, SPUtils.get(context, "login_userinfo", "isfull", 0));
        assertEquals(true, SPUtils.get(context, "first_open", "isAgree", false));
        assertTrue(SPUtils.contains(context, "login_userinfo", "token"));

        SPUtils.clear(context, "login_userinfo");
        assertFalse(SPUtils.contains(context, "login_userinfo", "token"));
        assertEquals(0, SPUtils.get(context, "login_userinfo", "isfull", 0));
        assertEquals(true, SPUtils.get(context, "first_open", "isAgree", false));
    }
}
