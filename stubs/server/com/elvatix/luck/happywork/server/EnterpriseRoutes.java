// Stand-in for the app's own backend (which can't be had): company certification and employer notices.
package com.elvatix.luck.happywork.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The EnterpriseApi paths. A certification waits in review (1) until an admin passes (3) or
 * rejects (2) it, or passes at once with auto-approve; only a passed company may publish.
 */
final class EnterpriseRoutes {

    private final StandInServer server;
    private final Store store;

    EnterpriseRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        StandInServer.Auth req = StandInServer.Auth.REQUIRED;
        server.post("f/api/enterprise/enterpriseAuth", req, this::certify);
        server.get("f/api/enterprise/getMessage", req, this::messages);
        server.get("f/api/enterprise/getenterprise", req,
                r -> PositionRoutes.one("dpEnterpriseAuthentication", r.me().company));
    }

    private Object certify(Req r) throws ApiFail {
        Model.User u = r.me();
        if (u.company != null && ("1".equals(u.company.authenticationStatus) || "3".equals(u.company.authenticationStatus))) {
            throw new ApiFail(ApiFail.REFUSED, "3".equals(u.company.authenticationStatus)
                    ? "Your company is already certified" : "Your certification is being reviewed");
        }
        Model.Upload front = r.files.get("licenseFront");
        if (front == null || front.bytes.length == 0) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "Please add a photo of the business licence");
        }
        String name = r.required("enterpriseName");
        String expiry = r.required("expiryDate");
        if (Store.parseDate(expiry) < 0) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "The licence expiry date is not a date");
        }
        if (Store.parseDate(expiry) < store.now()) {
            throw new ApiFail(ApiFail.REFUSED, "The business licence has expired");
        }
        Model.Company c = u.company == null ? new Model.Company() : u.company;
        if (c.id == null) {
            c.id = store.newId();
            c.userId = u.id;
        }
        c.enterpriseName = name;
        c.expiryDate = expiry;
        c.isHumanResource = r.flag("isHumanResource");
        c.licenseFront = server.pages.keep(front);
        Model.Upload other = r.files.get("otherLicense");
        c.otherLicense = other == null || other.bytes.length == 0 ? null : server.pages.keep(other);
        c.authenticationStatus = "1";
        u.company = c;
        store.addEnterpriseMessage(u.id, "Certification", name + " is waiting for review");
        if (store.autoApprove) {
            decide(store, u, true);
        }
        return PositionRoutes.one("dpEnterpriseAuthentication", c);
    }

    /** Passes (3) or rejects (2) a certification under review, with a notice. */
    static void decide(Store store, Model.User u, boolean pass) {
        if (u.company == null || !"1".equals(u.company.authenticationStatus)) {
            return;
        }
        u.company.authenticationStatus = pass ? "3" : "2";
        store.addEnterpriseMessage(u.id, "Certification", u.company.enterpriseName
                + (pass ? " passed certification" : " did not pass certification, please submit again"));
    }

    private Object messages(Req r) throws ApiFail {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = store.enterpriseMessages.size() - 1; i >= 0; i--) {
            Model.EnterpriseMessage m = store.enterpriseMessages.get(i);
            if (m.userId.equals(r.me().id)) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("title", m.title);
                v.put("content", m.content);
                v.put("messageTime", Store.dateTime(m.time));
                list.add(v);
            }
        }
        return PositionRoutes.page(r, "hpMessage", list);
    }
}
