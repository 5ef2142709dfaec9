// Stand-in for the app's own backend (which can't be had): points, sign-ins, tasks, gifts, activities, wallet and payments.
package com.elvatix.luck.happywork.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The PointsApi and OrderPayApi paths.
 *
 * <p>Sign-in: once a day for {@link Store#signPoints}; the week runs from Monday; once a week,
 * after today's sign-in, the earliest missed day of the week may be signed afterwards.
 *
 * <p>Tasks: new-user tasks (taskType 0) count their events ever and pay once; daily tasks (1)
 * count today's events and pay once a day. The resume task counts when the resume is 80% filled,
 * the real-name task when the check passed.
 *
 * <p>Exchanges: withdrawType 0 pays the points and the money (if any) from the wallet at once;
 * 1 (WeChat) and 2 (Alipay) keep the exchange "in progress" until the order that saveMpOrder
 * creates is paid (see {@link #orderPaid}); only then does it take the points and count toward the
 * member's limit and the stock. Exchanging the campaign again goes on with that unpaid exchange.
 */
final class PointsRoutes {

    static final int POINTS_SIGN = 0;
    static final int POINTS_NEW_TASK = 1;
    static final int POINTS_DAILY_TASK = 2;
    static final int POINTS_EXCHANGE = 3;
    static final int POINTS_ACTIVITY = 4;
    static final int POINTS_SERVICE = 6;
    static final int POINTS_AGENCY_FEE = 7;
    static final int MONEY_CASH_PAYMENT = 7;

    private final StandInServer server;
    private final Store store;

    PointsRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        StandInServer.Auth req = StandInServer.Auth.REQUIRED;
        StandInServer.Auth opt = StandInServer.Auth.OPTIONAL;
        server.get("f/api/mpPoint/myPoint", req, this::myPoint);
        server.post("f/api/mpPoint/todaySign", req, this::signToday);
        server.post("f/api/mpPoint/todaySupSign", req, this::signMissedDay);
        server.get("f/api/mpPoint/pointsDetail", req, this::pointsDetail);
        server.get("f/api/mpPoint/taskList", req, this::taskList);
        server.post("f/api/mpPoint/getReward", req, this::taskReward);
        server.post("f/api/mpPoint/saveTask", req, this::saveTask);
        server.get("f/api/mpCompaigns/getMpCompaignsReward", opt, r -> campaigns(r, false));
        server.get("f/api/mpCompaigns/getMpCompaignsRewardDetail", req, r -> campaignDetail(r, false));
        server.get("f/api/mpCompaigns/getMpCompaignsActivity", opt, r -> campaigns(r, true));
        server.get("f/api/mpCompaigns/getMpCompaignsActivityDetail", req, r -> campaignDetail(r, true));
        server.post("f/api/mpCompaigns/changeMpCompaignsRewards", req, r -> exchange(r, false));
        server.post("f/api/mpCompaigns/changeMpCompaignsActivity", req, r -> exchange(r, true));
        server.get("f/api/mpCompaigns/getMpMemberCompaignsReward", req, r -> records(r, false));
        server.get("f/api/mpCompaigns/getMpMemberCompaignsActivity", req, r -> records(r, true));
        server.get("f/api/mpCompaigns/getMpMemberCompaignsActivityAndRewardDetail", req, this::recordDetail);
        server.get("f/api/mpMemberAccount/getMoneyAccountDetail", req,
                r -> PositionRoutes.one("MpMemberAccountAPI", AuthRoutes.account(r.me())));
        server.get("f/api/mpMoneyDetail/getMoneyDetail", req, this::moneyDetail);
        server.post("f/api/order/saveMpOrder", req, this::saveOrder);
        server.post("f/api/sys/pay/wxPayOrder.do", req, this::wxPay);
        server.post("f/api/sys/aliPay/aliPayOrder.do", req, this::aliPay);
    }

    // ---- sign-in ----

    private String dayOf(long t) {
        return Store.date(t);
    }

    /** The days Monday..today of this week, "yyyy-MM-dd". */
    private List<String> weekDays() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(store.now());
        int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -back);
        List<String> days = new ArrayList<>();
        for (int i = 0; i <= back; i++) {
            days.add(dayOf(c.getTimeInMillis()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private List<String> signIns(Model.User u) {
        List<String> list = store.signIns.get(u.id);
        if (list == null) {
            list = new ArrayList<>();
            store.signIns.put(u.id, list);
        }
        return list;
    }

    /** Whether this week's one late sign-in was used (marked with a "+" after the day). */
    private boolean lateSignUsed(Model.User u) {
        for (String d : weekDays()) {
            if (signIns(u).contains(d + "+")) {
                return true;
            }
        }
        return false;
    }

    private boolean signed(Model.User u, String day) {
        return signIns(u).contains(day) || signIns(u).contains(day + "+");
    }

    private Object myPoint(Req r) throws ApiFail {
        Model.User u = r.me();
        List<String> week = weekDays();
        String today = week.get(week.size() - 1);
        List<Map<String, Object>> signedDays = new ArrayList<>();
        int missed = 0;
        String joined = dayOf(u.createdAt);
        for (String d : week) {
            if (signed(u, d)) {
                signedDays.add(PositionRoutes.one("signDate", d));
            } else if (!d.equals(today) && d.compareTo(joined) >= 0) {
                missed++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mpMemberAccount", AuthRoutes.account(u));
        m.put("mpMemberSigninList", signedDays);
        m.put("noSign", missed);
        m.put("isSign", signed(u, today));
        m.put("isSupSign", lateSignUsed(u));
        m.put("supplementarySignin", true);
        m.put("day_task", tasks(u, 1));
        m.put("mpSigninDescription", PositionRoutes.one("description", store.signDescription));
        m.put("mpPointRule", PositionRoutes.one("ruleDescription", store.pointRule));
        return m;
    }

    private Object signToday(Req r) throws ApiFail {
        Model.User u = r.me();
        String today = dayOf(store.now());
        if (signed(u, today)) {
            throw new ApiFail(ApiFail.REFUSED, "You have signed in today");
        }
        signIns(u).add(today);
        store.addPoints(u, POINTS_SIGN, store.signPoints, null, null);
        return PositionRoutes.one("signPoint", String.valueOf(store.signPoints));
    }

    private Object signMissedDay(Req r) throws ApiFail {
        Model.User u = r.me();
        List<String> week = weekDays();
        String today = week.get(week.size() - 1);
        if (!signed(u, today)) {
            throw new ApiFail(ApiFail.REFUSED, "Please sign in today first");
        }
        if (lateSignUsed(u)) {
            throw new ApiFail(ApiFail.REFUSED, "You have used this week's late sign-in");
        }
        String joined = dayOf(u.createdAt);
        for (String d : week) {
            if (!signed(u, d) && d.compareTo(joined) >= 0) {
                signIns(u).add(d + "+");
                store.addPoints(u, POINTS_SIGN, store.signPoints, null, null);
                return PositionRoutes.one("signPoint", String.valueOf(store.signPoints));
            }
        }
        throw new ApiFail(ApiFail.REFUSED, "There is no day to sign in afterwards");
    }

    private Object pointsDetail(Req r) throws ApiFail {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = store.pointsLedger.size() - 1; i >= 0; i--) {
            Model.PointsEntry e = store.pointsLedger.get(i);
            if (e.userId.equals(r.me().id)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.id);
                m.put("pointType", String.valueOf(e.pointType));
                m.put("points", String.valueOf(e.points));
                m.put("pointsTime", Store.dateTime(e.time));
                m.put("taskId", e.taskId);
                m.put("memberCompaignsId", e.memberCompaignsId);
                list.add(m);
            }
        }
        return PositionRoutes.page(r, "pointsList", list);
    }

    // ---- tasks ----

    /** How much of the resume is filled in, 0..100. */
    static int resumePercent(Model.Resume res) {
        if (res == null) {
            return 0;
        }
        Object[] items = {res.realName, res.gender, res.birthYear, res.highestQualification, res.headImg,
                res.expectationPosition, res.expectationCityId, res.expectationSalary,
                res.hpResumeWorkExperienceList.isEmpty() ? null : "", res.wechatNumber};
        int filled = 0;
        for (Object o : items) {
            if (o != null) {
                filled++;
            }
        }
        return filled * 100 / items.length;
    }

    /** The progress items of a task: event times, or one item for a state that is reached. */
    private List<String> progress(Model.User u, Model.Task t) {
        List<String> done = new ArrayList<>();
        if ("resume".equals(t.event)) {
            if (resumePercent(u.resume) >= 80) {
                done.add("resume");
            }
            return done;
        }
        if ("realname".equals(t.event)) {
            if ("3".equals(u.authenticationStatus)) {
                done.add("realname");
            }
            return done;
        }
        String today = dayOf(store.now());
        for (Model.TaskEvent e : store.taskEvents) {
            if (e.userId.equals(u.id) && e.event.equals(t.event) && (t.taskType == 0 || e.day.equals(today))) {
                done.add(Store.dateTime(e.time));
            }
        }
        return done;
    }

    private boolean claimed(Model.User u, Model.Task t) {
        String today = dayOf(store.now());
        for (Model.TaskClaim c : store.taskClaims) {
            if (c.userId.equals(u.id) && c.taskId.equals(t.id) && (t.taskType == 0 || today.equals(c.day))) {
                return true;
            }
        }
        return false;
    }

    private List<Map<String, Object>> tasks(Model.User u, int taskType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Model.Task t : store.tasks.values()) {
            if (t.taskType != taskType) {
                continue;
            }
            Map<String, Object> setting = new LinkedHashMap<>();
            setting.put("id", t.id);
            setting.put("taskName", t.taskName);
            setting.put("points", String.valueOf(t.points));
            setting.put("taskNumber", t.taskNumber);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_get", claimed(u, t));
            m.put("taskSetting", setting);
            m.put("taskList", progress(u, t));
            list.add(m);
        }
        return list;
    }

    private Object taskList(Req r) throws ApiFail {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("day_task", tasks(r.me(), 1));
        m.put("new_task", tasks(r.me(), 0));
        return m;
    }

    private Object taskReward(Req r) throws ApiFail {
        Model.User u = r.me();
        Model.Task t = store.tasks.get(r.required("taskId"));
        if (t == null) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The task does not exist");
        }
        if (claimed(u, t)) {
            throw new ApiFail(ApiFail.REFUSED, "You have received this reward");
        }
        if (progress(u, t).size() < t.taskNumber) {
            throw new ApiFail(ApiFail.REFUSED, "The task is not finished yet");
        }
        Model.TaskClaim c = new Model.TaskClaim();
        c.userId = u.id;
        c.taskId = t.id;
        c.day = t.taskType == 1 ? dayOf(store.now()) : "";
        store.taskClaims.add(c);
        store.addPoints(u, t.taskType == 0 ? POINTS_NEW_TASK : POINTS_DAILY_TASK, t.points, t.id, null);
        return null;
    }

    /** Records the event of a task the app reports (sharing: task_id 10). */
    private Object saveTask(Req r) throws ApiFail {
        Model.Task t = store.tasks.get(r.required("task_id"));
        if (t == null || t.event == null) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The task does not exist");
        }
        store.taskEvent(r.me().id, t.event);
        return null;
    }

    // ---- gifts and activities ----

    private int takenBy(Model.User u, Model.Campaign c) {
        int n = 0;
        for (Model.MemberCampaign mc : store.memberCampaigns.values()) {
            if (mc.campaignId.equals(c.id) && mc.userId.equals(u.id) && mc.status != 0 && !unpaid(store, mc)) {
                n++;
            }
        }
        return n;
    }

    /** Why the user can't exchange it now, or null when they can. */
    private String refusal(Model.User u, Model.Campaign c) {
        long now = store.now();
        long start = Store.parseDate(c.exchangeStartDate);
        long end = Store.parseDate(c.exchangeEndDate);
        if (c.activity && (c.activityStatus == null || c.activityStatus != 1)) {
            return "This activity is no longer open";
        }
        if ((start >= 0 && now < start) || (end >= 0 && now >= end + 24L * 3600 * 1000)) {
            return "Exchange is not open at this time";
        }
        if (c.inventory - c.taken <= 0) {
            return "Sorry, none are left";
        }
        if (u != null && c.perMember > 0 && takenBy(u, c) >= c.perMember) {
            return "You have reached the exchange limit";
        }
        if (u != null && u.member.points < Integer.parseInt(c.points)) {
            return "You don't have enough points";
        }
        return null;
    }

    /** The campaign with the figures of the moment and, for a user, whether they may take it. */
    private Model.Campaign view(Model.User u, Model.Campaign c) {
        boolean can = u != null && refusal(u, c) == null;
        String left = String.valueOf(Math.max(0, c.inventory - c.taken));
        if (c.activity) {
            c.activeInventory = left;
            c.attendActivityNum = String.valueOf(c.taken);
            c.canExchangeActive = can;
        } else {
            c.giftsInventory = left;
            c.exchangeRewardNum = String.valueOf(c.taken);
            c.exchangeNumber = String.valueOf(c.perMember);
            c.canExchangeGifts = can;
        }
        return c;
    }

    private Object campaigns(Req r, boolean activity) throws ApiFail {
        List<Model.Campaign> list = new ArrayList<>();
        for (Model.Campaign c : store.campaigns.values()) {
            if (c.activity == activity) {
                list.add(view(r.user, c));
            }
        }
        return PositionRoutes.page(r, activity ? "mpCompaignsActivityList" : "mpCompaignsRewardList", list);
    }

    private Model.Campaign campaign(String id, boolean activity) throws ApiFail {
        Model.Campaign c = id == null ? null : store.campaigns.get(id);
        if (c == null || c.activity != activity) {
            throw new ApiFail(ApiFail.NOT_FOUND, activity ? "The activity does not exist" : "The gift does not exist");
        }
        return c;
    }

    private Object campaignDetail(Req r, boolean activity) throws ApiFail {
        Model.Campaign c = campaign(r.str(activity ? "mpCompaignsActivitySettingId" : "mpCompaignsRewardSettingId"), activity);
        Map<String, Object> m = PositionRoutes.one(activity ? "mpCompaignsActivitySettingAPI" : "mpCompaignsRewardSettingAPI",
                view(r.me(), c));
        m.put("MpMemberAccountAPI", AuthRoutes.account(r.me()));
        return m;
    }

    private Object exchange(Req r, boolean activity) throws ApiFail {
        Model.User u = r.me();
        Model.Campaign c = campaign(r.str(activity ? "mpCompaignsActivitySettingId" : "mpCompaignsRewardSettingId"), activity);
        String phone = r.required("phone");
        if (!AuthRoutes.isPhone(phone)) {
            throw new ApiFail(ApiFail.REFUSED, "Please enter a valid phone number");
        }
        int payBy = r.integer("withdrawType", 0);
        long cents = c.exchangeType == 1 ? Math.max(0, Store.cents(c.money)) : 0;
        String why = refusal(u, c);
        if (why != null) {
            throw new ApiFail(ApiFail.REFUSED, why);
        }
        if (payBy == 0 && u.member.moneyCents < cents) {
            throw new ApiFail(ApiFail.REFUSED, "Your wallet balance is not enough");
        }
        if (payBy != 0 && cents == 0) {
            throw new ApiFail(ApiFail.REFUSED, "Nothing to pay for this exchange");
        }
        // a payment that failed is tried again on the same exchange
        Model.MemberCampaign mc = unpaid(u, c);
        if (mc == null) {
            mc = new Model.MemberCampaign();
            mc.id = store.newId();
            mc.userId = u.id;
            mc.campaignId = c.id;
            mc.activity = activity;
            mc.joinTime = store.now();
            store.memberCampaigns.put(mc.id, mc);
        }
        mc.contactPhone = phone;
        if (payBy == 0) {
            if (cents > 0) {
                store.addMoney(u, MONEY_CASH_PAYMENT, -cents);
            }
            mc.orderId = null;
            complete(store, mc);
        } else {
            // waits for the WeChat or Alipay order
            mc.status = 1;
            mc.orderId = "";
        }
        return null;
    }

    /** The user's exchange of the campaign that waits for a WeChat or Alipay payment, if any. */
    private Model.MemberCampaign unpaid(Model.User u, Model.Campaign c) {
        for (Model.MemberCampaign mc : store.memberCampaigns.values()) {
            if (mc.userId.equals(u.id) && mc.campaignId.equals(c.id) && unpaid(store, mc)) {
                return mc;
            }
        }
        return null;
    }

    private static boolean unpaid(Store store, Model.MemberCampaign mc) {
        return mc.orderId != null && (mc.orderId.isEmpty() || !store.orders.get(mc.orderId).paid);
    }

    /** A paid exchange takes its points and a place of the campaign. */
    private static void complete(Store store, Model.MemberCampaign mc) {
        Model.Campaign c = store.campaigns.get(mc.campaignId);
        c.taken++;
        int points = Integer.parseInt(c.points);
        if (points > 0) {
            store.addPoints(store.users.get(mc.userId), mc.activity ? POINTS_ACTIVITY : POINTS_EXCHANGE, -points,
                    null, mc.id);
        }
        mc.joinTime = store.now();
        mc.status = mc.activity ? 1 : 2;
    }

    private Map<String, Object> record(Model.MemberCampaign mc) {
        Model.Campaign c = store.campaigns.get(mc.campaignId);
        Model.User u = store.users.get(mc.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", mc.id);
        m.put("contactPhone", mc.contactPhone);
        m.put("joinTime", Store.dateTime(mc.joinTime));
        m.put(mc.activity ? "mpCompaignsActivitySettingAPI" : "mpCompaignsRewardSettingAPI", view(u, c));
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("memberCampaignsStatus", mc.status);
        action.put("invalidBackType", mc.invalidBackType);
        m.put("mpMemberCompaignsRewardAction", action);
        return m;
    }

    private Object records(Req r, boolean activity) throws ApiFail {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Model.MemberCampaign> all = new ArrayList<>(store.memberCampaigns.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Model.MemberCampaign mc = all.get(i);
            if (mc.userId.equals(r.me().id) && mc.activity == activity) {
                list.add(record(mc));
            }
        }
        return PositionRoutes.page(r, "mpMemberCompaignsAPIList", list);
    }

    private Object recordDetail(Req r) throws ApiFail {
        Model.MemberCampaign mc = store.memberCampaigns.get(r.required("member_campaigns_id"));
        if (mc == null || !mc.userId.equals(r.me().id)) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The record does not exist");
        }
        Map<String, Object> rec = record(mc);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mpMemberCompaigns", rec);
        String key = mc.activity ? "mpCompaignsActivitySettingAPI" : "mpCompaignsRewardSettingAPI";
        m.put(key, rec.get(key));
        m.put("mpMemberCompaignsRewardAction", rec.get("mpMemberCompaignsRewardAction"));
        return m;
    }

    // ---- wallet ----

    private Object moneyDetail(Req r) throws ApiFail {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = store.moneyLedger.size() - 1; i >= 0; i--) {
            Model.MoneyEntry e = store.moneyLedger.get(i);
            if (e.userId.equals(r.me().id)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("moneyType", e.moneyType);
                m.put("money", Store.money(e.cents));
                m.put("updateDate", Store.dateTime(e.time));
                list.add(m);
            }
        }
        return PositionRoutes.page(r, "mpMoneyDetailAPIList", list);
    }

    // ---- orders ----

    private Object saveOrder(Req r) throws ApiFail {
        Model.User u = r.me();
        String campaignId = r.required("compaignssettingId");
        String type = r.required("compaigns_type");
        boolean activity = "2".equals(type);
        Model.Campaign c = campaign(campaignId, activity);
        Model.MemberCampaign waiting = null;
        for (Model.MemberCampaign mc : store.memberCampaigns.values()) {
            if (mc.userId.equals(u.id) && mc.campaignId.equals(c.id) && "".equals(mc.orderId)) {
                waiting = mc;
            }
        }
        if (waiting == null) {
            throw new ApiFail(ApiFail.REFUSED, "There is nothing to pay for");
        }
        Model.Order o = new Model.Order();
        o.id = store.newId();
        o.userId = u.id;
        o.campaignId = c.id;
        o.compaignsType = type;
        o.phone = r.str("phone");
        o.payType = r.integer("pay_type", 0) == 1 ? 1 : 0;
        o.cents = Math.max(0, Store.cents(c.money));
        o.memberCampaignId = waiting.id;
        waiting.orderId = o.id;
        store.orders.put(o.id, o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("payType", o.payType);
        m.put("compaigns_type", o.compaignsType);
        m.put("money", Store.money(o.cents));
        return PositionRoutes.one("mpMemberOrder", m);
    }

    private Model.Order order(Req r, int payType) throws ApiFail {
        Model.Order o = store.orders.get(r.required("orderId"));
        if (o == null || !o.userId.equals(r.me().id) || o.payType != payType) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The order does not exist");
        }
        if (o.paid) {
            throw new ApiFail(ApiFail.REFUSED, "The order is paid");
        }
        return o;
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** WeChat's app-pay request for the order, signed the way WeChat signs it (MD5 over the sorted fields). */
    private Object wxPay(Req r) throws ApiFail {
        Model.Order o = order(r, 0);
        Map<String, String> req = new TreeMap<>();
        req.put("appid", "wx_standin_app");
        req.put("partnerid", "1900000109");
        // The prepayid is built from the order id and the signing key is a fixed string. In WeChat
        // Pay the prepayid comes from WeChat's own unified-order call, so the request follows
        // WeChat's field and signing format but WeChat issued none of it.
        req.put("prepayid", "wx_prepay_" + o.id);
        req.put("package", "Sign=WXPay");
        req.put("noncestr", Long.toHexString(store.now()) + o.id);
        req.put("timestamp", String.valueOf(store.now() / 1000));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : req.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        req.put("sign", md5(sb.append("key=standin").toString()));
        List<Map<String, String>> list = new ArrayList<>();
        list.add(req);
        return PositionRoutes.one("resultStr", server.gson.toJson(list));
    }

    /** An H5 payment page for the order (the stand-in's own; it can mark the order paid). */
    private Object aliPay(Req r) throws ApiFail {
        Model.Order o = order(r, 1);
        return PositionRoutes.one("resultStr", server.getRootUrl() + "pay/order?orderId=" + o.id);
    }

    /** Completes a paid order: its exchange goes on as with a wallet payment. */
    static boolean orderPaid(Store store, String orderId) {
        Model.Order o = store.orders.get(orderId);
        if (o == null || o.paid) {
            return false;
        }
        Model.MemberCampaign mc = store.memberCampaigns.get(o.memberCampaignId);
        boolean open = mc != null && unpaid(store, mc); // not yet paid by the wallet or an earlier order
        o.paid = true;
        if (open) {
            mc.orderId = o.id;
            complete(store, mc);
        }
        return true;
    }
}
