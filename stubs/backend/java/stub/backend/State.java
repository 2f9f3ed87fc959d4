// Stand-in of the app's server: its in-memory data, seeded at start from stubs/backend/seed.json.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class State {

    static final class Session {
        final int userId;
        final long issuedAt;

        Session(int userId, long issuedAt) {
            this.userId = userId;
            this.issuedAt = issuedAt;
        }
    }

    static final class Sms {
        final String code;
        final long expiresAt;

        Sms(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class Captcha {
        final String account;
        final String code;
        final long expiresAt;

        Captcha(String account, String code, long expiresAt) {
            this.account = account;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** One line of a user's ledger; changeType 1 is money in, -1 a withdrawal. Fen throughout. */
    static final class Entry {
        long at;
        int changeType = 1;
        int fen;
        int subjectType;
        String ref = "";
        String bizId = "";
        String title = "";
        String detail = "";
        int cashStatus;
        String channel = "";
    }

    /** A booked arrival (visit) reward: the voucher the user shows in the store. */
    static final class Order {
        String id;
        String visitUuid;
        long at;
        int rpStatus;
        int couponStatus;
        int goodsStatus;
        int rewardFen;
        String code;
    }

    static final class User {
        final int id;
        /** Profile fields under the names the app reads (nickname, avatar_url, sex, birthday, ...). */
        final JsonObject profile = new JsonObject();
        String phone;
        String password;
        String openid;
        int fromId;
        long createdAt;
        boolean abnormal;
        boolean rewarded;
        boolean freeCashed;
        int idAuth;
        int myAuth;
        String faceToken;
        String alipayTarget;
        String jpushId;
        Double lat;
        Double lng;
        JsonObject cert;
        long oldPhoneVerifiedUntil;
        final List<Entry> ledger = new ArrayList<>();
        final LinkedHashSet<String> follows = new LinkedHashSet<>();
        final List<Order> orders = new ArrayList<>();
        final List<JsonObject> missions = new ArrayList<>();
        /** Red packet amounts drawn for this user and held until opened, by welfare uuid. */
        final Map<String, Integer> draws = new HashMap<>();

        User(int id) {
            this.id = id;
        }

        int balance() {
            int sum = 0;
            for (Entry entry : ledger) {
                sum += entry.changeType * entry.fen;
            }
            return sum;
        }

        /** Money earned (withdrawal refunds left out) between two times in seconds. */
        int income(long from, long to) {
            int sum = 0;
            for (Entry entry : ledger) {
                if (entry.changeType == 1 && entry.cashStatus != -2 && entry.at >= from && entry.at < to) {
                    sum += entry.fen;
                }
            }
            return sum;
        }

        String nickname() {
            return State.text(profile, "nickname");
        }

        String avatar() {
            return State.text(profile, "avatar_url");
        }
    }

    final String host;
    final Random random = new SecureRandom();
    final String signSecret;
    final JsonObject settings;
    final List<JsonObject> versions;
    final List<JsonObject> homeTags;
    final List<JsonObject> homeAds;
    final List<JsonObject> labels;
    final JsonObject channels;
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final List<JsonObject> quests;
    final List<JsonObject> visits;
    final JsonObject window;
    final List<JsonObject> welfares;
    final List<JsonObject> missions;
    final JsonObject options;
    final JsonObject invitation;
    final List<JsonObject> launcher;
    final List<JsonObject> cities;
    final Map<String, Integer> hotKeywords = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Captcha> captchas = new HashMap<>();
    final Map<String, Integer> loginFailures = new HashMap<>();
    final Set<String> usedWxCodes = new HashSet<>();
    final Map<String, String[]> touPwds = new HashMap<>();
    final List<String> securityReports = new ArrayList<>();
    final Map<String, long[]> qrCodes = new HashMap<>();
    final Map<String, Long> stsTokens = new HashMap<>();
    final Map<String, CosFiles.Stored> files = new HashMap<>();
    int nextUserId;
    int nextOrderId = 1;

    State(String seedText, String host) {
        this.host = host;
        this.signSecret = randomHex(16);
        // "{host}" becomes this server's base URL and "{today+N}" the date N days from today.
        seedText = seedText.replace("{host}", host);
        Matcher matcher = Pattern.compile("\\{today([+-]\\d+)?\\}").matcher(seedText);
        StringBuffer resolved = new StringBuffer();
        while (matcher.find()) {
            int days = matcher.group(1) == null ? 0 : Integer.parseInt(matcher.group(1).replace("+", ""));
            matcher.appendReplacement(resolved, day(days));
        }
        matcher.appendTail(resolved);
        JsonObject seed = JsonParser.parseString(resolved.toString()).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        for (String key : new ArrayList<>(settings.keySet())) {
            String override = System.getProperty("stub.setting." + key);
            if (override != null) {
                settings.addProperty(key, Integer.valueOf(override));
            }
        }
        versions = list(seed, "versions");
        homeTags = list(seed, "home_tags");
        homeAds = list(seed, "home_ads");
        labels = list(seed, "labels");
        channels = seed.getAsJsonObject("channels");
        for (JsonObject store : list(seed, "stores")) {
            stores.put(text(store, "id"), store);
        }
        quests = list(seed, "quests");
        visits = list(seed, "visits");
        window = seed.getAsJsonObject("window");
        welfares = list(seed, "welfares");
        missions = list(seed, "missions");
        options = seed.getAsJsonObject("options");
        invitation = seed.getAsJsonObject("invitation");
        launcher = list(seed, "launcher");
        cities = list(seed, "cities");
        for (Map.Entry<String, JsonElement> keyword : seed.getAsJsonObject("hot_keywords").entrySet()) {
            hotKeywords.put(keyword.getKey(), keyword.getValue().getAsInt());
        }
        nextUserId = setting("first_user_id");
        for (JsonObject seeded : list(seed, "users")) {
            seedUser(seeded);
        }
    }

    private void seedUser(JsonObject seeded) {
        User user = new User(seeded.get("id").getAsInt());
        nextUserId = Math.max(nextUserId, user.id + 1);
        user.phone = seeded.has("telephone") ? text(seeded, "telephone") : null;
        user.password = seeded.has("password") ? text(seeded, "password") : null;
        user.openid = seeded.has("wx_openid") ? text(seeded, "wx_openid") : null;
        user.fromId = integer(seeded, "from_id");
        user.createdAt = now() - 3600L * integer(seeded, "hours_ago");
        user.abnormal = integer(seeded, "abnormal") == 1;
        user.idAuth = integer(seeded, "id_auth");
        user.myAuth = integer(seeded, "my_auth");
        user.rewarded = true;
        if (seeded.has("session")) {
            JsonObject session = seeded.getAsJsonObject("session");
            sessions.put(text(session, "token"), new Session(user.id, now() - 3600L * integer(session, "hours_ago")));
        }
        JsonObject profile = seeded.getAsJsonObject("profile");
        defaults(user);
        for (Map.Entry<String, JsonElement> field : profile.entrySet()) {
            user.profile.add(field.getKey(), field.getValue());
        }
        for (JsonObject line : list(seeded, "ledger")) {
            Entry entry = new Entry();
            entry.at = now() - 3600L * integer(line, "hours_ago");
            entry.changeType = line.has("changeType") ? integer(line, "changeType") : 1;
            entry.fen = integer(line, "fen");
            entry.subjectType = integer(line, "subject_type");
            entry.ref = text(line, "ref");
            entry.cashStatus = integer(line, "cashStatus");
            entry.channel = text(line, "cash_channel");
            describe(entry, line);
            user.ledger.add(entry);
        }
        for (JsonElement bizId : seeded.getAsJsonArray("follows")) {
            user.follows.add(bizId.getAsString());
        }
        for (JsonObject booked : list(seeded, "orders")) {
            Order order = newOrder(text(booked, "visit"));
            order.at = now() - 3600L * integer(booked, "hours_ago");
            order.rpStatus = integer(booked, "rp_status");
            order.couponStatus = integer(booked, "coupon_status");
            order.goodsStatus = integer(booked, "goods_status");
            user.orders.add(order);
        }
        user.missions.addAll(list(seeded, "missions"));
        users.put(user.id, user);
    }

    /** Title, store and wording of a ledger line from what it refers to. */
    void describe(Entry entry, JsonObject line) {
        JsonObject subject = null;
        if (entry.subjectType == 1) {
            subject = find(quests, entry.ref);
            entry.detail = "悬赏奖励";
        } else if (entry.subjectType == 2) {
            subject = find(visits, entry.ref);
            entry.detail = "到店奖励";
        } else if (entry.subjectType == 3) {
            subject = find(welfares, entry.ref);
            entry.detail = "到店红包";
        } else if (entry.subjectType == 10) {
            entry.detail = "平台奖励";
        } else if (entry.subjectType == 11) {
            entry.detail = "邀请奖励";
        }
        if (subject != null) {
            entry.bizId = text(subject, "biz_id");
            entry.title = subject.has("title") ? text(subject, "title") : text(store(entry.bizId), "biz_name");
        }
        if (line != null && line.has("title")) {
            entry.title = text(line, "title");
        }
    }

    void defaults(User user) {
        String[] empty = {"nickname", "avatar_url", "signature", "introduce", "birthday", "address", "star_sign",
                "height", "weight", "job", "income", "hobbies"};
        for (String key : empty) {
            user.profile.addProperty(key, "");
        }
        user.profile.addProperty("sex", 0);
        user.profile.addProperty("sex_status", 0);
        user.profile.addProperty("birthday_status", 0);
        user.profile.addProperty("job_id", 0);
        user.profile.addProperty("isFilledBaseInfo", 0);
        user.profile.addProperty("energyLevel", setting("start_energy_level"));
        String code;
        do {
            code = "T" + digits(6);
        } while (userByInvCode(code) != null);
        user.profile.addProperty("inv_code", code);
    }

    User createUser(String phone, String openid) {
        User user = new User(nextUserId++);
        user.phone = phone;
        user.openid = openid;
        user.createdAt = now();
        defaults(user);
        user.profile.addProperty("nickname", phone != null ? "用户" + phone.substring(phone.length() - 4) : "微信用户" + user.id);
        users.put(user.id, user);
        StubBackend.log("new account " + user.id + (phone != null ? " phone " + phone : " wechat " + openid));
        return user;
    }

    String issueToken(User user) {
        String token = randomHex(20);
        sessions.put(token, new Session(user.id, now()));
        return token;
    }

    User userByPhone(String phone) {
        for (User user : users.values()) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    User userByOpenid(String openid) {
        for (User user : users.values()) {
            if (openid.equals(user.openid)) {
                return user;
            }
        }
        return null;
    }

    User userByInvCode(String code) {
        for (User user : users.values()) {
            if (code.equals(text(user.profile, "inv_code"))) {
                return user;
            }
        }
        return null;
    }

    Entry credit(User user, int fen, int subjectType, String ref) {
        Entry entry = new Entry();
        entry.at = now();
        entry.fen = fen;
        entry.subjectType = subjectType;
        entry.ref = ref;
        describe(entry, null);
        user.ledger.add(entry);
        return entry;
    }

    Order newOrder(String visitUuid) {
        Order order = new Order();
        order.id = "VO" + (nextOrderId++);
        order.visitUuid = visitUuid;
        order.at = now();
        order.code = randomHex(8);
        return order;
    }

    JsonObject store(String bizId) {
        JsonObject store = stores.get(bizId);
        return store == null ? new JsonObject() : store;
    }

    static JsonObject find(List<JsonObject> items, String uuid) {
        for (JsonObject item : items) {
            if (uuid.equals(text(item, "uuid"))) {
                return item;
            }
        }
        return null;
    }

    /** The item's own coordinates, else its store's; null when neither has any. */
    double[] position(JsonObject item) {
        JsonObject source = item.has("lat") ? item : store(text(item, "biz_id"));
        if (!source.has("lat") || !source.has("lng")) {
            return null;
        }
        return new double[]{source.get("lat").getAsDouble(), source.get("lng").getAsDouble()};
    }

    /** Metres from (lat, lng) to the item, -1 when either position is unknown. */
    double distance(Double lat, Double lng, JsonObject item) {
        double[] at = position(item);
        if (lat == null || lng == null || at == null) {
            return -1;
        }
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(at[0]);
        double dp = p2 - p1;
        double dl = Math.toRadians(at[1] - lng);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** 2 not started, 1 running, 0 ended, from date_from / date_to ("yyyy-MM-dd"). */
    static int period(JsonObject item) {
        String today = day(0);
        if (item.has("date_from") && today.compareTo(text(item, "date_from")) < 0) {
            return 2;
        }
        if (item.has("date_to") && today.compareTo(text(item, "date_to")) > 0) {
            return 0;
        }
        return 1;
    }

    int setting(String key) {
        return settings.get(key).getAsInt();
    }

    void countSearch(String keyword) {
        if (!keyword.isEmpty()) {
            Integer count = hotKeywords.get(keyword);
            hotKeywords.put(keyword, count == null ? 1 : count + 1);
        }
    }

    static <T> List<T> page(List<T> all, Call call) {
        int from = (call.pageIndex() - 1) * call.pageSize();
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + call.pageSize())));
    }

    /** A page of a list answer: {total, rows}. */
    static JsonObject paged(int total, JsonArray rows) {
        JsonObject result = new JsonObject();
        result.addProperty("total", total);
        result.add("rows", rows);
        return result;
    }

    static List<JsonObject> list(JsonObject parent, String key) {
        List<JsonObject> items = new ArrayList<>();
        JsonArray array = parent.getAsJsonArray(key);
        if (array != null) {
            for (JsonElement element : array) {
                items.add(element.getAsJsonObject());
            }
        }
        return items;
    }

    static String text(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int integer(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? 0 : value.getAsInt();
    }

    /** A shallow copy, so answers never hand out the stored objects themselves. */
    static JsonObject copy(JsonObject item) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : item.entrySet()) {
            copy.add(field.getKey(), field.getValue());
        }
        return copy;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    static String month(long at) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(at * 1000));
    }

    static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    String randomHex(int bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            hex.append(String.format("%02x", random.nextInt(256)));
        }
        return hex.toString();
    }

    String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }
}
