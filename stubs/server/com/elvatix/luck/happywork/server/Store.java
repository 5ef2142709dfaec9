// Stand-in for the app's own backend (which can't be had): the in-memory store of the stand-in server.
package com.elvatix.luck.happywork.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Everything the server knows, in memory. Requests are served one at a time (the server locks
 * on the store), so the collections need no locking of their own.
 */
final class Store {

    final Map<String, Model.User> users = new LinkedHashMap<>();
    final Map<String, Model.User> usersByToken = new HashMap<>();
    /** Tokens that an expired or newer login replaced: token to the error code to answer. */
    final Map<String, Integer> retiredTokens = new HashMap<>();
    final Map<String, Model.SmsCode> smsCodes = new HashMap<>();
    final Map<String, Model.PendingChoice> pendingChoices = new HashMap<>();
    /** openId to unionId of WeChat users that were told to bind a phone (1014). */
    final Map<String, String> pendingWeChat = new HashMap<>();
    /** The account a phone with several accounts uses since its owner picked one. */
    final Map<String, String> chosenUserByPhone = new HashMap<>();
    /** Captcha challenges: id to {phone, answer}. */
    final Map<String, String[]> captchas = new HashMap<>();

    final Map<String, Model.Position> positions = new LinkedHashMap<>();
    final Map<String, Model.Application> applications = new LinkedHashMap<>();
    final List<Model.Favorite> favorites = new ArrayList<>();
    final Map<String, Model.Interview> interviews = new LinkedHashMap<>();
    final Map<String, Model.Group> groups = new LinkedHashMap<>();
    final Map<String, Model.Punch> punches = new LinkedHashMap<>();
    final Map<String, Model.Message> messages = new LinkedHashMap<>();
    final List<Model.EnterpriseMessage> enterpriseMessages = new ArrayList<>();
    final List<Model.PointsEntry> pointsLedger = new ArrayList<>();
    final List<Model.MoneyEntry> moneyLedger = new ArrayList<>();
    /** Sign-in days per user, "yyyy-MM-dd". */
    final Map<String, List<String>> signIns = new HashMap<>();
    final Map<String, Model.Task> tasks = new LinkedHashMap<>();
    final List<Model.TaskEvent> taskEvents = new ArrayList<>();
    final List<Model.TaskClaim> taskClaims = new ArrayList<>();
    final Map<String, Model.Campaign> campaigns = new LinkedHashMap<>();
    final Map<String, Model.MemberCampaign> memberCampaigns = new LinkedHashMap<>();
    final Map<String, Model.Order> orders = new LinkedHashMap<>();
    final Map<String, Model.Payroll> payrolls = new LinkedHashMap<>();
    final Map<String, Model.AgencyFee> agencyFees = new LinkedHashMap<>();
    final List<Model.Banner> banners = new ArrayList<>();
    final List<String> broadcasts = new ArrayList<>();
    final List<Model.Version> versions = new ArrayList<>();
    final List<Model.Note> notes = new ArrayList<>();
    final Map<String, Model.Upload> uploads = new HashMap<>();

    /** Points a daily sign-in gives, and the rule texts shown on the points screen. */
    int signPoints = 5;
    String signDescription = "";
    String pointRule = "";
    /** The OCR credentials getOcrKey hands out and the OCR stand-in checks signatures with. */
    String ocrSecretId = "AKIDstandin0cr";
    String ocrSecretKey = "standin-ocr-secret";
    /** Whether real-name and company certification pass on their own, without an admin. */
    boolean autoApprove = false;
    /** Clock-in geofence radius in metres, and the hours before a clock-out is accepted. */
    int clockRadiusMetres = 1000;
    int clockMinHours = 1;

    private long nextId = 1000;
    /** Added to the system clock, so a test can move the server's time forward. */
    long clockOffsetMillis;

    String newId() {
        return String.valueOf(nextId++);
    }

