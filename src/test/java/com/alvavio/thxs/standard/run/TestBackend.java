package com.alvavio.thxs.standard.run;

import stub.backend.StubBackend;

/** Starts the stand-in backend once on a free loopback port and points the app at it (stub.host). */
public final class TestBackend {
    private static StubBackend backend;

    private TestBackend() {
    }

    public static synchronized StubBackend start() throws Exception {
        if (backend == null) {
            backend = StubBackend.start(0);
        }
        // again each time: a test that pointed the app elsewhere may have cleared it
        System.setProperty("stub.host", backend.baseUrl());
        return backend;
    }
}
