/*
 * Starts a stub backend on port 0 for each test and points the app's host property at its base
 * URL. The test then posts to an absolute URL on a different host and waits on a latch for the
 * OkHttp callback. It passes only if the answer was 200 and the backend recorded an SMS code for
 * the posted phone and type.
 */
package com.alvavio.thxs.standard.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alvavio.thxs.standard.common.CustomApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import stub.backend.StubBackend;

/**
 * The absolute URLs written in the code (another host) reach the backend the stub.host setting
 * names, with their form parameters.
 */
public class OkHttp3UtilTest {

    private StubBackend backend;

    @Before
    public void setUp() {
        backend = StubBackend.start(0);
        System.setProperty(CustomApplication.HOST_PROPERTY, backend.baseUrl());
    }

    @After
    public void tearDown() {
        // Clearing the property before stopping keeps later test classes from aiming at a backend
        // that is gone.
        System.clearProperty(CustomApplication.HOST_PROPERTY);
        backend.stop();
    }

    @Test
    public void absoluteUrlIsPostedToTheConfiguredHost() throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("telephone", "13912345678");
        params.put("type", "1");
        // The status stays -1 if the call fails or never answers, so the 200 check also covers a
        // timeout.
        final int[] status = {-1};
        final CountDownLatch done = new CountDownLatch(1);
        OkHttp3Util.doPost("https://api.example/api/mp-v2/sms/send", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) {
                status[0] = response.code();
                response.close();
                done.countDown();
            }
        });
        // The await result is ignored; a timeout shows up as a status still at -1.
        done.await(10, TimeUnit.SECONDS);

        assertEquals(200, status[0]);
        // Proves the form parameters arrived: the backend holds a code for telephone 13912345678
        // with type 1.
        assertNotNull(backend.smsCode("13912345678", 1));
    }
}
