package com.alvavio.thxs.standard.common;

import static org.junit.Assert.assertEquals;

import com.alvavio.base.utils.AppUtils;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.api.NetWorkConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A later start of the app (consent and a login stored) comes back logged in, with the SDKs
 * started by the application rather than the consent dialog; without the stub.host setting it
 * talks to the code's own host.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomApplicationTest {

    @Test
    public void restartRestoresTheStoredLoginAfterConsent() {
        // without the setting, which other test classes leave pointing at their backend
        System.clearProperty(CustomApplication.HOST_PROPERTY);
        CustomApplication app = (CustomApplication) RuntimeEnvironment.getApplication();
        SPUtils.put(app, "first_open", "isAgree", true);
        SPUtils.put(app, "login_userinfo", "token", "token-42");
        SPUtils.put(app, "login_userinfo", "isfull", 1);
        AppUtils.SP_LOGIN_TOKEN_INFO = "";
        AppUtils.SP_LOGIN_IS_FILL_USERINFO = 0;

        app.onCreate();

        assertEquals("token-42", AppUtils.SP_LOGIN_TOKEN_INFO);
        assertEquals(1, AppUtils.SP_LOGIN_IS_FILL_USERINFO);
        assertEquals(NetWorkConstant.URL_BASE, app.getHostURL());
    }
}
