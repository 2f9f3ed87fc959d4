package com.alvavio.thxs.standard.common.dragger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alvavio.base.app.BaseApplication;
import com.alvavio.thxs.standard.api.NetworkAPI;
import com.alvavio.thxs.standard.mine.main.mvp.entity.VersionInfo;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * The NetworkAPI every feature module gets is built from the Retrofit of the app component, so
 * its calls go to the host the app was started with and come back unwrapped.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseModuleTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void networkApiFromTheAppRetrofitReachesTheBackend() throws Exception {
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
        TestBackend.until(() -> result[0] != null || error[0] != null);

        assertNull(error[0]);
        assertNotNull(result[0].getVer_code());
    }
}
