package com.alvavio.thxs.standard.common.dragger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvavio.base.app.BaseApplication;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import stub.backend.StubBackend;

/**
 * The NetworkAPI every feature module gets is built from the Retrofit of the app component, so
 * its calls go to the host the app was started with and come back unwrapped.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseModuleTest {

    private static StubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StubBackend.start(0);
        // Read by CustomApplication when Robolectric creates it for the test.
        System.setProperty(CustomApplication.HOST_PROPERTY, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(CustomApplication.HOST_PROPERTY);
        backend.stop();
    }

    @Test
    public void networkApiFromTheAppRetrofitReachesTheBackend() throws InterruptedException {
        BaseModule module = new BaseModule();
        NetworkAPI api = module.provideNetworkAPI(
                module.provideRetrofitAPI(BaseApplication.Companion.getInstance().getAppComponent().getRetrofit()));
        Map<String, Object> body = new HashMap<>();
        body.put("version", "");
        body.put("platform", 1);
        final VersionInfo[] result = new VersionInfo[1];
        final Throwable[] error = new Throwable[1];
        api.getVerSion(body).subscribe(new Consumer<VersionInfo>() {
            @Override
            public void accept(VersionInfo info) {
                result[0] = info;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                error[0] = throwable;
            }
        });
        // The answer is delivered on the main looper.
        for (int i = 0; i < 500 && result[0] == null && error[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(error[0]);
        assertNotNull(result[0].getVer_code());
    }
}