    long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    static String dateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    /** Parses "yyyy-MM-dd" (or a longer date-time) to millis at its start; -1 when it isn't one. */
    static long parseDate(String text) {
        if (text == null || text.length() < 8) {
            return -1;
        }
        String[] parts = text.trim().split("[^0-9]+");
        if (parts.length < 3) {
            return -1;
        }
        try {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            return c.getTimeInMillis();
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Cents as "12.50". */
    static String money(long cents) {
        String sign = cents < 0 ? "-" : "";
        long abs = Math.abs(cents);
        return sign + (abs / 100) + "." + (abs % 100 < 10 ? "0" : "") + (abs % 100);
    }

    /** "12.5" or "12" to cents; -1 when it isn't an amount. */
    static long cents(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return -1;
        }
        try {
            return Math.round(Double.parseDouble(amount.trim()) * 100);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    Model.User userByPhoneChosen(String phone) {
        List<Model.User> list = usersByPhone(phone);
        String chosen = chosenUserByPhone.get(phone);
        for (Model.User u : list) {
            if (u.id.equals(chosen)) {
                return u;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    /** The accounts on a phone, the most recently used first. */
    List<Model.User> usersByPhone(String phone) {
        List<Model.User> list = new ArrayList<>();
        for (Model.User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                list.add(u);
            }
        }
        list.sort((a, b) -> Long.compare(b.lastLoginAt, a.lastLoginAt));
        return list;
    }

    Model.User userByOpenId(String openId) {
        for (Model.User u : users.values()) {
            if (openId != null && openId.equals(u.openId)) {
                return u;
            }
        }
        return null;
    }

    /** Creates an account with its member record. */
    Model.User createUser(String phone) {
        Model.User u = new Model.User();
        u.id = newId();
        u.phone = phone;
        u.nickName = phone == null || phone.length() < 4 ? "user" + u.id : "user" + phone.substring(phone.length() - 4);
        u.createdAt = now();
        Model.Member m = new Model.Member();
        m.id = newId();
        m.userId = u.id;
        u.member = m;
        users.put(u.id, u);
        return u;
    }

    void addPoints(Model.User u, int pointType, int points, String taskId, String memberCampaignId) {
        u.member.points += points;
        Model.PointsEntry e = new Model.PointsEntry();
        e.id = newId();
        e.userId = u.id;
        e.pointType = pointType;
        e.points = points;
        e.time = now();
        e.taskId = taskId;
        e.memberCompaignsId = memberCampaignId;
        pointsLedger.add(e);
    }

    /** Books money in (positive cents) or out (negative cents) of a member's wallet. */
    void addMoney(Model.User u, int moneyType, long cents) {
        u.member.moneyCents += cents;
        Model.MoneyEntry e = new Model.MoneyEntry();
        e.userId = u.id;
        e.moneyType = moneyType;
        e.cents = Math.abs(cents);
        e.time = now();
        moneyLedger.add(e);
    }

    void addMessage(String userId, int type, String content, Model.Position p, String groupId) {
        Model.Message m = new Model.Message();
        m.id = newId();
        m.userId = userId;
        m.type = type;
        m.content = content;
        m.time = now();
        if (p != null) {
            m.positionId = p.id;
            m.positionCategory = String.valueOf(p.positionCategory);
            m.positionName = p.positionName;
        }
        m.groupId = groupId;
        messages.put(m.id, m);
    }

    void addEnterpriseMessage(String userId, String title, String content) {
        Model.EnterpriseMessage m = new Model.EnterpriseMessage();
        m.userId = userId;
        m.title = title;
        m.content = content;
        m.time = now();
        enterpriseMessages.add(m);
    }

    void taskEvent(String userId, String event) {
        Model.TaskEvent e = new Model.TaskEvent();
        e.userId = userId;
        e.event = event;
        e.time = now();
        e.day = date(e.time);
        taskEvents.add(e);
    }

    void note(String kind, String userId, String text) {
        Model.Note n = new Model.Note();
        n.kind = kind;
        n.userId = userId;
        n.text = text;
        n.time = now();
        notes.add(n);
    }
}
