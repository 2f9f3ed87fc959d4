// Stand-in of the app's server: one request's parameters and caller, as the handlers read them.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Call {

    final State state;
    final JsonObject params;
    final String token;

    Call(StubBackend backend, JsonObject params, String token) {
        this.state = backend.state;
        this.params = params;
        this.token = token == null ? "" : token.trim();
    }

    /** The parameter as text, "" when absent or null. */
    String str(String key) {
        JsonElement value = params.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString().trim() : value.toString();
    }

    boolean has(String key) {
        return !str(key).isEmpty();
    }

    int integer(String key, int defaultValue) {
        String value = str(key);
        if (value.isEmpty()) {
            return defaultValue;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Fail(1, "参数" + key + "格式错误");
        }
    }

    /** A coordinate or other number, null when absent or not a number. */
    Double number(String key) {
        try {
            return has(key) ? Double.valueOf(str(key)) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    int pageIndex() {
        return Math.max(1, integer("pageIndex", 1));
    }

    int pageSize() {
        return Math.min(100, Math.max(1, integer("pageSize", 10)));
    }

    /** The caller's account; code 403 (which the app maps to logout) when the token is missing or unknown. */
    State.User user() {
        State.User user = userOrNull();
        if (user == null) {
            throw new Fail(403, "尚未登录");
        }
        return user;
    }

    State.User userOrNull() {
        State.Session session = state.sessions.get(token);
        return session == null ? null : state.users.get(session.userId);
    }
}
