/*
 * Runs under Robolectric with TestBaseApplication, so each test uses the Retrofit that
 * BaseApplication's component builds, while the only network peer is a local HttpServer started
 * once for the class. The server records three request headers into lastHeaders for the assertions
 * to read. The first test checks that the token, user agent and cookie make the round trip. The
 * second test sends six canned answers through the app's error pipeline and checks which
 * NormalObserver callbacks fire and which code and message arrive.
 */
package com.alvavio.base.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvavio.base.app.BaseApplication;
import com.alvavio.base.app.TestBaseApplication;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.exception.ExceptionEngine;
import com.alvavio.base.exception.HttpError;
import com.alvavio.base.exception.ServerException;
import com.alvavio.base.net.NormalObserver;
import com.alvavio.base.net.cookie.PersistentCookieJar;
import com.alvavio.base.net.cookie.cache.SetCookieCache;
import com.alvavio.base.net.cookie.persistence.SharedPrefsCookiePersistor;
import com.alvavio.base.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Requests through the Retrofit that BaseApplication's DaggerAppComponent builds, against a
 * loopback server: path "api/STATUS/BODY" answers with that HTTP status and body, sets the cookie
 * sid=sSTATUS and keeps the request's Authorization, User-Agent and Cookie headers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestBaseApplication.class)
public class NetWorkModuleTest {

    /**
     * Status and body travel in the path so a single endpoint can produce any answer; the empty
     * map is the POST body.
     */
    interface Api {
        @POST("api/{status}/{body}")
        Observable<String> call(@Path("status") int status, @Path("body") String body, @Body Map<String, Object> map);
    }

    private static HttpServer server;
    /**
     * The server thread writes this map and the test thread reads it, so the server locks it, and
     * each request clears it so only the latest request's headers remain.
     */
    private static final Map<String, String> lastHeaders = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick any free port, which is read back below to build hostUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            // For /api/200/x the split gives ["", "api", "200", "x"], so parts[2] is the status
            // and parts[3] is the body; getPath is decoded, so a JSON body that Retrofit
            // percent-encoded comes back as written.
            String[] parts = exchange.getRequestURI().getPath().split("/");
            synchronized (lastHeaders) {
                lastHeaders.clear();
                for (String name : new String[]{"Authorization", "User-Agent", "Cookie"}) {
                    lastHeaders.put(name, exchange.getRequestHeaders().getFirst(name));
                }
            }
            byte[] body = parts[3].getBytes(StandardCharsets.UTF_8);
            // Max-Age makes this a persistent cookie, which the restored-jar check in the first
            // test relies on.
            exchange.getResponseHeaders().add("Set-Cookie", "sid=s" + parts[2] + "; Path=/; Max-Age=3600");
            exchange.sendResponseHeaders(Integer.parseInt(parts[2]), body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // This must be set before each test's application is created, because getHostURL returns
        // this static.
        TestBaseApplication.hostUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private Api api() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent().getRetrofit().create(Api.class);
    }

    @Test
    public void requestCarriesTokenUserAgentAndTheCookiesItWasGiven() {
        AppUtils.SP_LOGIN_TOKEN_INFO = "token-1";
        api().call(200, "{\"code\":0}", new HashMap<>()).blockingFirst();
        // The raw token is expected as Authorization, with nothing added in front of it.
        assertEquals("token-1", lastHeaders.get("Authorization"));
        assertTrue(lastHeaders.get("User-Agent"), lastHeaders.get("User-Agent").endsWith("(android/thxs/app/okhttp/3.11.0)"));

        // The first answer set sid=s200, so this second request must send it back.
        api().call(200, "{\"code\":0}", new HashMap<>()).blockingFirst();
        assertEquals("sid=s200", lastHeaders.get("Cookie"));

        // The cookie has an expiry, so a jar built later (a new process) still sends it.
        List<Cookie> restored = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(RuntimeEnvironment.getApplication()))
                .loadForRequest(HttpUrl.get(TestBaseApplication.hostUrl));
        assertEquals("s200", restored.get(0).value());
    }

    /**
     * The envelope is unwrapped as the app's NetworkAPI does: code != 0 is a ServerException, and
     * every error goes through ExceptionEngine to a NormalObserver.
     */
    @Test
    public void errorsBecomeTheApiExceptionsExceptionEngineMaps() {
        // Each entry is STATUS/BODY, and codes, messages and callbacks are parallel arrays read at
        // the same index. Example: 200 with code -101 ends as HttpError.UNUSUALIDENTY with
        // MESSAGE_UNUSUAL_IDENTY, and onError runs before onCodeState, giving "error codeState".
        String[] answers = {"200/{\"code\":403,\"msg\":\"no\"}", "200/{\"code\":-101,\"msg\":\"no\"}",
                "200/{\"code\":71004,\"msg\":\"wrong password\"}", "401/{}", "400/{}", "500/{}"};
        int[] codes = {HttpError.LOGIN_ERROR, HttpError.UNUSUALIDENTY, 71004,
                HttpError.LOGIN_ERROR, HttpError.HTTP_BAD_REQUEST, HttpError.HTTP_ERROR};
        String[] messages = {"用户登录授权过期，请重新登录", ApiException.MESSAGE_UNUSUAL_IDENTY, "wrong password",
                "用户登录授权过期，请重新登录", ApiException.MESSAGE_HTTP_BAD_REQUEST, ApiException.MESSAGE_NETWORK_ERROR};
        // A body code of 403 and an HTTP 401 both end in onGoLogin with the same login code and
        // message, while 71004 keeps the server's own text and only fires onError.
        String[] callbacks = {"error login", "error codeState", "error", "error login", "error", "error"};
        for (int i = 0; i < answers.length; i++) {
            String[] answer = answers[i].split("/", 2);
            final StringBuilder calls = new StringBuilder();
            // The one-element array lets the anonymous observer store the exception it receives.
            final ApiException[] received = new ApiException[1];
            api().call(Integer.parseInt(answer[0]), answer[1], new HashMap<>())
                    .map(s -> {
                        JsonObject envelope = JsonParser.parseString(s).getAsJsonObject();
                        // A non-zero code becomes a ServerException carrying the server's code and
                        // msg, which ExceptionEngine then maps.
                        if (envelope.get("code").getAsInt() != 0) {
                            throw new ServerException(envelope.get("code").getAsInt(), envelope.get("msg").getAsString());
                        }
                        return envelope;
                    })
                    .onErrorResumeNext((Throwable e) -> Observable.error(ExceptionEngine.handleException(e)))
                    .subscribe(new NormalObserver<JsonObject>() {
                        @Override
                        protected void onError(ApiException ex) {
                            received[0] = ex;
                            calls.append("error");
                        }

                        @Override
                        protected void onSuccess(JsonObject o) {
                            calls.append("success");
                        }

                        @Override
                        protected void onCodeState(ApiException ex) {
                            calls.append(" codeState");
                        }

                        @Override
                        protected void onGoLogin() {
                            calls.append(" login");
                        }
                    });
            // These checks run right after subscribe returns, so the whole chain must finish on
            // this thread. Each answer string is the assertion message, so a failing case names
            // itself.
            assertEquals(answers[i], callbacks[i], calls.toString());
            assertEquals(answers[i], codes[i], received[0].getCode());
            assertEquals(answers[i], messages[i], received[0].getDisplayMessage());
        }
    }
}
