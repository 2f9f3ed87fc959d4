// Stand-in of the app's server: a plain JDK HTTP server that answers the app's endpoints from in-memory state.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend. Every Retrofit path of the app is relative ("api/mp-v2/..."), so the base
 * URL is just the host: "http://127.0.0.1:PORT/".
 *
 * Pointing the app at it: start it (tests: {@code StubBackend backend = StubBackend.start(0)};
 * alone: {@code main}, which prints the base URL) and set the system property
 * {@code stub.host} to {@link #baseUrl()} before the Application is created. CustomApplication
 * then uses it as the Retrofit base URL and as the host of the absolute URLs OkHttp3Util calls.
 * Without the property the app keeps its own hosts.
 *
 * Seed data: stubs/backend/seed.json, read from the project directory (the working directory of
 * Maven and of the README's start command); -Dstub.seed=PATH reads another file, and
 * -Dstub.setting.NAME=N overrides one of its "settings" (e.g. cash_session_hours) at start.
 */
public class StubBackend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Api {
        Object call(Call call);
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Api> routes = new HashMap<>();
    final State state;
    final String baseUrl;

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String seedPath = System.getProperty("stub.seed", "stubs/backend/seed.json");
        String seed = new String(Files.readAllBytes(new File(seedPath).toPath()), StandardCharsets.UTF_8);
        state = new State(seed, baseUrl);
        AccountApi.register(this);
        WalletApi.register(this);
        MarketApi.register(this);
        executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a backend on 127.0.0.1; port 0 takes a free port. */
    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend did not start", e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:PORT/", the value for the system property stub.host. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The SMS code currently issued to a phone for a type, as the SMS gateway log shows it; null if none. */
    public String smsCode(String telephone, int type) {
        synchronized (state) {
            State.Sms sms = state.sms.get(telephone + "#" + type);
            return sms == null ? null : sms.code;
        }
    }

    /** The last position the app reported for the account (user/geo) as {lat, lng}; null if none. */
    public double[] location(String telephone) {
        synchronized (state) {
            State.User user = state.userByPhone(telephone);
            return user == null || user.lat == null ? null : new double[]{user.lat, user.lng};
        }
    }

    /** The warnings the app reported (Security/Report), oldest first: "warnType from account ID" or "... from guest". */
    public List<String> securityReports() {
        synchronized (state) {
            return new ArrayList<>(state.securityReports);
        }
    }

    void route(String path, Api api) {
        routes.put(path, api);
    }

    static void log(String line) {
        System.out.println("[stub-backend] " + line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            java.net.URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            String method = exchange.getRequestMethod();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith("/cos/")) {
                CosFiles.handle(this, exchange, path.substring("/cos/".length()), body);
                return;
            }
            Api api = routes.get(path.replaceFirst("^/+", ""));
            if (api == null || !("POST".equals(method) || "GET".equals(method))) {
                send(exchange, 404, "text/plain", ("no endpoint " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject params;
            try {
                params = parse(exchange, body);
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", "bad request body".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            synchronized (state) {
                Call call = new Call(this, params, exchange.getRequestHeaders().getFirst("Authorization"));
                try {
                    Object data = api.call(call);
                    envelope.addProperty("code", 0);
                    envelope.addProperty("msg", "success");
                    envelope.add("data", GSON.toJsonTree(data));
                } catch (Fail fail) {
                    envelope.addProperty("code", fail.code);
                    envelope.addProperty("msg", fail.getMessage());
                }
            }
            log(method + " " + path + " -> " + envelope.get("code"));
            send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** JSON body, form body or query string, all into one object of parameters. */
    private static JsonObject parse(HttpExchange exchange, byte[] body) {
        JsonObject params = new JsonObject();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (text.startsWith("{")) {
            JsonElement json = JsonParser.parseString(text);
            params = json.getAsJsonObject();
        } else if (!text.isEmpty() && !type.contains("json")) {
            addForm(params, text);
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            addForm(params, query);
        }
        return params;
    }

    private static void addForm(JsonObject params, String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(key, value);
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    /**
     * Runs the backend on its own: {@code main [port]} (default 8090). Point the app at it with
     * -Dstub.host=http://127.0.0.1:PORT/ ; SMS codes are printed here.
     */
    public static void main(String[] args) {
        StubBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        log("listening on " + backend.baseUrl() + " (set -Dstub.host=" + backend.baseUrl() + " for the app)");
    }
}
