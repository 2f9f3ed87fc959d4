// Stand-in of the app's server: tasks, arrival rewards and vouchers, stores, follows, rankings, search, sharing, versions and options.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MarketApi {

    private MarketApi() {
    }

    static void register(StubBackend backend) {
        backend.route("api/mp-v2/config/get", MarketApi::config);
        backend.route("api/mp-v2/Ad/AdfieldList", call -> call.state.labels);
        backend.route("api/mp-v2/Ad/ExhAdfield", MarketApi::channel);
        backend.route("api/mp-v2/market/list", MarketApi::questList);
        backend.route("api/mp-v2/market/locations", MarketApi::questLocations);
        backend.route("api/mp-v2/visit/list", MarketApi::visitList);
        backend.route("api/mp-v2/visit/locations", MarketApi::visitLocations);
        backend.route("api/mp-v2/VisitsWindow/IdentifyingThemes", MarketApi::themeWindow);
        backend.route("api/mp-v2/visit/order", MarketApi::bookVisit);
        backend.route("api/mp-v2/visit/qrCode", MarketApi::voucherCode);
        backend.route("api/mp-v2/visit/rewardStatus", MarketApi::voucherStatus);
        // The store's scanner side (no caller in the app): scanning a voucher code pays and marks it used.
        backend.route("api/mp-v2/visit/scan", MarketApi::storeScanVoucher);
        backend.route("api/mp-v2/visitOrder/list", MarketApi::voucherList);
        backend.route("api/mp-v2/visit/orderDetail", MarketApi::voucherDetail);
        backend.route("api/mp-v2/biz/info", MarketApi::storeInfo);
        backend.route("api/mp-v2/biz/ongoingQuests", MarketApi::storeQuests);
        backend.route("api/mp-v2/biz/ongoingVisits", MarketApi::storeVisits);
        backend.route("api/mp-v2/follow/set", MarketApi::follow);
        backend.route("api/mp-v2/follow/list", MarketApi::followList);
        backend.route("api/mp-v2/ranking/list", MarketApi::ranking);
        backend.route("api/mp-v2/GeoPosition/CityProgrammes", call -> call.state.cities);
        backend.route("api/mp-v2/search/stats", MarketApi::hotKeywords);
        backend.route("api/mp-v2/search/subjects", MarketApi::searchStores);
        backend.route("api/mp-v2/sel/options", MarketApi::options);
        backend.route("api/mp-v2/ver/check", MarketApi::versionCheck);
        backend.route("api/mp-v2/Share/getShareInfoByUUID", MarketApi::shareInfo);
        backend.route("apt/ce-f1/Jpctq/QkxKrtRdg", MarketApi::makeSharePassword);
        backend.route("api/mp-v2/Share/SpotTouPwd", MarketApi::readSharePassword);
        backend.route("api/mp-v2/mission/list", MarketApi::missionList);
        backend.route("api/mp-v2/mission/myMissionList", MarketApi::myMissions);
        backend.route("api/hd/launcher/search", MarketApi::launcher);
        backend.route("api/mp-v2/service/covGroup", MarketApi::conversationGroups);
        backend.route("api/mp-v2/im/readStatus", MarketApi::readStatus);
        backend.route("api/mp-v2/Security/Report", MarketApi::report);
        backend.route("api/mp-v2/cos/sts", MarketApi::uploadCredentials);
    }

    private static Object config(Call call) {
        JsonObject config = new JsonObject();
        if ("home_tag".equals(call.str("key"))) {
            JsonArray tags = new JsonArray();
            for (JsonObject tag : call.state.homeTags) {
                JsonObject row = State.copy(tag);
                row.addProperty("select", tags.size() == 0);
                tags.add(row);
            }
            config.add("tags", tags);
        } else if ("home_ads".equals(call.str("key"))) {
            config.add("ad_map_top", StubBackend.GSON.toJsonTree(call.state.homeAds));
        } else {
            throw new Fail(1, "配置不存在");
        }
        return config;
    }

    private static Object channel(Call call) {
        JsonObject channel = call.state.channels.getAsJsonObject(call.str("id"));
        if (channel == null) {
            throw new Fail(1, "频道不存在");
        }
        return channel;
    }

    private static boolean listed(JsonObject item, String key, String id) {
        JsonArray ids = item.getAsJsonArray(key);
        if (ids != null) {
            for (JsonElement element : ids) {
                if (element.getAsString().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean matches(State state, JsonObject item, String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        String text = State.text(item, "title") + " " + State.text(item, "tags") + " "
                + State.text(state.store(State.text(item, "biz_id")), "biz_name");
        return text.contains(keyword);
    }

    /** Nearest first when a position is known; items without coordinates go last. */
    private static void byDistance(final State state, List<JsonObject> items, final Double lat, final Double lng) {
        if (lat == null || lng == null) {
            return;
        }
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                double da = state.distance(lat, lng, a);
                double db = state.distance(lat, lng, b);
                return Double.compare(da < 0 ? Double.MAX_VALUE : da, db < 0 ? Double.MAX_VALUE : db);
            }
        });
    }

    private static JsonObject questRow(Call call, JsonObject quest, Double lat, Double lng) {
        JsonObject row = State.copy(quest);
        row.remove("tag_ids");
        row.remove("label_ids");
        row.addProperty("biz_name", State.text(call.state.store(State.text(quest, "biz_id")), "biz_name"));
        State.User user = call.userOrNull();
        row.addProperty("rewardStatus", user != null && WalletApi.received(user, 1, State.text(quest, "uuid")) != null ? 1 : 0);
        row.addProperty("distance", call.state.distance(lat, lng, quest));
        return row;
    }

    private static Object quests(Call call, List<JsonObject> found) {
        Double lat = call.number("lat");
        Double lng = call.number("lng");
        byDistance(call.state, found, lat, lng);
        JsonArray rows = new JsonArray();
        for (JsonObject quest : State.page(found, call)) {
            rows.add(questRow(call, quest, lat, lng));
        }
        return State.paged(found.size(), rows);
    }

    /** Reward tasks filtered by square tag (tagId), label channel (bizFlag) and keyword, nearest first. */
    private static Object questList(Call call) {
        String keyword = call.str("keyword");
        call.state.countSearch(keyword);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject quest : call.state.quests) {
            if ((!call.has("tagId") || listed(quest, "tag_ids", call.str("tagId")))
                    && (!call.has("bizFlag") || listed(quest, "label_ids", call.str("bizFlag")))
                    && matches(call.state, quest, keyword)) {
                found.add(quest);
            }
        }
        return quests(call, found);
    }

    private static boolean audience(Call call, JsonObject item) {
        int sex = call.integer("sexLimit", 0);
        int itemSex = State.integer(item, "sex");
        int maxAge = item.has("max_age") ? State.integer(item, "max_age") : 99;
        return (sex == 0 || itemSex == 0 || sex == itemSex)
                && State.integer(item, "min_age") <= call.integer("maxAge", 99) && maxAge >= call.integer("minAge", 0);
    }

    /** Map markers: tasks with places left within `distance` metres whose audience overlaps the filter. */
    private static Object questLocations(Call call) {
        Double lat = call.number("lat");
        Double lng = call.number("lng");
        int radius = call.integer("distance", 10000);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject quest : call.state.quests) {
            double metres = call.state.distance(lat, lng, quest);
            if (State.integer(quest, "surplus") > 0 && metres >= 0 && metres <= radius && audience(call, quest)) {
                found.add(quest);
            }
        }
        byDistance(call.state, found, lat, lng);
        JsonArray markers = new JsonArray();
        for (JsonObject quest : found) {
            double[] at = call.state.position(quest);
            JsonObject marker = new JsonObject();
            marker.addProperty("uuid", State.text(quest, "uuid"));
            marker.addProperty("title", State.text(quest, "title"));
            marker.addProperty("lat", String.valueOf(at[0]));
            marker.addProperty("lng", String.valueOf(at[1]));
            marker.addProperty("share_reward_fen", State.integer(quest, "share_reward_fen"));
            markers.add(marker);
        }
        return markers;
    }

    private static State.Order orderOf(State.User user, String visitUuid) {
        if (user != null) {
            for (State.Order order : user.orders) {
                if (order.visitUuid.equals(visitUuid)) {
                    return order;
                }
            }
        }
        return null;
    }

    private static JsonObject visitRow(Call call, JsonObject visit, Double lat, Double lng) {
        JsonObject row = State.copy(visit);
        State.Order order = orderOf(call.userOrNull(), State.text(visit, "uuid"));
        row.addProperty("biz_name", State.text(call.state.store(State.text(visit, "biz_id")), "biz_name"));
        row.addProperty("defindtype", 0);
        row.addProperty("distance", call.state.distance(lat, lng, visit));
        row.addProperty("hasTask", State.integer(visit, "joined_num") < State.integer(visit, "total_num") ? 1 : 0);
        row.addProperty("hasReward", State.integer(visit, "rp_got_num") < State.integer(visit, "rp_amount") ? 1 : 0);
        row.addProperty("orderStatus", order == null ? 0 : order.rpStatus == 1 ? 2 : 1);
        return row;
    }

    private static Object visits(Call call, List<JsonObject> found) {
        Double lat = call.number("lat");
        Double lng = call.number("lng");
        byDistance(call.state, found, lat, lng);
        JsonArray rows = new JsonArray();
        for (JsonObject visit : State.page(found, call)) {
            rows.add(visitRow(call, visit, lat, lng));
        }
        return State.paged(found.size(), rows);
    }

    /** Running arrival rewards matching the keyword, nearest first. */
    private static Object visitList(Call call) {
        String keyword = call.str("keyword");
        call.state.countSearch(keyword);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject visit : call.state.visits) {
            if (State.period(visit) == 1 && matches(call.state, visit, keyword)) {
                found.add(visit);
            }
        }
        return visits(call, found);
    }

    private static Object visitLocations(Call call) {
        Double lat = call.number("lat");
        Double lng = call.number("lng");
        int radius = call.integer("distance", 10000);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject visit : call.state.visits) {
            double metres = call.state.distance(lat, lng, visit);
            if (State.period(visit) == 1 && (lat == null || (metres >= 0 && metres <= radius))) {
                found.add(visit);
            }
        }
        byDistance(call.state, found, lat, lng);
        JsonArray markers = new JsonArray();
        for (JsonObject visit : found) {
            double[] at = call.state.position(visit);
            JsonObject marker = new JsonObject();
            marker.addProperty("uuid", State.text(visit, "uuid"));
            marker.addProperty("title", State.text(visit, "title"));
            marker.addProperty("biz_id", State.text(visit, "biz_id"));
            marker.addProperty("lat", at == null ? "" : String.valueOf(at[0]));
            marker.addProperty("lng", at == null ? "" : String.valueOf(at[1]));
            marker.addProperty("max_fen", State.integer(visit, "max_fen"));
            marker.addProperty("share_fen", State.integer(visit, "share_fen"));
            markers.add(marker);
        }
        return markers;
    }

    private static Object themeWindow(Call call) {
        JsonObject window = call.state.window;
        if (window == null || State.period(window) != 1) {
            throw new Fail(1, "暂无专区");
        }
        JsonObject row = State.copy(window);
        row.addProperty("defindtype", 1);
        return row;
    }

    /** Books a place on an arrival reward: the voucher of the caller for it. */
    private static Object bookVisit(Call call) {
        State.User user = call.user();
        JsonObject visit = State.find(call.state.visits, call.str("uuid"));
        if (visit == null) {
            throw new Fail(1, "活动不存在");
        }
        if (orderOf(user, State.text(visit, "uuid")) != null) {
            throw new Fail(1, "您已预约过该活动");
        }
        if (State.period(visit) != 1) {
            throw new Fail(1, "活动不在进行中");
        }
        if (State.integer(visit, "joined_num") >= State.integer(visit, "total_num")) {
            throw new Fail(1, "名额已领光");
        }
        visit.addProperty("joined_num", State.integer(visit, "joined_num") + 1);
        State.Order order = call.state.newOrder(State.text(visit, "uuid"));
        user.orders.add(order);
        JsonObject result = new JsonObject();
        result.addProperty("visit_id", order.id);
        return result;
    }

    /** 1 valid, 2 used (scanned in the store), 3 expired. */
    private static int flag(State state, State.Order order) {
        if (order.rpStatus == 1) {
            return 2;
        }
        JsonObject visit = State.find(state.visits, order.visitUuid);
        return visit == null || State.period(visit) == 0 ? 3 : 1;
    }

    /** The caller's voucher by its id (visit_id) or by the arrival reward's uuid. */
    private static State.Order voucher(Call call) {
        State.User user = call.user();
        String id = call.has("visit_id") ? call.str("visit_id") : call.str("uuid");
        for (State.Order order : user.orders) {
            if (order.id.equals(id) || order.visitUuid.equals(id)) {
                return order;
            }
        }
        throw new Fail(1, "凭证不存在");
    }

    private static JsonObject voucherRow(State state, State.Order order) {
        JsonObject visit = State.find(state.visits, order.visitUuid);
        JsonObject store = state.store(State.text(visit, "biz_id"));
        JsonObject row = State.copy(visit);
        for (String key : new String[]{"biz_name", "logo", "telephone", "city", "addr", "lat", "lng"}) {
            row.addProperty(key, State.text(store, key));
        }
        row.addProperty("visit_id", order.id);
        row.addProperty("rp_status", order.rpStatus);
        row.addProperty("coupon_status", order.couponStatus);
        row.addProperty("goods_status", order.goodsStatus);
        row.addProperty("flag", flag(state, order));
        row.addProperty("created_at", order.at);
        return row;
    }

    private static Object voucherList(Call call) {
        State.User user = call.user();
        int wanted = call.integer("flag", 1);
        List<State.Order> found = new ArrayList<>();
        for (int i = user.orders.size() - 1; i >= 0; i--) {
            if (flag(call.state, user.orders.get(i)) == wanted) {
                found.add(user.orders.get(i));
            }
        }
        JsonArray rows = new JsonArray();
        for (State.Order order : State.page(found, call)) {
            rows.add(voucherRow(call.state, order));
        }
        return State.paged(found.size(), rows);
    }

    private static Object voucherDetail(Call call) {
        State.Order order = voucher(call);
        JsonObject detail = voucherRow(call.state, order);
        detail.addProperty("user_id", call.user().id);
        return detail;
    }

    private static Object voucherCode(Call call) {
        State.Order order = voucher(call);
        if (flag(call.state, order) != 1) {
            throw new Fail(1, "资格码已被使用或已过期");
        }
        JsonObject visit = State.find(call.state.visits, order.visitUuid);
        JsonObject code = new JsonObject();
        code.addProperty("code", order.code);
        code.addProperty("visit_id", order.id);
        code.addProperty("coupon_id", State.integer(visit, "coupon_id"));
        code.addProperty("date_to", State.text(visit, "date_to"));
        code.addProperty("rp_status", order.rpStatus);
        return code;
    }

    private static Object voucherStatus(Call call) {
        State.Order order = voucher(call);
        JsonObject status = new JsonObject();
        status.addProperty("visit_id", order.id);
        status.addProperty("rp_status", order.rpStatus);
        status.addProperty("goods_status", order.goodsStatus);
        status.addProperty("coupon_status", order.couponStatus);
        status.addProperty("reward_fen", order.rewardFen);
        return status;
    }

    private static Object storeScanVoucher(Call call) {
        State state = call.state;
        for (State.User user : state.users.values()) {
            for (State.Order order : user.orders) {
                if (order.code.equals(call.str("code"))) {
                    if (flag(state, order) != 1) {
                        throw new Fail(1, "资格码已被使用或已过期");
                    }
                    JsonObject visit = State.find(state.visits, order.visitUuid);
                    if (State.integer(visit, "rp_got_num") < State.integer(visit, "rp_amount")) {
                        visit.addProperty("rp_got_num", State.integer(visit, "rp_got_num") + 1);
                        order.rewardFen = State.integer(visit, "rp_fen");
                        state.credit(user, order.rewardFen, 2, order.visitUuid);
                    }
                    order.rpStatus = 1;
                    if (State.integer(visit, "coupon_id") > 0) {
                        order.couponStatus = 1;
                        visit.addProperty("coupon_got_num", State.integer(visit, "coupon_got_num") + 1);
                    }
                    if (State.integer(visit, "goods_id") > 0) {
                        order.goodsStatus = 1;
                        visit.addProperty("goods_got_num", State.integer(visit, "goods_got_num") + 1);
                    }
                    JsonObject result = new JsonObject();
                    result.addProperty("reward_fen", order.rewardFen);
                    return result;
                }
            }
        }
        throw new Fail(1, "资格码无效");
    }

    private static JsonObject storeOf(Call call) {
        JsonObject store = call.state.stores.get(call.str("bizId"));
        if (store == null) {
            throw new Fail(1, "商家不存在");
        }
        return store;
    }

    private static List<JsonObject> ofStore(List<JsonObject> items, String bizId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (bizId.equals(State.text(item, "biz_id")) && State.period(item) == 1) {
                found.add(item);
            }
        }
        return found;
    }

    private static Object storeInfo(Call call) {
        JsonObject store = storeOf(call);
        String bizId = State.text(store, "id");
        State.User user = call.userOrNull();
        JsonObject info = State.copy(store);
        info.addProperty("isFollow", user != null && user.follows.contains(bizId) ? 1 : 0);
        List<JsonObject> quests = ofStore(call.state.quests, bizId);
        info.addProperty("questNum", String.valueOf(quests.size()));
        if (!quests.isEmpty()) {
            JsonObject ongoing = new JsonObject();
            ongoing.addProperty("uuid", State.text(quests.get(0), "uuid"));
            ongoing.addProperty("share_reward_fen", State.integer(quests.get(0), "share_reward_fen"));
            info.add("ongoingQuest", ongoing);
        }
        JsonObject welfare = WalletApi.welfareOf(call.state, bizId);
        boolean open = welfare != null && State.period(welfare) == 1;
        info.addProperty("redPackFen", open ? State.integer(welfare, "max_reward_fen") : 0);
        info.addProperty("surplusRedPackNum", open ? State.integer(welfare, "total_num") - State.integer(welfare, "rec_num") : 0);
        int received = 0;
        if (user != null) {
            for (State.Entry entry : user.ledger) {
                if (entry.changeType == 1 && bizId.equals(entry.bizId)) {
                    received += entry.fen;
                }
            }
        }
        info.addProperty("receivedRewardFen", received);
        return info;
    }

    private static Object storeQuests(Call call) {
        return quests(call, ofStore(call.state.quests, State.text(storeOf(call), "id")));
    }

    private static Object storeVisits(Call call) {
        return visits(call, ofStore(call.state.visits, State.text(storeOf(call), "id")));
    }

    private static Object follow(Call call) {
        State.User user = call.user();
        JsonObject store = storeOf(call);
        String bizId = State.text(store, "id");
        boolean following = !user.follows.remove(bizId);
        if (following) {
            user.follows.add(bizId);
        }
        store.addProperty("fans_num", State.integer(store, "fans_num") + (following ? 1 : -1));
        JsonObject state = new JsonObject();
        state.addProperty("status", following ? 1 : 0);
        return state;
    }

    private static Object followList(Call call) {
        State.User user = call.user();
        List<String> followed = new ArrayList<>(user.follows);
        Collections.reverse(followed);
        JsonArray rows = new JsonArray();
        for (String bizId : State.page(followed, call)) {
            JsonObject store = call.state.store(bizId);
            JsonObject row = new JsonObject();
            row.addProperty("bizId", bizId);
            row.addProperty("bizName", State.text(store, "biz_name"));
            row.addProperty("bizIntro", State.text(store, "introduce"));
            row.addProperty("bizLogo", State.text(store, "logo"));
            rows.add(row);
        }
        return State.paged(followed.size(), rows);
    }

    /** Store score for ranking type 1 fans, 2 people who joined its rewards, 3 money it paid out. */
    private static int score(State state, JsonObject store, int type) {
        if (type == 1) {
            return State.integer(store, "fans_num");
        }
        String bizId = State.text(store, "id");
        int score = 0;
        for (JsonObject quest : state.quests) {
            if (bizId.equals(State.text(quest, "biz_id"))) {
                score += State.integer(quest, type == 2 ? "joined_num" : "reward_total_fen");
            }
        }
        for (JsonObject visit : state.visits) {
            if (bizId.equals(State.text(visit, "biz_id"))) {
                score += type == 2 ? State.integer(visit, "joined_num") : State.integer(visit, "rp_got_num") * State.integer(visit, "rp_fen");
            }
        }
        for (JsonObject welfare : state.welfares) {
            if (bizId.equals(State.text(welfare, "biz_id"))) {
                score += State.integer(welfare, type == 2 ? "rec_num" : "rec_fen");
            }
        }
        return score;
    }

    private static Object ranking(Call call) {
        final State state = call.state;
        final int type = call.integer("type", 1);
        if (type < 1 || type > 3) {
            throw new Fail(1, "排行榜类型错误");
        }
        List<JsonObject> stores = new ArrayList<>(state.stores.values());
        Collections.sort(stores, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.compare(score(state, b, type), score(state, a, type));
            }
        });
        JsonArray rows = new JsonArray();
        for (JsonObject store : State.page(stores, call)) {
            JsonObject row = new JsonObject();
            row.addProperty("biz_id", State.text(store, "id"));
            row.addProperty("biz_name", State.text(store, "biz_name"));
            row.addProperty("logo", State.text(store, "logo"));
            row.addProperty("score", score(state, store, type));
            rows.add(row);
        }
        return State.paged(stores.size(), rows);
    }

    /** The most searched keywords (seeded counts plus every search made here). */
    private static Object hotKeywords(Call call) {
        List<Map.Entry<String, Integer>> counts = new ArrayList<>(call.state.hotKeywords.entrySet());
        Collections.sort(counts, new Comparator<Map.Entry<String, Integer>>() {
            @Override
            public int compare(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
                return Integer.compare(b.getValue(), a.getValue());
            }
        });
        JsonArray hot = new JsonArray();
        for (Map.Entry<String, Integer> count : counts.subList(0, Math.min(10, counts.size()))) {
            JsonObject keyword = new JsonObject();
            keyword.addProperty("keyword", count.getKey());
            keyword.addProperty("count", count.getValue());
            hot.add(keyword);
        }
        JsonObject result = new JsonObject();
        result.add("hotKeyword", hot);
        return result;
    }

    /** Stores whose name, introduction or address hold the keyword, nearest first. */
    private static Object searchStores(Call call) {
        String keyword = call.str("keyword");
        call.state.countSearch(keyword);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : call.state.stores.values()) {
            String text = State.text(store, "biz_name") + " " + State.text(store, "introduce") + " " + State.text(store, "addr");
            if (text.contains(keyword)) {
                found.add(store);
            }
        }
        Double lat = call.number("lat");
        Double lng = call.number("lng");
        byDistance(call.state, found, lat, lng);
        JsonArray rows = new JsonArray();
        for (JsonObject store : State.page(found, call)) {
            JsonObject row = new JsonObject();
            row.addProperty("biz_id", State.text(store, "id"));
            for (String key : new String[]{"biz_name", "logo", "addr", "introduce", "fans_num"}) {
                row.add(key, store.get(key));
            }
            row.addProperty("questNum", ofStore(call.state.quests, State.text(store, "id")).size());
            row.addProperty("distance", call.state.distance(lat, lng, store));
            rows.add(row);
        }
        return State.paged(found.size(), rows);
    }

    private static Object options(Call call) {
        JsonObject result = new JsonObject();
        for (String name : call.str("names").split(",")) {
            JsonElement list = call.state.options.get(name.trim());
            if (list == null) {
                throw new Fail(1, "选项不存在");
            }
            result.add(name.trim(), list);
        }
        return result;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The newest version of the platform; ver_mode 1 (prompt) only when it is newer than the sent one. */
    private static Object versionCheck(Call call) {
        String current = call.str("version");
        int platform = call.integer("platform", 1);
        JsonObject newest = null;
        for (JsonObject version : call.state.versions) {
            if (State.integer(version, "platform") == platform
                    && (newest == null || compareVersions(State.text(version, "ver_code"), State.text(newest, "ver_code")) > 0)) {
                newest = version;
            }
        }
        if (newest == null) {
            throw new Fail(1, "暂无版本信息");
        }
        JsonObject info = State.copy(newest);
        info.remove("force_below");
        boolean newer = current.isEmpty() || compareVersions(State.text(newest, "ver_code"), current) > 0;
        info.addProperty("ver_mode", newer ? State.integer(newest, "ver_mode") : 0);
        info.addProperty("is_force", newer && compareVersions(current, State.text(newest, "force_below")) < 0 ? 1 : 0);
        return info;
    }

    /** The shared thing: 0 reward task, 1 arrival reward, 2 cloud mission (GenTouPwd counts 1, 2, 3). */
    private static JsonObject shared(State state, int rewardType, String uuid) {
        JsonObject item = State.find(rewardType == 0 ? state.quests : rewardType == 1 ? state.visits : state.missions, uuid);
        if (item == null) {
            throw new Fail(1, "分享内容不存在");
        }
        JsonObject store = state.store(State.text(item, "biz_id"));
        JsonObject info = new JsonObject();
        info.addProperty("uuid", uuid);
        info.addProperty("title", State.text(item, "title"));
        info.addProperty("shareimg", State.text(item, "cover"));
        info.addProperty("share_reward_fen", State.integer(item, rewardType == 0 ? "share_reward_fen" : "share_fen"));
        info.addProperty("reward_total_fen", State.integer(item, rewardType == 2 ? "reward_fen" : "reward_total_fen"));
        info.addProperty("rewardType", rewardType);
        info.addProperty("sid", State.text(store, "id"));
        info.addProperty("sname", State.text(store, "biz_name"));
        info.addProperty("logo", State.text(store, "logo"));
        return info;
    }

    private static Object shareInfo(Call call) {
        return shared(call.state, call.integer("rewardType", 0), call.str("UUID"));
    }

    /**
     * A share password: "¢CODE¢" with the title, the code naming (type, uuid, sharer). The marker
     * text the app also looks for is not written here: -Dstub.touPwdBrand=TEXT appends it.
     */
    private static Object makeSharePassword(Call call) {
        State state = call.state;
        int rewardType = call.integer("rewardType", 1);
        JsonObject info = shared(state, rewardType - 1, call.str("rewardId"));
        State.User user = call.userOrNull();
        String code = state.randomHex(5).toUpperCase();
        state.touPwds.put(code, new String[]{String.valueOf(rewardType), call.str("rewardId"), user == null ? "0" : String.valueOf(user.id)});
        return "¢" + code + "¢ " + State.text(info, "title") + System.getProperty("stub.touPwdBrand", "");
    }

    private static Object readSharePassword(Call call) {
        String[] parts = call.str("touPwdText").split("¢");
        String[] target = parts.length < 3 ? null : call.state.touPwds.get(parts[1].trim());
        if (target == null) {
            throw new Fail(1, "口令无效或已过期");
        }
        int rewardType = Integer.parseInt(target[0]);
        JsonObject info = shared(call.state, rewardType - 1, target[1]);
        State.User sharer = call.state.users.get(Integer.valueOf(target[2]));
        JsonObject data = new JsonObject();
        data.addProperty("id", target[1]);
        data.addProperty("title", State.text(info, "title"));
        data.addProperty("cover", State.text(info, "shareimg"));
        data.addProperty("rewardType", rewardType);
        data.addProperty("shareMoney", State.integer(info, "share_reward_fen"));
        data.addProperty("shareUserId", sharer == null ? 0 : sharer.id);
        data.addProperty("shareUserName", sharer == null ? "" : sharer.nickname());
        data.addProperty("shareUserAvatar", sharer == null ? "" : sharer.avatar());
        return data;
    }

    private static Object missionList(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject mission : call.state.missions) {
            if (State.integer(mission, "category") == call.integer("category", 0)) {
                found.add(mission);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject mission : State.page(found, call)) {
            rows.add(mission);
        }
        return State.paged(found.size(), rows);
    }

    /** The caller's missions; status 99 all, else my_status 0 to submit, 1 in review, 2 passed, 3 failed. */
    private static Object myMissions(Call call) {
        State.User user = call.user();
        int status = call.integer("status", 99);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject mine : user.missions) {
            if (status == 99 || State.integer(mine, "my_status") == status) {
                JsonObject row = State.copy(State.find(call.state.missions, State.text(mine, "uuid")));
                row.addProperty("my_status", State.integer(mine, "my_status"));
                row.addProperty("appeal_status", State.integer(mine, "appeal_status"));
                row.addProperty("my_mission_id", State.integer(mine, "id"));
                found.add(row);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject row : State.page(found, call)) {
            rows.add(row);
        }
        return State.paged(found.size(), rows);
    }

    private static Object launcher(Call call) {
        for (JsonObject category : call.state.launcher) {
            if (State.integer(category, "cid") == call.integer("cid", 0)) {
                JsonObject head = new JsonObject();
                head.addProperty("img_url", State.text(category, "img_url"));
                head.addProperty("page_url", State.text(category, "page_url"));
                JsonObject result = new JsonObject();
                result.add("category", head);
                result.add("rows", category.get("rows"));
                return result;
            }
        }
        throw new Fail(1, "分类不存在");
    }

    /** IM peers by group: "2" customer service, "1" followed stores (S-<bizId>), "3" everything else. */
    private static Object conversationGroups(Call call) {
        State.User user = call.user();
        JsonArray groups = new JsonArray();
        for (String peer : call.str("covIds").split(",")) {
            peer = peer.trim();
            if (peer.isEmpty()) {
                continue;
            }
            String gid = "3";
            if (listed(call.state.settings, "service_ids", peer)) {
                gid = "2";
            } else if (peer.startsWith("S-") && user.follows.contains(peer.substring(2))) {
                gid = "1";
            }
            JsonObject group = new JsonObject();
            group.addProperty("sid", peer);
            group.addProperty("gid", gid);
            groups.add(group);
        }
        return groups;
    }

    private static Object readStatus(Call call) {
        call.user();
        storeOf(call);
        return new JsonObject();
    }

    private static Object report(Call call) {
        State.User user = call.userOrNull();
        String from = user == null ? "guest" : "account " + user.id;
        call.state.securityReports.add(call.str("warnType") + " from " + from);
        StubBackend.log("security report " + call.str("warnType") + " from " + from);
        return new JsonObject();
    }

    /** Temporary upload credentials; uploads go to uploadUrl + key (PUT). */
    private static Object uploadCredentials(Call call) {
        call.user();
        State state = call.state;
        String sessionToken = state.randomHex(16);
        long expires = State.now() + 1800;
        state.stsTokens.put(sessionToken, expires);
        JsonObject credentials = new JsonObject();
        // tmpSecretId and tmpSecretKey are random hex that no upload here checks, since CosFiles
        // looks only at the sessionToken. Bucket and region are fixed values, whereas real
        // temporary COS credentials are issued by the cloud provider's STS and are checked on
        // upload.
        credentials.addProperty("tmpSecretId", state.randomHex(8));
        credentials.addProperty("tmpSecretKey", state.randomHex(16));
        credentials.addProperty("sessionToken", sessionToken);
        JsonObject result = new JsonObject();
        result.add("credentials", credentials);
        result.addProperty("startTime", State.now());
        result.addProperty("expiredTime", expires);
        result.addProperty("bucket", "cos1");
        result.addProperty("region", "ap-beijing");
        result.addProperty("uploadUrl", state.host + "cos/");
        return result;
    }
}
