// Stand-in for the app's own backend (which can't be had): resumes, real-name checks and the employers' resume views.
package com.elvatix.luck.happywork.server;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The UserResumeApi and ApplyResumeApi paths. A real-name check is kept "reviewing" (1) until an
 * admin decides it (or at once with auto-approve); an ID number that fails its check digit, or
 * that another account already verified, answers 2100.
 */
final class ResumeRoutes {

    private static final Gson GSON = new Gson();

    private final StandInServer server;
    private final Store store;

    ResumeRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        StandInServer.Auth req = StandInServer.Auth.REQUIRED;
        server.post("f/api/user/baseData", req, this::saveBaseData);
        server.post("f/api/user/expectationData", req, this::saveExpectation);
        server.post("f/api/user/workExperience", req, this::saveWorkExperience);
        server.get("f/api/user/userResume", req, this::getResume);
        server.post("f/api/user/realApprove", req, this::realApprove);
        server.get("f/api/user/approveStatus", req,
                r -> PositionRoutes.one("approveStatus", Integer.parseInt(r.me().authenticationStatus)));
        server.get("f/api/user/getOcrKey", req, this::ocrKey);
        server.get("f/api/resume/getApplyResume", req, this::applyResumes);
        server.get("f/api/resume/getResumeDetail", req, this::resumeDetail);
    }

    private Model.Resume resumeOf(Model.User u) {
        if (u.resume == null) {
            Model.Resume res = new Model.Resume();
            res.id = store.newId();
            res.userId = u.id;
            res.phone = u.phone;
            res.createDate = Store.dateTime(store.now());
            u.resume = res;
        }
        return u.resume;
    }

    private Object saveBaseData(Req r) throws ApiFail {
        Model.User u = r.me();
        String realName = r.required("realName");
        String gender = r.required("gender");
        String birthYear = r.required("birthYear");
        if (!gender.matches("[12]")) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "Please choose a gender");
        }
        if (!birthYear.matches("(19|20)[0-9]{2}")) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "Please choose a year of birth");
        }
        Model.Resume res = resumeOf(u);
        res.realName = realName;
        res.gender = gender;
        res.birthYear = birthYear;
        res.highestQualification = r.required("highestQualification");
        Model.Upload photo = r.files.get("files");
        if (photo != null && photo.bytes.length > 0) {
            res.headImg = server.pages.keep(photo);
            u.headImgUrl = res.headImg;
        }
        return PositionRoutes.one("userResume", res);
    }

    private Object saveExpectation(Req r) throws ApiFail {
        Model.Resume res = resumeOf(r.me());
        res.expectationPosition = r.required("expectationPosition");
        res.expectationProvinceId = r.required("expectationProvinceId");
        res.expectationCityId = r.required("expectationCityId");
        res.expectationCountryId = r.str("expectationCountryId", "0");
        res.expectationSalary = r.required("expectationSalary");
        res.expectationAddress = r.str("expectationAddress");
        return PositionRoutes.one("userResume", res);
    }

    private Object saveWorkExperience(Req r) throws ApiFail {
        Model.Resume res = resumeOf(r.me());
        String id = r.str("workExperienceId");
        Model.WorkExperience w = null;
        for (Model.WorkExperience e : res.hpResumeWorkExperienceList) {
            if (e.id.equals(id)) {
                w = e;
            }
        }
        if (id != null && w == null) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The work experience does not exist");
        }
        String start = r.required("workStartDate");
        String end = r.required("workEndDate");
        // months come as "2018-03" or "2018年3月"; a day is added so both parse ("至今" = ongoing)
        long s = Store.parseDate(start + "-01");
        long e = Store.parseDate(end + "-01");
        if (s >= 0 && e >= 0 && e < s) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "The end date is before the start date");
        }
        if (w == null) {
            w = new Model.WorkExperience();
            w.id = store.newId();
            w.resumeId = res.id;
            res.hpResumeWorkExperienceList.add(w);
        }
        w.workCompany = r.required("workCompany");
        w.workPosition = r.required("workPosition");
        w.workStartDate = start;
        w.workEndDate = end;
        return PositionRoutes.one("userResume", res);
    }

    private Object getResume(Req r) throws ApiFail {
        Model.User u = r.me();
        if (u.resume == null) {
            throw new ApiFail(ApiFail.NO_RESUME, "");
        }
        return PositionRoutes.one("userResume", u.resume);
    }

    /** The check digit of an 18-character ID number (GB 11643). */
    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("[0-9]{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return checks.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private Object realApprove(Req r) throws ApiFail {
        Model.User u = r.me();
        if ("1".equals(u.authenticationStatus) || "3".equals(u.authenticationStatus)) {
            throw new ApiFail(ApiFail.REFUSED, "3".equals(u.authenticationStatus)
                    ? "You are already verified" : "Your verification is being reviewed");
        }
        Model.Upload front = r.files.get("idCardFront");
        Model.Upload back = r.files.get("idCardBack");
        if (front == null || back == null) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "Please take photos of both sides of the ID card");
        }
        String name = r.required("realName");
        String number = r.required("idCardNumber").toUpperCase();
        if (!validIdNumber(number)) {
            throw new ApiFail(ApiFail.REAL_NAME_FAILED, "The ID card number is not valid");
        }
        for (Model.User other : store.users.values()) {
            if (other != u && number.equals(other.idCardNumber) && "3".equals(other.authenticationStatus)
                    && !number.isEmpty() && !(other.phone != null && other.phone.equals(u.phone))) {
                throw new ApiFail(ApiFail.REAL_NAME_FAILED, "This ID card is verified on another account");
            }
        }
        u.realName = name;
        u.idCardNumber = number;
        u.nation = r.str("nation");
        server.pages.keep(front);
        server.pages.keep(back);
        u.authenticationStatus = "1";
        if (store.autoApprove) {
            decideRealName(store, u, true);
        }
        return PositionRoutes.one("approveStatus", Integer.parseInt(u.authenticationStatus));
    }

    /** Passes (3) or rejects (2) a real-name check under review, with a type-1 message. */
    static void decideRealName(Store store, Model.User u, boolean pass) {
        if (!"1".equals(u.authenticationStatus)) {
            return;
        }
        u.authenticationStatus = pass ? "3" : "2";
        store.addMessage(u.id, 1, pass ? "Your real-name verification passed"
                : "Your real-name verification did not pass, please try again", null, null);
    }

    private Object ocrKey(Req r) {
        java.util.Map<String, Object> m = PositionRoutes.one("secretId", store.ocrSecretId);
        m.put("secretKey", store.ocrSecretKey);
        return m;
    }

    /** A copy of the applicant's resume as employers see it, with the application's id and date. */
    static Model.Resume forEmployer(Store store, Model.Application a) {
        Model.User u = store.users.get(a.userId);
        Model.Resume copy = u.resume == null ? new Model.Resume() : GSON.fromJson(GSON.toJson(u.resume), Model.Resume.class);
        if (copy.id == null) {
            copy.realName = u.realName != null ? u.realName : u.nickName;
            copy.phone = u.phone;
        }
        copy.applyId = a.id;
        Model.Position p = store.positions.get(a.positionId);
        copy.dpPositionName = p == null ? null : p.positionName;
        copy.createDate = Store.dateTime(a.createdAt);
        return copy;
    }

    private Object applyResumes(Req r) throws ApiFail {
        String key = r.str("searchKey");
        List<Model.Resume> list = new ArrayList<>();
        List<Model.Application> apps = new ArrayList<>(store.applications.values());
        apps.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        for (Model.Application a : apps) {
            Model.Position p = store.positions.get(a.positionId);
            if (p == null || !r.me().id.equals(p.ownerUserId)) {
                continue;
            }
            Model.Resume res = forEmployer(store, a);
            if (key == null || (res.realName != null && res.realName.contains(key))
                    || (res.dpPositionName != null && res.dpPositionName.contains(key))) {
                list.add(res);
            }
        }
        return PositionRoutes.page(r, "applyResume", list);
    }

    private Object resumeDetail(Req r) throws ApiFail {
        String resumeId = r.required("resumeId");
        for (Model.Application a : store.applications.values()) {
            Model.Position p = store.positions.get(a.positionId);
            Model.User u = store.users.get(a.userId);
            if (p != null && r.me().id.equals(p.ownerUserId) && u.resume != null && resumeId.equals(u.resume.id)) {
                return PositionRoutes.one("hpResume", forEmployer(store, a));
            }
        }
        throw new ApiFail(ApiFail.NOT_FOUND, "The resume does not exist");
    }
}
