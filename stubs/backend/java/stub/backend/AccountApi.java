// Stand-in of the app's server: accounts (SMS codes, login, captcha, WeChat, phone binding, passwords, profile, verification, IM signature).
package stub.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class AccountApi {

    private static final String CAPTCHA_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private AccountApi() {
    }

    static void register(StubBackend backend) {
        backend.route("api/mp-v2/sms/send", AccountApi::sendSms);
        backend.route("api/mp-v2/sms/check", AccountApi::checkSmsCode);
        backend.route("api/mp-v2/auth/login", AccountApi::login);
        backend.route("api/mp-v2/auth/refreshCaptcha", AccountApi::refreshCaptcha);
        backend.route("api/mp-v2/auth/wxLogin", AccountApi::wxLogin);
        backend.route("api/mp-v2/auth/appBindWx", AccountApi::bindWx);
        backend.route("api/mp-v2/auth/bindTelephone", AccountApi::bindTelephone);
        backend.route("api/mp-v2/auth/SignOut", AccountApi::signOut);
        backend.route("api/mp-v2/auth/RegisterJpushId", AccountApi::registerPushId);
        backend.route("api/mp-v2/user/initPassword", AccountApi::initPassword);
        backend.route("api/mp-v2/user/updatePassword", AccountApi::updatePassword);
        backend.route("api/mp-v2/user/getInfo", call -> bean(call.user(), call.token, ""));
        backend.route("api/mp-v2/user/saveBaseInfo", AccountApi::saveBaseInfo);
        backend.route("api/mp-v2/user/geo", AccountApi::saveGeo);
        backend.route("api/mp-v2/user/authStatus", AccountApi::authStatus);
        backend.route("api/mp-v2/user/getCert", AccountApi::getCert);
        backend.route("api/mp-v2/user/saveCert", AccountApi::saveCert);
        backend.route("api/mp-v2/Legalize/GetObtainAuth", AccountApi::alipayAuthInfo);
        backend.route("api/mp-v2/Legalize/UserInfoCallback", AccountApi::alipayCallback);
        backend.route("api/mp-v2/BaiduCloud/SpotIdCardMsgV2Of1", AccountApi::faceImage);
        backend.route("api/mp-v2/BaiduCloud/SpotIdCardMsgV2Of2", AccountApi::idCard);
        backend.route("api/mp-v2/service/tlsSig", AccountApi::imSignature);
    }

    /** The LoginInfoBean every account answer carries: profile, the caller's token, money and flags. */
    private static JsonObject bean(State.User user, String token, String statusCode) {
        JsonObject bean = State.copy(user.profile);
        bean.addProperty("id", user.id);
        bean.addProperty("token", token);
        bean.addProperty("telephone", user.phone == null ? "" : user.phone);
        bean.addProperty("haspw", user.password == null ? 0 : 1);
        bean.addProperty("score", user.balance());
        bean.addProperty("dayIncome", user.income(State.startOfToday(), Long.MAX_VALUE));
        bean.addProperty("authFlag", user.phone == null ? 1 : user.openid == null ? 2 : 3);
        bean.addProperty("statusCode", user.abnormal ? "USER_EXCEPTION" : statusCode);
        return bean;
    }

    private static String phone(Call call, String key) {
        String phone = call.str(key);
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(1, "手机号格式不正确");
        }
        return phone;
    }

    /** Types: 1 login, 2 set password, 3 bind, 4 verify the bound phone, 5 new phone; tel_cover 0 = must be registered. */
    private static Object sendSms(Call call) {
        String phone = phone(call, "telephone");
        int type = call.integer("type", 0);
        if (type < 1 || type > 5) {
            throw new Fail(1, "短信类型错误");
        }
        State.User owner = call.state.userByPhone(phone);
        if ((call.integer("tel_cover", 1) == 0 || type == 2 || type == 4) && owner == null) {
            throw new Fail(1, "该手机号未注册");
        }
        if ((type == 3 || type == 5) && owner != null) {
            throw new Fail(1, "该手机号已绑定其他账号");
        }
        String code = call.state.digits(6);
        call.state.sms.put(phone + "#" + type, new State.Sms(code, State.now() + call.state.setting("sms_ttl_seconds")));
        // The code is only written to this server's log, so no text message reaches the phone, as
        // one would from a real SMS send.
        StubBackend.log("SMS to " + phone + " (type " + type + "): verification code " + code);
        return new JsonObject();
    }

    /** Checks and uses up the code issued to the phone for the type. */
    private static void useSmsCode(Call call, String phone, int type) {
        String given = call.str("smsCode");
        if (given.isEmpty()) {
            throw new Fail(1, "验证码不能为空");
        }
        State.Sms sms = call.state.sms.get(phone + "#" + type);
        if (sms == null) {
            throw new Fail(1, "请先获取验证码");
        }
        if (sms.expiresAt < State.now()) {
            call.state.sms.remove(phone + "#" + type);
            throw new Fail(1, "验证码已过期，请重新获取");
        }
        if (!sms.code.equals(given)) {
            throw new Fail(1, "验证码错误");
        }
        call.state.sms.remove(phone + "#" + type);
    }

    /** Verifies the bound phone (type 4) before it is changed; the change must follow within ten minutes. */
    private static Object checkSmsCode(Call call) {
        State.User user = call.user();
        String phone = phone(call, "telephone");
        int type = call.integer("type", 4);
        useSmsCode(call, phone, type);
        if (type == 4 && phone.equals(user.phone)) {
            user.oldPhoneVerifiedUntil = State.now() + 600;
        }
        return new JsonObject();
    }

    private static Object login(Call call) {
        State state = call.state;
        String phone = phone(call, "telephone");
        if (call.has("smsCode")) {
            useSmsCode(call, phone, 1);
            State.User user = state.userByPhone(phone);
            if (user == null) {
                user = state.createUser(phone, null);
            }
            return bean(user, state.issueToken(user), "");
        }
        String password = call.str("password");
        if (password.isEmpty()) {
            throw new Fail(1, "密码不能为空");
        }
        Integer failures = state.loginFailures.get(phone);
        int failed = failures == null ? 0 : failures;
        int threshold = state.setting("captcha_after_failures");
        if (call.has("captcha") || call.has("ciphertext")) {
            State.Captcha captcha = state.captchas.remove(call.str("ciphertext"));
            if (captcha == null || !captcha.account.equals(phone) || captcha.expiresAt < State.now()
                    || !captcha.code.equalsIgnoreCase(call.str("captcha"))) {
                throw new Fail(10001, "图形验证码错误");
            }
        } else if (failed >= threshold) {
            throw new Fail(10002, "请输入图形验证码");
        }
        State.User user = state.userByPhone(phone);
        if (user == null || user.password == null || !user.password.equals(password)) {
            state.loginFailures.put(phone, failed + 1);
            if (failed + 1 >= threshold) {
                throw new Fail(10002, "用户名或密码错误，请输入图形验证码");
            }
            throw new Fail(40110, "用户名或密码错误");
        }
        state.loginFailures.remove(phone);
        return bean(user, state.issueToken(user), "");
    }

    /** A new captcha for the account: its code is drawn in the svg, the ciphertext names it for the check. */
    private static Object refreshCaptcha(Call call) {
        String account = call.str("account");
        if (account.isEmpty()) {
            throw new Fail(1, "账号不能为空");
        }
        State state = call.state;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CAPTCHA_LETTERS.charAt(state.random.nextInt(CAPTCHA_LETTERS.length())));
        }
        String ciphertext = state.randomHex(16);
        state.captchas.put(ciphertext, new State.Captcha(account, code.toString(), State.now() + state.setting("captcha_ttl_seconds")));
        StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"120\" height=\"40\" viewBox=\"0,0,120,40\">"
                + "<rect width=\"120\" height=\"40\" fill=\"#eef2f5\"/>");
        for (int i = 0; i < 3; i++) {
            svg.append("<path d=\"M").append(state.random.nextInt(20)).append(' ').append(5 + state.random.nextInt(30))
                    .append(" L").append(100 + state.random.nextInt(20)).append(' ').append(5 + state.random.nextInt(30))
                    .append("\" stroke=\"#9aa5b1\" fill=\"none\"/>");
        }
        for (int i = 0; i < code.length(); i++) {
            int x = 14 + i * 26;
            svg.append("<text x=\"").append(x).append("\" y=\"29\" font-size=\"24\" font-family=\"monospace\" fill=\"#1f3a5f\" transform=\"rotate(")
                    .append(state.random.nextInt(31) - 15).append(' ').append(x + 7).append(" 20)\">")
                    .append(code.charAt(i)).append("</text>");
        }
        svg.append("</svg>");
        JsonObject captcha = new JsonObject();
        captcha.addProperty("err", "");
        captcha.addProperty("svg", svg.toString());
        captcha.addProperty("ciphertext", ciphertext);
        return captcha;
    }

    /**
     * The WeChat account behind an auth code. A code is accepted once; the account id is the
     * code's text before its first '.' (the WeChat stand-in issues "openid.nonce").
     */
    private static String openid(Call call) {
        String code = call.str("code");
        if (code.isEmpty()) {
            throw new Fail(1, "微信授权失败");
        }
        if (!call.state.usedWxCodes.add(code)) {
            throw new Fail(40163, "微信授权码已使用");
        }
        int dot = code.indexOf('.');
        return dot > 0 ? code.substring(0, dot) : code;
    }

    private static Object wxLogin(Call call) {
        String openid = openid(call);
        State.User user = call.state.userByOpenid(openid);
        if (user == null) {
            user = call.state.createUser(null, openid);
        }
        return bean(user, call.state.issueToken(user), "");
    }

    /** Binds (or replaces) the caller's WeChat. */
    private static Object bindWx(Call call) {
        State.User user = call.user();
        String openid = openid(call);
        State.User owner = call.state.userByOpenid(openid);
        if (owner != null && owner != user) {
            throw new Fail(1, "该微信已绑定其他账号");
        }
        user.openid = openid;
        return bean(user, call.token, complete(call.state, user));
    }

    /** type 3 binds a phone to the caller; type 5 replaces the bound phone after it was verified by sms/check. */
    private static Object bindTelephone(Call call) {
        State.User user = call.user();
        String phone = phone(call, "telephone");
        int type = call.integer("type", 3);
        if (type == 5) {
            if (user.phone == null || !user.phone.equals(call.str("oldTelephone"))) {
                throw new Fail(1, "原手机号不正确");
            }
            if (user.oldPhoneVerifiedUntil < State.now()) {
                throw new Fail(1, "请先验证原手机号");
            }
        } else if (type != 3) {
            throw new Fail(1, "短信类型错误");
        }
        State.User owner = call.state.userByPhone(phone);
        if (owner != null && owner != user) {
            throw new Fail(1, "该手机号已绑定其他账号");
        }
        useSmsCode(call, phone, type);
        user.phone = phone;
        user.oldPhoneVerifiedUntil = 0;
        return bean(user, call.token, complete(call.state, user));
    }

    /**
     * Once an account has its base info, a phone and a WeChat (and is not flagged), it gets the
     * new-user reward and its inviter the invite reward; that answer says NEW_USER_REWARD.
     */
    private static String complete(State state, State.User user) {
        if (user.rewarded || user.abnormal || user.phone == null || user.openid == null
                || State.integer(user.profile, "isFilledBaseInfo") != 1) {
            return "";
        }
        user.rewarded = true;
        state.credit(user, state.setting("new_user_reward_fen"), 10, "").title = "新人注册奖励";
        State.User inviter = state.users.get(user.fromId);
        if (inviter != null) {
            state.credit(inviter, state.setting("invite_reward_fen"), 11, String.valueOf(user.id)).title = "邀请好友" + user.nickname();
        }
        return "NEW_USER_REWARD";
    }

    private static Object signOut(Call call) {
        call.user();
        call.state.sessions.remove(call.token);
        return new JsonObject();
    }

    private static Object registerPushId(Call call) {
        call.user().jpushId = call.str("registration_id");
        return new JsonObject();
    }

    private static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 20) {
            throw new Fail(1, "密码长度为6~20位");
        }
    }

    private static Object initPassword(Call call) {
        String phone = phone(call, "telephone");
        checkPassword(call.str("password"));
        State.User user = call.state.userByPhone(phone);
        if (user == null) {
            throw new Fail(1, "该手机号未注册");
        }
        useSmsCode(call, phone, 2);
        user.password = call.str("password");
        call.state.loginFailures.remove(phone);
        return new JsonObject();
    }

    private static Object updatePassword(Call call) {
        State.User user = call.user();
        if (user.password == null) {
            throw new Fail(1, "尚未设置登录密码");
        }
        if (!user.password.equals(call.str("oldPassword"))) {
            throw new Fail(1, "原密码错误");
        }
        checkPassword(call.str("password"));
        user.password = call.str("password");
        return new JsonObject();
    }

    /** Request keys of saveBaseInfo and the profile fields they fill. */
    private static final String[][] PROFILE_KEYS = {
            {"avatarUrl", "avatar_url"}, {"nickname", "nickname"}, {"address", "address"}, {"signature", "signature"},
            {"introduce", "introduce"}, {"starSign", "star_sign"}, {"height", "height"}, {"weight", "weight"},
            {"income", "income"}, {"hobbies", "hobbies"}};

    private static Object saveBaseInfo(Call call) {
        State.User user = call.user();
        JsonObject profile = user.profile;
        if (call.params.has("nickname") && call.str("nickname").isEmpty()) {
            throw new Fail(1, "昵称不能为空");
        }
        setOnce(call, profile, "sex", "sex_status", "性别不可修改");
        setOnce(call, profile, "birthday", "birthday_status", "出生年份不可修改");
        for (String[] key : PROFILE_KEYS) {
            if (call.params.has(key[0])) {
                profile.addProperty(key[1], call.str(key[0]));
            }
        }
        if (call.integer("jobId", 0) != 0) {
            String title = jobTitle(call.state, call.str("jobId"));
            if (title == null) {
                throw new Fail(1, "职业不存在");
            }
            profile.addProperty("job_id", call.integer("jobId", 0));
            profile.addProperty("job", title);
        }
        Double fromId = call.number("fromId");
        if (fromId != null && user.fromId == 0 && !user.rewarded) {
            State.User inviter = call.state.users.get(fromId.intValue());
            if (inviter != null && inviter != user) {
                user.fromId = inviter.id;
            }
        }
        if (State.integer(profile, "sex") > 0 && !State.text(profile, "birthday").isEmpty()) {
            profile.addProperty("isFilledBaseInfo", 1);
        }
        return bean(user, call.token, complete(call.state, user));
    }

    /** Sex and birth year can be set once; sending the stored value again is fine. */
    private static void setOnce(Call call, JsonObject profile, String key, String statusKey, String error) {
        if (!call.has(key)) {
            return;
        }
        String value = call.str(key);
        if (State.integer(profile, statusKey) == 1) {
            if (!value.equals(State.text(profile, key))) {
                throw new Fail(1, error);
            }
            return;
        }
        if ("sex".equals(key)) {
            int sex = call.integer("sex", 0);
            if (sex != 1 && sex != 2) {
                throw new Fail(1, "请选择性别");
            }
            profile.addProperty("sex", sex);
        } else {
            profile.addProperty(key, value);
        }
        profile.addProperty(statusKey, 1);
    }

    private static String jobTitle(State state, String id) {
        for (JsonObject group : State.list(state.options, "jobs")) {
            for (JsonObject job : State.list(group, "children")) {
                if (id.equals(State.text(job, "id"))) {
                    return State.text(job, "title");
                }
            }
        }
        return null;
    }

    private static Object saveGeo(Call call) {
        State.User user = call.user();
        Double lat = call.number("lat");
        Double lng = call.number("lng");
        if (lat == null || lng == null) {
            throw new Fail(1, "位置信息错误");
        }
        user.lat = lat;
        user.lng = lng;
        return new JsonObject();
    }

    private static Object authStatus(Call call) {
        State.User user = call.user();
        JsonObject status = new JsonObject();
        status.addProperty("id_auth", user.idAuth);
        status.addProperty("my_auth", user.myAuth);
        return status;
    }

    private static Object getCert(Call call) {
        State.User user = call.user();
        if (user.cert == null) {
            throw new Fail(1, "尚未提交认证信息");
        }
        return user.cert;
    }

    private static final String[][] CERT_KEYS = {
            {"realName", "real_name"}, {"sex", "sex"}, {"nationality", "nationality"}, {"certificateType", "certificate_type"},
            {"certificateNum", "certificate_num"}, {"expiryDate", "expiry_date"}, {"idPhotoA", "id_photo_a"}, {"idPhotoB", "id_photo_b"}};

    private static Object saveCert(Call call) {
        State.User user = call.user();
        if (!call.has("realName") || !call.has("certificateNum")) {
            throw new Fail(1, "请填写姓名和证件号码");
        }
        JsonObject cert = new JsonObject();
        for (String[] key : CERT_KEYS) {
            cert.addProperty(key[1], call.str(key[0]));
        }
        cert.addProperty("sex", call.integer("sex", 0));
        user.cert = cert;
        return new JsonObject();
    }

    /** The authInfo string the Alipay SDK signs in with; its target_id must come back through UserInfoCallback. */
    private static Object alipayAuthInfo(Call call) {
        State.User user = call.user();
        user.alipayTarget = call.state.randomHex(12);
        // The authorization info the Alipay SDK expects is signed and carries app_id, pid, sign
        // and sign_type, but this string has none of them and is signed with no merchant key.
        return "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&auth_type=AUTHACCOUNT&scope=kuaijie"
                + "&target_id=" + user.alipayTarget;
    }

    private static Object alipayCallback(Call call) {
        State.User user = call.user();
        if (user.alipayTarget == null) {
            throw new Fail(1, "请先发起支付宝授权");
        }
        if (!call.has("auth_code")) {
            throw new Fail(1, "授权码为空");
        }
        user.myAuth = 1;
        user.alipayTarget = null;
        return new JsonObject();
    }

    private static byte[] image(Call call, String key, String error) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(call.str(key));
            if (bytes.length > 0) {
                return bytes;
            }
        } catch (IllegalArgumentException e) {
            // not base64: same answer as an empty image
        }
        throw new Fail(1, error);
    }

    /** Step 1 of real-name verification: a face photo gives a faceToken for step 2. */
    private static Object faceImage(Call call) {
        State.User user = call.user();
        image(call, "faceImage", "人脸照片无效，请重新拍摄");
        user.faceToken = call.state.randomHex(16);
        return user.faceToken;
    }

    /**
     * Step 2: the ID card photo verifies the account. A faceToken sent with it must be the one of
     * step 1; the ID page's own card check (ZfbIdentyActivity) sends none and is checked by the card alone.
     */
    private static Object idCard(Call call) {
        State.User user = call.user();
        if (call.has("faceToken") && (user.faceToken == null || !user.faceToken.equals(call.str("faceToken")))) {
            throw new Fail(1, "人脸信息已失效，请重新拍摄");
        }
        image(call, "idCardImage", "请上传身份证正面照片");
        user.faceToken = null;
        user.idAuth = 1;
        user.abnormal = false;
        String status = complete(call.state, user);
        JsonObject result = new JsonObject();
        result.addProperty("statusCode", status.isEmpty() ? "SUCCESS" : status);
        result.addProperty("id_auth", 1);
        return result;
    }

    /** IM user id (the account id) and a UserSig: HMAC-SHA256 of "id:expiry" with this server's key. */
    private static Object imSignature(Call call) {
        State.User user = call.user();
        String userId = String.valueOf(user.id);
        long expiry = State.now() + 7 * 24 * 3600;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(call.state.signSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sign = mac.doFinal((userId + ":" + expiry).getBytes(StandardCharsets.UTF_8));
            JsonObject result = new JsonObject();
            result.addProperty("userId", userId);
            result.addProperty("sig", expiry + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(sign));
            return result;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
