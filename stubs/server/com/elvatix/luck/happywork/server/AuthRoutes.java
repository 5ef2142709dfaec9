// Stand-in for the app's own backend (which can't be had): accounts, SMS codes, tokens and the login paths.
package com.elvatix.luck.happywork.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The LoginApi paths (f/api/login/*), the token check every other route relies on, and the SMS
 * codes the captcha page issues.
 *
 * <p>Codes: 4000 refused with a message (wrong or expired SMS code, phone taken, ...), 1014 a
 * WeChat user without a phone (data: openId, unionId), 2009 several accounts on the phone (data:
 * userList, currentUser), 2008 unknown or expired token, 2010 token replaced by a newer login.
 *
 * <p>WeChat can't be asked offline, so a WeChat login code stands for the WeChat user: openId is
 * "o_" + code and unionId "u_" + code.
 */
final class AuthRoutes {

    static final long SMS_LIFETIME = 10 * 60 * 1000;
    static final long CHOICE_LIFETIME = 10 * 60 * 1000;

    private final StandInServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AuthRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.post("f/api/login/phoneLogin_new", StandInServer.Auth.NONE, this::phoneLogin);
        server.post("f/api/login/wxLogin_new", StandInServer.Auth.NONE, this::wxLogin);
        server.post("f/api/login/wxPhone_new", StandInServer.Auth.NONE, this::wxPhoneLogin);
        server.post("f/api/login/selectInfo", StandInServer.Auth.NONE, this::selectInfo);
        server.post("f/api/login/getUserInfo_new", StandInServer.Auth.REQUIRED, r -> loginPayload(r.me()));
        server.post("f/api/login/logout_new", StandInServer.Auth.REQUIRED, this::logout);
        server.post("f/api/login/editUserPhone", StandInServer.Auth.REQUIRED, this::editUserPhone);
    }

    // ---- tokens ----

    /** The caller named by user_token (and user_id), null without one; a bad token is refused. */
    Model.User caller(Req req) throws ApiFail {
        String token = req.str("user_token");
        if (token == null) {
            return null;
        }
        Model.User u = store.usersByToken.get(token);
        if (u == null) {
            Integer code = store.retiredTokens.get(token);
            if (code != null && code == ApiFail.TOKEN_REPLACED) {
                throw new ApiFail(ApiFail.TOKEN_REPLACED, "The account was logged in elsewhere");
            }
            throw new ApiFail(ApiFail.TOKEN_INVALID, "Login expired, please log in again");
        }
        if (store.now() - u.tokenIssuedAt > StandInServer.TOKEN_LIFETIME) {
            retireToken(u, ApiFail.TOKEN_INVALID);
            throw new ApiFail(ApiFail.TOKEN_INVALID, "Login expired, please log in again");
        }
        String userId = req.str("user_id");
        if (userId != null && !userId.equals(u.id)) {
            throw new ApiFail(ApiFail.TOKEN_INVALID, "Login expired, please log in again");
        }
        return u;
    }

    private void retireToken(Model.User u, int code) {
        if (u.token != null) {
            store.usersByToken.remove(u.token);
            store.retiredTokens.put(u.token, code);
            u.token = null;
        }
    }

    /** Logs the account in: a new token, replacing any earlier one. */
    private Map<String, Object> logIn(Model.User u) {
        retireToken(u, ApiFail.TOKEN_REPLACED);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        u.token = sb.toString();
        u.tokenIssuedAt = store.now();
        u.lastLoginAt = store.now();
        store.usersByToken.put(u.token, u);
        return loginPayload(u);
    }

    // ---- SMS codes ----

    /** A new 6-digit code for the phone; only the last one issued is accepted. */
    String issueSmsCode(String phone) {
        Model.SmsCode c = new Model.SmsCode();
        c.phone = phone;
        c.code = String.format("%06d", random.nextInt(1000000));
        c.issuedAt = store.now();
        store.smsCodes.put(phone, c);
        // In this stub the code is only printed to standard output, whereas a real SMS login sends
        // it to the phone as a text message.
        System.out.println(StandInServer.LOG_PREFIX + "SMS code for " + phone + ": " + c.code);
        return c.code;
    }

    /** Accepts the last code issued for the phone, once, within its lifetime. */
    void useSmsCode(String phone, String code) throws ApiFail {
        Model.SmsCode c = store.smsCodes.get(phone);
        if (c == null || c.used || code == null || !c.code.equals(code)) {
            throw new ApiFail(ApiFail.REFUSED, "Wrong verification code");
        }
        if (store.now() - c.issuedAt > SMS_LIFETIME) {
            throw new ApiFail(ApiFail.REFUSED, "The verification code has expired, please get a new one");
        }
        c.used = true;
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[0-9]{10}");
    }

    // ---- captcha ----

    /** A new arithmetic challenge for the phone: {id, question}. */
    String[] newCaptcha(String phone) {
        int a = 1 + random.nextInt(9);
        int b = 1 + random.nextInt(9);
        String id = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        store.captchas.put(id, new String[] {phone, String.valueOf(a + b)});
        return new String[] {id, a + " + " + b + " = ?"};
    }

    /** Checks an answer (each challenge once); on success issues an SMS code for its phone. */
    boolean checkCaptcha(String id, String answer) {
        String[] c = id == null ? null : store.captchas.remove(id);
        if (c == null || answer == null || !c[1].equals(answer.trim())) {
            return false;
        }
        issueSmsCode(c[0]);
        return true;
    }

    // ---- views ----

    Map<String, Object> userView(Model.User u, boolean withToken) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        if (withToken) {
            m.put("token", u.token);
        }
        m.put("phone", u.phone);
        m.put("nickName", u.nickName);
        m.put("headImgUrl", u.headImgUrl);
        m.put("realName", u.realName);
        m.put("idCardNumber", u.idCardNumber);
        m.put("authenticationStatus", u.authenticationStatus);
        return m;
    }

    static Map<String, Object> account(Model.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("moneyBalance", Store.money(u.member.moneyCents));
        m.put("pointsBalance", String.valueOf(u.member.points));
        return m;
    }

    Map<String, Object> memberView(Model.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.member.id);
        m.put("phone", u.phone);
        m.put("realName", u.realName);
        m.put("idCardNumber", u.idCardNumber);
        m.put("authenticationStatus", u.authenticationStatus);
        m.put("mpMemberAccountF", account(u));
        return m;
    }

    /** ApiLoginBean: hpUser (with the token), hpMember, userResume, dpEnterpriseAuthentication. */
    Map<String, Object> loginPayload(Model.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hpUser", userView(u, true));
        m.put("hpMember", memberView(u));
        m.put("userResume", u.resume);
        m.put("dpEnterpriseAuthentication", u.company);
        return m;
    }

    /** The 2009 answer: the accounts on the phone to pick from, remembered for selectInfo. */
    private ApiFail severalAccounts(String phone, List<Model.User> accounts, Model.User current,
                                    String openId, String unionId) {
        Model.PendingChoice choice = new Model.PendingChoice();
        choice.phone = phone;
        choice.openId = openId;
        choice.unionId = unionId;
        choice.expiresAt = store.now() + CHOICE_LIFETIME;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Model.User u : accounts) {
            choice.userIds.add(u.id);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("hpUser", userView(u, false));
            info.put("hpResume", u.resume);
            int applies = 0;
            for (Model.Application a : store.applications.values()) {
                if (a.userId.equals(u.id)) {
                    applies++;
                }
            }
            info.put("applySize", applies);
            list.add(info);
        }
        store.pendingChoices.put(phone, choice);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userList", list);
        data.put("currentUser", userView(current, false));
        return new ApiFail(ApiFail.SEVERAL_ACCOUNTS, "This phone has several accounts, please choose one", data);
    }

    // ---- routes ----

    private Object phoneLogin(Req r) throws ApiFail {
        String phone = r.required("phone");
        if (!isPhone(phone)) {
            throw new ApiFail(ApiFail.REFUSED, "Please enter a valid phone number");
        }
        useSmsCode(phone, r.str("code"));
        List<Model.User> accounts = store.usersByPhone(phone);
        Model.User u;
        if (accounts.isEmpty()) {
            u = store.createUser(phone);
        } else if (accounts.size() > 1 && !store.chosenUserByPhone.containsKey(phone)) {
            throw severalAccounts(phone, accounts, accounts.get(0), null, null);
        } else {
            u = store.userByPhoneChosen(phone);
        }
        return logIn(u);
    }

    private Object wxLogin(Req r) throws ApiFail {
        String code = r.required("code");
        String openId = "o_" + code;
        String unionId = "u_" + code;
        Model.User u = store.userByOpenId(openId);
        if (u == null) {
            store.pendingWeChat.put(openId, unionId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("openId", openId);
            data.put("unionId", unionId);
            throw new ApiFail(ApiFail.WECHAT_NOT_BOUND, "Please bind a phone number", data);
        }
        List<Model.User> accounts = store.usersByPhone(u.phone);
        if (accounts.size() > 1 && !store.chosenUserByPhone.containsKey(u.phone)) {
            // The WeChat identity goes to whichever account is picked.
            throw severalAccounts(u.phone, accounts, u, u.openId, u.unionId);
        }
        return logIn(u);
    }

    private Object wxPhoneLogin(Req r) throws ApiFail {
        String phone = r.required("phone");
        String openId = r.required("openId");
        String unionId = r.str("unionId");
        if (!isPhone(phone)) {
            throw new ApiFail(ApiFail.REFUSED, "Please enter a valid phone number");
        }
        if (!store.pendingWeChat.containsKey(openId) && store.userByOpenId(openId) == null) {
            throw new ApiFail(ApiFail.REFUSED, "WeChat authorization expired, please log in with WeChat again");
        }
        useSmsCode(phone, r.str("code"));
        Model.User bound = store.userByOpenId(openId);
        if (bound != null && !phone.equals(bound.phone)) {
            throw new ApiFail(ApiFail.REFUSED, "This WeChat account is bound to another phone");
        }
        List<Model.User> accounts = store.usersByPhone(phone);
        Model.User u;
        if (bound != null) {
            u = bound;
        } else if (accounts.isEmpty()) {
            u = store.createUser(phone);
        } else if (accounts.size() > 1 && !store.chosenUserByPhone.containsKey(phone)) {
            throw severalAccounts(phone, accounts, accounts.get(0), openId, unionId);
        } else {
            u = store.userByPhoneChosen(phone);
            if (u.openId != null && !u.openId.equals(openId)) {
                throw new ApiFail(ApiFail.REFUSED, "This phone is bound to another WeChat account");
            }
        }
        u.openId = openId;
        u.unionId = unionId;
        store.pendingWeChat.remove(openId);
        return logIn(u);
    }

    private Object selectInfo(Req r) throws ApiFail {
        String phone = r.required("phone");
        String userId = r.required("user_id");
        Model.PendingChoice choice = store.pendingChoices.get(phone);
        if (choice == null || store.now() > choice.expiresAt || !choice.userIds.contains(userId)) {
            throw new ApiFail(ApiFail.REFUSED, "Please log in again");
        }
        Model.User u = store.users.get(userId);
        if (u == null || !phone.equals(u.phone)) {
            throw new ApiFail(ApiFail.REFUSED, "Please log in again");
        }
        store.pendingChoices.remove(phone);
        // The picked account is the phone's account from now on; the others stay as they are.
        store.chosenUserByPhone.put(phone, u.id);
        if (choice.openId != null) {
            Model.User other = store.userByOpenId(choice.openId);
            if (other != null && other != u) {
                other.openId = null;
                other.unionId = null;
            }
            u.openId = choice.openId;
            u.unionId = choice.unionId;
            store.pendingWeChat.remove(choice.openId);
        }
        return logIn(u);
    }

    /** Closes the account (the app's "close account"): a later login with its phone or WeChat starts a new one. */
    private Object logout(Req r) throws ApiFail {
        Model.User u = r.me();
        retireToken(u, ApiFail.TOKEN_INVALID);
        store.chosenUserByPhone.remove(u.phone, u.id);
        u.phone = null;
        u.openId = null;
        u.unionId = null;
        return null;
    }

    private Object editUserPhone(Req r) throws ApiFail {
        Model.User u = r.me();
        String newPhone = r.required("new_phone");
        if (!isPhone(newPhone)) {
            throw new ApiFail(ApiFail.REFUSED, "Please enter a valid phone number");
        }
        if (newPhone.equals(u.phone)) {
            throw new ApiFail(ApiFail.REFUSED, "This is already your phone number");
        }
        if (!store.usersByPhone(newPhone).isEmpty()) {
            throw new ApiFail(ApiFail.REFUSED, "This phone number is used by another account");
        }
        if ("check_phone".equals(r.str("type"))) {
            return null;
        }
        useSmsCode(newPhone, r.str("code"));
        String old = u.phone;
        u.phone = newPhone;
        if (u.resume != null && old != null && old.equals(u.resume.phone)) {
            u.resume.phone = newPhone;
        }
        if (u.id.equals(store.chosenUserByPhone.get(old))) {
            store.chosenUserByPhone.remove(old);
        }
        return null;
    }
}
