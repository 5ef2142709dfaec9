// Stand-in for the app's own backend (which can't be had): seekers' messages, version check, feedback and agent requests.
package com.elvatix.luck.happywork.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The MessageApi, ComplaintApi and AgentApi paths. Messages are written by the other routes
 * (groups, real-name checks, application decisions, agency fees); reading the list marks them read.
 */
final class MessageRoutes {

    private final StandInServer server;
    private final Store store;

    MessageRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        StandInServer.Auth req = StandInServer.Auth.REQUIRED;
        StandInServer.Auth opt = StandInServer.Auth.OPTIONAL;
        server.get("f/api/message/myMessage", req, this::myMessages);
        server.post("f/api/message/messageDetail", req, this::detail);
        server.post("f/api/message/clearMyMessage", req, this::clear);
        server.get("f/api/message/checkVersion", opt, this::checkVersion);
        server.post("f/api/hpComplaintAdvice/saveHpComplaintAdvice", req, this::complaint);
        server.post("f/api/hpComplaintAdvice/saveHpUserLog", req, this::userLog);
        server.post("f/api/agent/saveAgent", opt, this::agent);
    }

    private Map<String, Object> view(Model.Message m) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", m.id);
        v.put("type", m.type);
        v.put("content", m.content);
        v.put("messageTime", Store.dateTime(m.time));
        v.put("positionId", m.positionId);
        v.put("positionCategory", m.positionCategory);
        v.put("positionName", m.positionName);
        v.put("groupId", m.groupId);
        v.put("isRead", m.read);
        return v;
    }

    private Object myMessages(Req r) throws ApiFail {
        List<Model.Message> mine = new ArrayList<>();
        for (Model.Message m : store.messages.values()) {
            if (m.userId.equals(r.me().id)) {
                mine.add(m);
            }
        }
        mine.sort((a, b) -> Long.compare(b.time, a.time));
        Map<String, Object> page = PositionRoutes.page(r, "myMessage", mine);
        @SuppressWarnings("unchecked")
        List<Model.Message> shown = (List<Model.Message>) page.get("myMessage");
        List<Map<String, Object>> views = new ArrayList<>();
        for (Model.Message m : shown) {
            views.add(view(m));
            m.read = true;
        }
        page.put("myMessage", views);
        return page;
    }

    private Object detail(Req r) throws ApiFail {
        Model.Message m = store.messages.get(r.required("messageId"));
        if (m == null || !m.userId.equals(r.me().id)) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The message does not exist");
        }
        m.read = true;
        Map<String, Object> v = view(m);
        v.put("hpMember", server.auth.memberView(r.me()));
        return PositionRoutes.one("hpMessage", v);
    }

    private Object clear(Req r) throws ApiFail {
        String me = r.me().id;
        store.messages.values().removeIf(m -> m.userId.equals(me));
        return null;
    }

    /** Compares dotted versions number by number: "1.10.0" is after "1.9.3". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        String digits = s.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits.length() > 9 ? digits.substring(0, 9) : digits);
    }

    private Object checkVersion(Req r) throws ApiFail {
        String version = r.required("version");
        Model.Version latest = null;
        for (Model.Version v : store.versions) {
            if (latest == null || compareVersions(v.version, latest.version) > 0) {
                latest = v;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isLatest", latest == null || compareVersions(version, latest.version) >= 0);
        m.put("hpVersion", latest);
        return m;
    }

    private Object complaint(Req r) throws ApiFail {
        String content = r.required("content");
        if (content.length() > 500) {
            throw new ApiFail(ApiFail.REFUSED, "Please keep it under 500 characters");
        }
        store.note("complaint", r.me().id, r.str("phone", r.me().phone) + ": " + content);
        return null;
    }

    private Object userLog(Req r) throws ApiFail {
        store.note("login", r.me().id, "client " + r.str("client_id") + " ip " + r.str("login_ip")
                + " type " + r.str("login_type"));
        return null;
    }

    private Object agent(Req r) throws ApiFail {
        String name = r.required("name");
        String phone = r.required("phone");
        if (!AuthRoutes.isPhone(phone)) {
            throw new ApiFail(ApiFail.REFUSED, "Please enter a valid phone number");
        }
        int age = r.integer("age", 0);
        if (age < 16 || age > 70) {
            throw new ApiFail(ApiFail.REFUSED, "Please enter an age from 16 to 70");
        }
        store.note("agent", r.user == null ? null : r.user.id, name + " " + phone + " gender "
                + r.str("gender") + " age " + age);
        return null;
    }
}
