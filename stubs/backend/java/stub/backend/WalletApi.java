// Stand-in of the app's server: money (balance, ledger, ranking, withdrawal, invites, footprint) and store red packets.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class WalletApi {

    private WalletApi() {
    }

    static void register(StubBackend backend) {
        backend.route("api/mp-v2/user/changeDetail", WalletApi::changeDetail);
        backend.route("api/mp-v2/user/changeList", WalletApi::changeList);
        backend.route("api/mp-v2/user/incomeRankingList", WalletApi::incomeRanking);
        backend.route("api/mp-v2/user/applyForCashV2", WalletApi::applyForCash);
        backend.route("api/mp-v2/hunter/hunterInfo", WalletApi::hunterInfo);
        backend.route("api/mp-v2/hunter/huntersIncome", WalletApi::huntersIncome);
        backend.route("api/mp-v2/history/tracks", WalletApi::tracks);
        backend.route("api/mp-v2/user/qrCode", WalletApi::qrCode);
        backend.route("api/mp-v2/welfare/section", WalletApi::welfareSection);
        backend.route("api/mp-v2/welfare/detail", WalletApi::welfareDetail);
        backend.route("api/mp-v2/welfare/open", WalletApi::welfareOpen);
        backend.route("api/mp-v2/welfare/scanResult", WalletApi::scanResult);
        // The store's scanner side (no caller in the app): scanning the user's code pays the store's red packet.
        backend.route("api/mp-v2/welfare/scan", WalletApi::storeScan);
    }

    private static Object changeDetail(Call call) {
        State.User user = call.user();
        int cashed = 0;
        for (State.Entry entry : user.ledger) {
            if (entry.changeType == -1) {
                cashed += entry.fen;
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("change", user.balance());
        detail.addProperty("dayRewardFen", user.income(State.startOfToday(), Long.MAX_VALUE));
        detail.addProperty("totalRewardFen", user.income(0, Long.MAX_VALUE));
        detail.addProperty("is_free_cashed", user.freeCashed ? 1 : 0);
        detail.addProperty("telephone", user.phone == null ? "" : user.phone);
        detail.addProperty("cashedFen", cashed);
        return detail;
    }

    private static List<State.Entry> newestFirst(List<State.Entry> entries) {
        List<State.Entry> sorted = new ArrayList<>(entries);
        Collections.sort(sorted, new Comparator<State.Entry>() {
            @Override
            public int compare(State.Entry a, State.Entry b) {
                return Long.compare(b.at, a.at);
            }
        });
        return sorted;
    }

    private static JsonObject row(State state, State.Entry entry) {
        JsonObject store = state.store(entry.bizId);
        JsonObject row = new JsonObject();
        row.addProperty("title", entry.title);
        row.addProperty("fen", entry.fen);
        row.addProperty("changeType", entry.changeType);
        row.addProperty("cashStatus", entry.cashStatus);
        row.addProperty("cash_channel", entry.channel);
        row.addProperty("subject_type", entry.subjectType);
        row.addProperty("reward_detail", entry.detail);
        row.addProperty("biz_id", entry.bizId);
        row.addProperty("bizName", State.text(store, "biz_name"));
        row.addProperty("bizAvatar", State.text(store, "logo"));
        row.addProperty("created_at", entry.at);
        return row;
    }

    /** The ledger from month ym back, newest first, optionally one changeType, paged and grouped by month. */
    private static Object changeList(Call call) {
        State.User user = call.user();
        String ym = call.has("ym") ? call.str("ym") : State.month(State.now());
        List<State.Entry> matching = new ArrayList<>();
        for (State.Entry entry : newestFirst(user.ledger)) {
            if (State.month(entry.at).compareTo(ym) <= 0
                    && (!call.has("changeType") || entry.changeType == call.integer("changeType", 0))) {
                matching.add(entry);
            }
        }
        JsonArray months = new JsonArray();
        JsonObject group = null;
        for (State.Entry entry : State.page(matching, call)) {
            String month = State.month(entry.at);
            if (group == null || !month.equals(State.text(group, "date"))) {
                group = monthHeader(user, month);
                months.add(group);
            }
            group.getAsJsonArray("list").add(row(call.state, entry));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", matching.size());
        result.add("monData", months);
        return result;
    }

    private static JsonObject monthHeader(State.User user, String month) {
        int in = 0;
        int out = 0;
        int count = 0;
        for (State.Entry entry : user.ledger) {
            if (State.month(entry.at).equals(month)) {
                count++;
                if (entry.changeType == -1) {
                    out += entry.fen;
                } else {
                    in += entry.fen;
                }
            }
        }
        JsonObject header = new JsonObject();
        header.addProperty("date", month);
        header.addProperty("totalIncome", in);
        header.addProperty("totalPayout", out);
        header.addProperty("footer", "本月共" + count + "笔");
        header.add("list", new JsonArray());
        return header;
    }

    /** All accounts by total income; the caller's place and the share of accounts below it. */
    private static Object incomeRanking(Call call) {
        final State.User me = call.user();
        List<State.User> ranked = new ArrayList<>(call.state.users.values());
        Collections.sort(ranked, new Comparator<State.User>() {
            @Override
            public int compare(State.User a, State.User b) {
                int byIncome = Integer.compare(b.income(0, Long.MAX_VALUE), a.income(0, Long.MAX_VALUE));
                return byIncome != 0 ? byIncome : Integer.compare(a.id, b.id);
            }
        });
        JsonArray list = new JsonArray();
        for (State.User user : ranked.subList(0, Math.min(ranked.size(), call.pageSize()))) {
            JsonObject row = new JsonObject();
            row.addProperty("avatar_url", user.avatar());
            row.addProperty("nick_name", user.nickname());
            row.addProperty("total_income", user.income(0, Long.MAX_VALUE));
            list.add(row);
        }
        int mine = me.income(0, Long.MAX_VALUE);
        int below = 0;
        for (State.User user : ranked) {
            if (user.income(0, Long.MAX_VALUE) < mine) {
                below++;
            }
        }
        JsonObject own = new JsonObject();
        own.addProperty("avatar_url", me.avatar());
        own.addProperty("total_income", mine);
        own.addProperty("ranking", ranked.indexOf(me) + 1);
        own.addProperty("rankingPoint", ranked.size() <= 1 ? 0 : below * 100 / (ranked.size() - 1));
        JsonObject result = new JsonObject();
        result.add("userIncomeRanking", own);
        result.add("incomeRankingList", list);
        return result;
    }

    /**
     * Withdraws from the balance. 201: the login is older than cash_session_hours (the token ends);
     * 300: account flagged; 302: Alipay not authorised; 304: above no_id_cash_limit_fen without
     * real-name verification. Below min_cash_fen only the one-time free_cash_fen to WeChat passes.
     */
    private static Object applyForCash(Call call) {
        State state = call.state;
        State.User user = call.user();
        int fen = call.integer("fen", 0);
        String channel = call.str("cashChannel");
        if (fen <= 0) {
            throw new Fail(1, "请选择提现金额！");
        }
        if (!"WX".equals(channel) && !"ZFB".equals(channel)) {
            throw new Fail(1, "提现方式错误");
        }
        if (State.now() - state.sessions.get(call.token).issuedAt > 3600L * state.setting("cash_session_hours")) {
            state.sessions.remove(call.token);
            throw new Fail(201, "身份已过期，请重新登录");
        }
        if (user.abnormal) {
            throw new Fail(300, "账号异常，请先认证！");
        }
        if ("ZFB".equals(channel) && user.myAuth != 1) {
            throw new Fail(302, "需要支付宝授权");
        }
        if (fen > user.balance()) {
            throw new Fail(1, "当前零钱余额不足");
        }
        boolean free = "WX".equals(channel) && fen == state.setting("free_cash_fen") && !user.freeCashed;
        if (fen < state.setting("min_cash_fen") && !free) {
            throw new Fail(1, "提现金额不能低于" + new java.text.DecimalFormat("0.##").format(state.setting("min_cash_fen") / 100.0) + "元");
        }
        if (user.idAuth != 1 && fen > state.setting("no_id_cash_limit_fen")) {
            throw new Fail(304, "提现金额较大，请先完成实名认证");
        }
        State.Entry entry = new State.Entry();
        entry.at = State.now();
        entry.changeType = -1;
        entry.fen = fen;
        entry.channel = channel;
        entry.title = "提现";
        entry.detail = "提现";
        user.ledger.add(entry);
        user.freeCashed = true;
        JsonObject result = new JsonObject();
        result.addProperty("fen", fen);
        result.addProperty("balance", user.balance());
        return result;
    }

    private static int earnedFrom(State.User user, State.User invitee) {
        int sum = 0;
        for (State.Entry entry : user.ledger) {
            if (entry.subjectType == 11 && entry.ref.equals(String.valueOf(invitee.id))) {
                sum += entry.fen;
            }
        }
        return sum;
    }

    /** The caller's invitees (accounts whose fromId is the caller) and what they brought in. */
    private static Object hunterInfo(Call call) {
        State.User user = call.user();
        List<State.User> invitees = new ArrayList<>();
        for (State.User other : call.state.users.values()) {
            if (other.fromId == user.id) {
                invitees.add(other);
            }
        }
        Collections.reverse(invitees);
        JsonArray rows = new JsonArray();
        for (State.User invitee : State.page(invitees, call)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", invitee.id);
            row.addProperty("nick_name", invitee.nickname());
            row.addProperty("avatar_url", invitee.avatar());
            row.addProperty("created_at", invitee.createdAt);
            row.addProperty("income", earnedFrom(user, invitee));
            rows.add(row);
        }
        int income = 0;
        for (State.Entry entry : user.ledger) {
            if (entry.subjectType == 11) {
                income += entry.fen;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("huntersNum", invitees.size());
        result.addProperty("huntersIncome", income);
        result.add("invitation", call.state.invitation);
        result.addProperty("total", invitees.size());
        result.add("rows", rows);
        return result;
    }

    private static Object huntersIncome(Call call) {
        State.User user = call.user();
        List<State.Entry> entries = new ArrayList<>();
        for (State.Entry entry : newestFirst(user.ledger)) {
            if (entry.subjectType == 11) {
                entries.add(entry);
            }
        }
        JsonArray rows = new JsonArray();
        for (State.Entry entry : State.page(entries, call)) {
            JsonObject row = row(call.state, entry);
            State.User invitee = call.state.users.get(Integer.valueOf(entry.ref.isEmpty() ? "0" : entry.ref));
            row.addProperty("nick_name", invitee == null ? "" : invitee.nickname());
            row.addProperty("avatar_url", invitee == null ? "" : invitee.avatar());
            rows.add(row);
        }
        return State.paged(entries.size(), rows);
    }

    /** Footprint of month ym: type 1 the reward tasks paid, type 2 the arrival rewards paid. */
    private static Object tracks(Call call) {
        State state = call.state;
        State.User user = call.user();
        String ym = call.has("ym") ? call.str("ym") : State.month(State.now());
        int type = call.integer("type", 1);
        List<State.Entry> entries = new ArrayList<>();
        for (State.Entry entry : newestFirst(user.ledger)) {
            if (entry.subjectType == type && State.month(entry.at).equals(ym)) {
                entries.add(entry);
            }
        }
        JsonArray rows = new JsonArray();
        for (State.Entry entry : State.page(entries, call)) {
            JsonObject subject = State.find(type == 1 ? state.quests : state.visits, entry.ref);
            JsonObject store = state.store(entry.bizId);
            JsonObject row = new JsonObject();
            row.addProperty("date_num", Integer.parseInt(new java.text.SimpleDateFormat("d").format(new java.util.Date(entry.at * 1000))));
            row.addProperty("title", entry.title);
            row.addProperty("uuid", entry.ref);
            row.addProperty("fen", entry.fen);
            row.addProperty("share_fen", subject == null ? 0 : State.integer(subject, type == 1 ? "share_reward_fen" : "share_fen"));
            row.addProperty("reward_type", 1);
            row.addProperty("type", type);
            row.addProperty("type_flag", subject != null && State.integer(subject, "share_reward_fen") > 0 ? 1 : 0);
            row.addProperty("cover", subject == null ? "" : State.text(subject, "cover"));
            row.addProperty("biz_id", entry.bizId);
            row.addProperty("biz_name", State.text(store, "biz_name"));
            row.addProperty("logo", State.text(store, "logo"));
            row.addProperty("city", State.text(store, "city"));
            rows.add(row);
        }
        return State.paged(entries.size(), rows);
    }

    /** A code for the user's QR, valid five minutes, that a store scans to pay its red packet. */
    private static Object qrCode(Call call) {
        State.User user = call.user();
        String code = "U" + call.state.randomHex(12);
        call.state.qrCodes.put(code, new long[]{user.id, State.now() + 300});
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        return result;
    }

    static JsonObject welfareOf(State state, String bizId) {
        JsonObject found = null;
        for (JsonObject welfare : state.welfares) {
            if (bizId.equals(State.text(welfare, "biz_id")) && (found == null || State.period(welfare) == 1)) {
                found = welfare;
            }
        }
        return found;
    }

    /** The user's ledger entry of subjectType for ref, null if none. */
    static State.Entry received(State.User user, int subjectType, String ref) {
        for (State.Entry entry : user.ledger) {
            if (entry.subjectType == subjectType && entry.ref.equals(ref)) {
                return entry;
            }
        }
        return null;
    }

    /** Why the user cannot take the packet now, null when they can. */
    private static String refusal(JsonObject welfare) {
        int period = State.period(welfare);
        if (period == 0) {
            return "活动已结束";
        }
        if (period == 2) {
            return "活动未开始";
        }
        if (State.integer(welfare, "rec_num") >= State.integer(welfare, "total_num")) {
            return "红包已领完";
        }
        return null;
    }

    /** The user's amount: type_flag 1 a fixed max_reward_fen, else random from per_fen to max_reward_fen; held until taken. */
    private static int draw(State state, State.User user, JsonObject welfare) {
        String uuid = State.text(welfare, "uuid");
        Integer held = user.draws.get(uuid);
        if (held == null) {
            int max = State.integer(welfare, "max_reward_fen");
            int min = Math.min(max, State.integer(welfare, "per_fen"));
            held = State.integer(welfare, "type_flag") == 1 ? max : min + state.random.nextInt(max - min + 1);
            user.draws.put(uuid, held);
        }
        return held;
    }

    private static State.Entry take(State state, State.User user, JsonObject welfare) {
        String reason = refusal(welfare);
        if (received(user, 3, State.text(welfare, "uuid")) != null) {
            reason = "您已领取过该红包";
        }
        if (reason != null) {
            throw new Fail(1, reason);
        }
        int fen = draw(state, user, welfare);
        user.draws.remove(State.text(welfare, "uuid"));
        welfare.addProperty("rec_num", State.integer(welfare, "rec_num") + 1);
        welfare.addProperty("rec_fen", State.integer(welfare, "rec_fen") + fen);
        return state.credit(user, fen, 3, State.text(welfare, "uuid"));
    }

    private static JsonObject withStore(State state, JsonObject welfare) {
        JsonObject item = State.copy(welfare);
        JsonObject store = state.store(State.text(welfare, "biz_id"));
        item.addProperty("biz_name", State.text(store, "biz_name"));
        item.addProperty("logo", State.text(store, "logo"));
        item.addProperty("lat", State.text(store, "lat"));
        item.addProperty("lng", State.text(store, "lng"));
        item.addProperty("status", State.period(welfare));
        return item;
    }

    /** Running red packets with places left; when lat/lng are sent, those within 50 km, nearest first. */
    private static Object welfareSection(Call call) {
        final State state = call.state;
        final Double lat = call.number("lat");
        final Double lng = call.number("lng");
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject welfare : state.welfares) {
            if (refusal(welfare) == null && state.distance(lat, lng, welfare) <= 50000) {
                open.add(welfare);
            }
        }
        Collections.sort(open, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(state.distance(lat, lng, a), state.distance(lat, lng, b));
            }
        });
        JsonArray result = new JsonArray();
        for (JsonObject welfare : open) {
            result.add(withStore(state, welfare));
        }
        return result;
    }

    /**
     * The store's red packet for the caller. Not yet taken: canBeReceive 1, isOpened 0 and the drawn
     * amount in receiveData; taken: isOpened 1 with what was received; otherwise canBeReceive 0.
     */
    private static Object welfareDetail(Call call) {
        State state = call.state;
        JsonObject welfare = welfareOf(state, call.str("bizId"));
        if (welfare == null) {
            throw new Fail(1, "该商家暂无红包活动");
        }
        State.User user = call.userOrNull();
        JsonObject detail = withStore(state, welfare);
        JsonObject receive = new JsonObject();
        State.Entry got = user == null ? null : received(user, 3, State.text(welfare, "uuid"));
        String reason = user == null ? "请先登录" : refusal(welfare);
        if (got != null) {
            receive.addProperty("fen", got.fen);
            receive.addProperty("rec_time", 1);
            detail.addProperty("isReceived", 1);
            detail.addProperty("isOpened", 1);
            detail.addProperty("canBeReceive", 1);
            detail.add("receiveData", receive);
        } else if (reason == null) {
            receive.addProperty("fen", draw(state, user, welfare));
            receive.addProperty("rec_time", 0);
            detail.addProperty("isReceived", 0);
            detail.addProperty("isOpened", 0);
            detail.addProperty("canBeReceive", 1);
            detail.add("receiveData", receive);
        } else {
            detail.addProperty("isReceived", 0);
            detail.addProperty("isOpened", 0);
            detail.addProperty("canBeReceive", 0);
            detail.addProperty("canNotReceiveReason", reason);
        }
        return detail;
    }

    private static Object welfareOpen(Call call) {
        State.User user = call.user();
        JsonObject welfare = State.find(call.state.welfares, call.str("welfareId"));
        if (welfare == null) {
            throw new Fail(1, "红包不存在");
        }
        State.Entry entry = take(call.state, user, welfare);
        JsonObject result = new JsonObject();
        result.addProperty("fen", entry.fen);
        return result;
    }

    private static Object storeScan(Call call) {
        long[] code = call.state.qrCodes.remove(call.str("code"));
        if (code == null || code[1] < State.now()) {
            throw new Fail(1, "二维码无效或已过期");
        }
        JsonObject welfare = welfareOf(call.state, call.str("bizId"));
        if (welfare == null) {
            throw new Fail(1, "该商家暂无红包活动");
        }
        State.Entry entry = take(call.state, call.state.users.get((int) code[0]), welfare);
        JsonObject result = new JsonObject();
        result.addProperty("fen", entry.fen);
        return result;
    }

    /** The newest red packet received since ts (unix seconds); rec_time 0 while none. */
    private static Object scanResult(Call call) {
        State.User user = call.user();
        long since = call.integer("ts", 0);
        State.Entry latest = null;
        int count = 0;
        for (State.Entry entry : user.ledger) {
            if (entry.subjectType == 3) {
                count++;
                if (entry.at >= since && (latest == null || entry.at >= latest.at)) {
                    latest = entry;
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("rec_time", latest == null ? 0 : count);
        result.addProperty("biz_id", latest == null ? "" : latest.bizId);
        result.addProperty("welfare_id", latest == null ? "" : latest.ref);
        result.addProperty("fen", latest == null ? 0 : latest.fen);
        return result;
    }
}
