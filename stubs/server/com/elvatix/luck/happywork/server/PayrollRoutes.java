// Stand-in for the app's own backend (which can't be had): payslips and agency-fee confirmations.
package com.elvatix.luck.happywork.server;

import java.util.ArrayList;
import java.util.List;

/**
 * The PayrollApi paths. Payslips and agency fees belong to an ID card number; a user sees those
 * of their own verified (status 3) ID card, after confirming their phone with an SMS code
 * (phoneValidate). Confirming an agency fee gives its points once.
 */
final class PayrollRoutes {

    private final StandInServer server;
    private final Store store;

    PayrollRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        StandInServer.Auth req = StandInServer.Auth.REQUIRED;
        server.get("f/api/payroll/phoneValidate", req, this::validatePhone);
        server.get("f/api/payroll/myPayRollList", req, this::payrolls);
        server.get("f/api/payroll/myPayRollDetail", req, this::payroll);
        server.get("f/api/hpAgencyFee/myHpAgencyFeeList", req, this::fees);
        server.get("f/api/hpAgencyFee/myHpAgencyFeeDetail", req,
                r -> PositionRoutes.one("hpAgencyFee", fee(r)));
        server.post("f/api/hpAgencyFee/confirmHpAgencyFee", req, this::confirm);
    }

    private static Model.User verified(Req r) throws ApiFail {
        Model.User u = r.me();
        if (!"3".equals(u.authenticationStatus) || u.idCardNumber == null) {
            throw new ApiFail(ApiFail.REFUSED, "Please complete real-name verification first");
        }
        return u;
    }

    private static Model.User validated(Req r) throws ApiFail {
        Model.User u = verified(r);
        if (!u.member.phoneValidated) {
            throw new ApiFail(ApiFail.REFUSED, "Please confirm your phone number first");
        }
        return u;
    }

    private Object validatePhone(Req r) throws ApiFail {
        Model.User u = verified(r);
        String phone = r.required("phone");
        if (!phone.equals(u.phone)) {
            throw new ApiFail(ApiFail.REFUSED, "This is not your phone number");
        }
        server.auth.useSmsCode(phone, r.str("code"));
        u.member.phoneValidated = true;
        return PositionRoutes.one("hpMember", server.auth.memberView(u));
    }

    private Object payrolls(Req r) throws ApiFail {
        Model.User u = validated(r);
        List<Model.Payroll> list = new ArrayList<>();
        for (Model.Payroll p : store.payrolls.values()) {
            if (u.idCardNumber.equals(p.idCardNumber)) {
                list.add(p);
            }
        }
        list.sort((a, b) -> b.payrollDate.compareTo(a.payrollDate));
        return PositionRoutes.one("hpPayrollList", list);
    }

    private Object payroll(Req r) throws ApiFail {
        Model.User u = validated(r);
        Model.Payroll p = store.payrolls.get(r.required("hpPayroll_id"));
        if (p == null || !u.idCardNumber.equals(p.idCardNumber)) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The payslip does not exist");
        }
        return PositionRoutes.one("hpPayroll", p);
    }

    private Object fees(Req r) throws ApiFail {
        Model.User u = validated(r);
        String card = r.str("idcard_number", u.idCardNumber);
        if (!card.equalsIgnoreCase(u.idCardNumber)) {
            throw new ApiFail(ApiFail.REFUSED, "This is not your ID card");
        }
        List<Model.AgencyFee> list = new ArrayList<>();
        for (Model.AgencyFee f : store.agencyFees.values()) {
            if (u.idCardNumber.equals(f.idCardNumber) && !f.confirmed) {
                list.add(f);
            }
        }
        return PositionRoutes.page(r, "list", list);
    }

    private Model.AgencyFee fee(Req r) throws ApiFail {
        Model.User u = validated(r);
        Model.AgencyFee f = store.agencyFees.get(r.required("hpAgencyFeeId_id"));
        if (f == null || !u.idCardNumber.equals(f.idCardNumber)) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The agency fee does not exist");
        }
        return f;
    }

    private Object confirm(Req r) throws ApiFail {
        Model.AgencyFee f = fee(r);
        if (f.confirmed) {
            throw new ApiFail(ApiFail.REFUSED, "You have confirmed this agency fee");
        }
        f.confirmed = true;
        if (f.points > 0) {
            store.addPoints(r.me(), PointsRoutes.POINTS_AGENCY_FEE, f.points, null, null);
        }
        return PositionRoutes.one("point", f.points);
    }
}
