// Stand-in for the app's own backend (which can't be had): positions, applications, favourites, groups and interviews.
package com.elvatix.luck.happywork.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The PositionApi and BannerApi paths. Seekers see a position while it is on, not paused, not past
 * its end date and, for employer positions (categories 8 and 9), passed review (status 3).
 */
final class PositionRoutes {

    /** The WeChat mini-program id used for sharing. */
    static final String SHARE_APP_ID = "gh_standin0001";

    /** The first number of a salary text. */
    private static final Pattern NUMBER = Pattern.compile("[0-9]+(\\.[0-9]+)?");

    private final StandInServer server;
    private final Store store;
    /** The app's code lists (its assets), each as code to name, read when first needed. */
    private final Map<String, Map<String, String>> codeLists = new HashMap<>();

    PositionRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        StandInServer.Auth opt = StandInServer.Auth.OPTIONAL;
        StandInServer.Auth req = StandInServer.Auth.REQUIRED;
        server.get("f/api/hpposition/hotPosition", opt, r -> list(r, "hotPosition", p -> true, true));
        server.get("f/api/hpposition/fullPosition", opt, r -> list(r, "fullPosition", p -> p.positionCategory == 0 || p.positionCategory == 8, false));
        server.get("f/api/hpposition/parttimePosition", opt, r -> list(r, "parttimePosition", p -> p.positionCategory == 1 || p.positionCategory == 9, false));
        server.get("f/api/hpposition/welfarePosition", opt, r -> list(r, "welfarePosition", p -> p.positionCategory == 5, false));
        server.get("f/api/hpposition/goodMoneyPosition", opt, r -> list(r, "goodmoneyPosition", p -> p.positionCategory == 3, false));
        server.get("f/api/hpposition/rewardPosition", opt, r -> list(r, "rewardPosition", p -> p.positionCategory == 2, false));
        server.get("f/api/hpposition/groupPosition", opt, this::groupList);
        server.get("f/api/hpposition/positionDetail", opt, this::detail);
        server.get("f/api/groupPosition/groupDetail", opt, this::groupDetail);
        server.get("f/api/search/searchPosition", opt, this::search);
        server.get("f/api/slide/banner_new", opt, this::banner);
        server.post("f/api/applyPosition/saveApply", req, this::apply);
        server.post("f/api/groupPosition/applyGroup", req, this::applyGroup);
        server.post("f/api/favoritePosition/saveFavorite", req, this::favorite);
        server.get("f/api/applyPosition/myApply", req, this::myApplies);
        server.get("f/api/favoritePosition/myFavorite", req, this::myFavorites);
        server.get("f/api/interView/myInterView", req, this::myInterviews);
        server.get("f/api/interView/interViewDetail", req, this::interviewDetail);
        // employer side
        server.get("f/api/position/findPositions", req, this::findPositions);
        server.post("f/api/position/changeUpdateTime", req, this::refreshTime);
        server.post("f/api/position/changeIsPause", req, this::changePause);
        server.post("f/api/position/changeIsOnStatus", req, this::changeOn);
        server.post("f/api/position/fulltimePositionAuth", req, r -> publish(r, 8));
        server.post("f/api/position/parttimePositionAuth", req, r -> publish(r, 9));
        server.get("f/api/position/getPositionDetail", req, r -> one("position", ownPosition(r, r.required("id"))));
        server.get("f/api/position/remuse", req, this::applicants);
        server.post("f/api/position/changeApplysStatus", req, this::changeApplyStatus);
        server.post("f/api/position/interviewInvite", req, this::inviteInterview);
    }

    // ---- helpers ----

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    /** A page of a list: {pageNum, isLastPage, lastPage, key: [...]}. */
    static Map<String, Object> page(Req r, String key, List<?> all) throws ApiFail {
        int pageNo = r.pageNo();
        int size = r.pageSize();
        int from = Math.min(all.size(), (pageNo - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNum", pageNo);
        m.put("isLastPage", to >= all.size());
        m.put("lastPage", to >= all.size());
        m.put(key, new ArrayList<>(all.subList(from, to)));
        return m;
    }

    boolean expired(Model.Position p) {
        long end = Store.parseDate(p.endDate != null ? p.endDate : p.endTime);
        return end >= 0 && end + 24L * 3600 * 1000 <= store.now();
    }

    /** Whether seekers see the position. */
    boolean visible(Model.Position p) {
        if (Boolean.FALSE.equals(p.isOn) || Boolean.TRUE.equals(p.isPause) || expired(p)) {
            return false;
        }
        return p.positionCategory < 8 || auditState(p) == 3;
    }

    static int auditState(Model.Position p) {
        return p.authenticationStatus == null ? 0 : p.authenticationStatus;
    }

    Model.Position position(String id) throws ApiFail {
        Model.Position p = id == null ? null : store.positions.get(id);
        if (p == null) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The position does not exist");
        }
        return p;
    }

    /** The position, checked against the category the app sent with it. */
    Model.Position position(String id, String category) throws ApiFail {
        Model.Position p = position(id);
        if (category != null && !category.equals(String.valueOf(p.positionCategory))) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The position does not exist");
        }
        return p;
    }

    /** A position for list answers: with the server time and, for employers, the new-apply count. */
    Model.Position item(Model.Position p) {
        p.currentTime = store.now();
        if (p.positionCategory >= 8) {
            int fresh = 0;
            for (Model.Application a : store.applications.values()) {
                if (a.positionId.equals(p.id) && a.status == Model.Application.NEW) {
                    fresh++;
                }
            }
            p.count = String.valueOf(fresh);
        }
        return p;
    }

    /** The code list of an asset: {code, name} items, or the cities of city.json by cityCode. */
    private Map<String, String> codeList(String asset) {
        return codeLists.computeIfAbsent(asset, name -> {
            Map<String, String> names = new HashMap<>();
            try {
                for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/main/assets", name)),
                        StandardCharsets.UTF_8)).getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    for (JsonElement c : item.has("cityList") ? item.getAsJsonArray("cityList") : new JsonArray()) {
                        names.put(c.getAsJsonObject().get("cityCode").getAsString(), c.getAsJsonObject().get("cityName").getAsString());
                    }
                    if (item.has("code")) {
                        names.put(item.get("code").getAsString(), item.get("name").getAsString());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return names;
        });
    }

    /**
     * A position as the seeker's lists and details (the employer's preview among them) read it: they
     * show these fields as they come, so each code of the app's code lists is answered by its name, the
     * welfare names stand as the special welfare too, and a pay carries its unit. The employer's list and
     * edit form read the codes (item).
     */
    JsonObject shown(Model.Position p) {
        JsonObject o = server.gson.toJsonTree(item(p)).getAsJsonObject();
        String[][] fields = {{"settlementMethod", "settlement_method.json"}, {"welfare", "position_welfare.json"},
                {"qualification", "education_background.json"}, {"workExperience", "work_experience.json"},
                {"basicSalary", "salary.json"}, {"totalSalary", "salary.json"}, {"activityWide", "city.json"}};
        for (String[] field : fields) {
            if (o.has(field[0])) {
                StringBuilder names = new StringBuilder();
                for (String code : o.get(field[0]).getAsString().split(",")) {
                    names.append(names.length() == 0 ? "" : ",").append(codeList(field[1]).getOrDefault(code, code));
                }
                o.addProperty(field[0], names.toString());
            }
        }
        if (o.has("welfare") && !o.has("specialWelfare")) {
            o.addProperty("specialWelfare", o.get("welfare").getAsString());
        }
        if (o.has("salary") && o.has("salaryPeriod")) {
            o.addProperty("salary", p.salary + codeList("salary_unit.json").getOrDefault(p.salaryPeriod, ""));
        }
        return o;
    }

    List<JsonObject> shown(List<Model.Position> positions) {
        List<JsonObject> list = new ArrayList<>();
        for (Model.Position p : positions) {
            list.add(shown(p));
        }
        return list;
    }

    private static boolean inCity(Model.Position p, String cityCode, String countryCode) {
        if (cityCode == null && countryCode == null) {
            return true;
        }
        if (p.positionCategory == 5) {
            return p.activityWide == null || p.activityWide.isEmpty() || p.activityWide.equals(cityCode);
        }
        if (Boolean.TRUE.equals(p.isPublishNationwide) && p.hpPositionAddressList.isEmpty()) {
            return true;
        }
        for (Model.Address a : p.hpPositionAddressList) {
            if ((cityCode == null || cityCode.equals(a.cityId)) && (countryCode == null || countryCode.equals(a.countryId))) {
                return true;
            }
        }
        return Boolean.TRUE.equals(p.isPublishNationwide) && countryCode == null;
    }

    /**
     * The first number in the salary text (the full-time fields' code named), for sorting by pay; a
     * name ending in 以下 counts just below its number, one in 以上 just above.
     */
    double salaryValue(Model.Position p) {
        Map<String, String> names = codeList("salary.json");
        for (String s : new String[] {names.getOrDefault(p.totalSalary, p.totalSalary), names.getOrDefault(p.basicSalary, p.basicSalary), p.salary}) {
            if (s != null) {
                Matcher m = NUMBER.matcher(s);
                if (m.find()) {
                    return Double.parseDouble(m.group()) + (s.endsWith("以下") ? -0.5 : s.endsWith("以上") ? 0.5 : 0);
                }
            }
        }
        return 0;
    }

    static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    int popularity(Model.Position p) {
        int score = p.views;
        for (Model.Application a : store.applications.values()) {
            if (a.positionId.equals(p.id)) {
                score += 5;
            }
        }
        for (Model.Favorite f : store.favorites) {
            if (f.positionId.equals(p.id)) {
                score += 3;
            }
        }
        return score;
    }

    /** The seeker lists: visible positions of the kind, filtered by city and settlement, sorted. */
    private Object list(Req r, String key, Predicate<Model.Position> kind, boolean hot) throws ApiFail {
        String city = r.str("cityCode", r.str("activityWide"));
        String country = r.str("countryCode");
        if ("0".equals(country)) {
            country = null;
        }
        String settlement = r.str("settlementMethod");
        List<Model.Position> found = new ArrayList<>();
        for (Model.Position p : store.positions.values()) {
            if (kind.test(p) && visible(p) && inCity(p, city, country)
                    && (settlement == null || settlement.equals(p.settlementMethod))) {
                found.add(item(p));
            }
        }
        Comparator<Model.Position> order = (a, b) -> Long.compare(b.updatedAt, a.updatedAt);
        if (hot) {
            order = Comparator.comparingInt(this::popularity).reversed().thenComparing(order);
        }
        int salarySort = r.integer("totalSalary", 0);
        int distanceSort = r.integer("sort", 0);
        if (salarySort == 1 || salarySort == 2) {
            Comparator<Model.Position> bySalary = Comparator.comparingDouble(this::salaryValue);
            order = (salarySort == 1 ? bySalary : bySalary.reversed()).thenComparing(order);
        } else if ((distanceSort == 1 || distanceSort == 2) && r.str("latitude") != null && r.str("longitude") != null) {
            double lat = r.dbl("latitude", 0);
            double lng = r.dbl("longitude", 0);
            Comparator<Model.Position> byDistance = Comparator.comparingDouble(p -> p.latitude == 0 && p.longitude == 0
                    ? Double.MAX_VALUE / 2 : distanceMetres(lat, lng, p.latitude, p.longitude));
            order = (distanceSort == 1 ? byDistance : byDistance.reversed()).thenComparing(order);
        }
        found.sort(order);
        return page(r, key, shown(found));
    }

    private Object search(Req r) throws ApiFail {
        String words = r.str("searchName", "").toLowerCase();
        List<Model.Position> found = new ArrayList<>();
        for (Model.Position p : store.positions.values()) {
            if (!visible(p)) {
                continue;
            }
            String text = (p.positionName + " " + (p.hpCompany == null ? "" : p.hpCompany.companyName) + " "
                    + p.positionDetail).toLowerCase();
            boolean all = true;
            for (String w : words.split("\\s+")) {
                all &= text.contains(w);
            }
            if (all) {
                found.add(item(p));
            }
        }
        found.sort((a, b) -> Long.compare(b.updatedAt, a.updatedAt));
        return page(r, "searchPosition", shown(found));
    }

    private Object banner(Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bannerList", store.banners);
        List<String> news = new ArrayList<>();
        List<Model.Application> apps = new ArrayList<>(store.applications.values());
        for (int i = apps.size() - 1; i >= 0 && news.size() < 5; i--) {
            Model.User u = store.users.get(apps.get(i).userId);
            Model.Position p = store.positions.get(apps.get(i).positionId);
            if (u != null && p != null && u.phone != null && u.phone.length() == 11) {
                news.add(u.phone.substring(0, 3) + "****" + u.phone.substring(7) + " applied for " + p.positionName);
            }
        }
        news.addAll(store.broadcasts);
        m.put("broadcastList", news);
        return m;
    }

    // ---- detail, apply, favourite ----

    private static String detailKey(int category) {
        switch (category) {
            case 1:
            case 9:
                return "hpParttimePosition";
            case 2:
                return "hpRewardPosition";
            case 3:
                return "hpGoodmoneyPosition";
            case 4:
                return "hpGroupPosition";
            case 5:
                return "hpWelfarePosition";
            default:
                return "hpFulltimePosition";
        }
    }

    private Model.Application applicationOf(String userId, String positionId) {
        for (Model.Application a : store.applications.values()) {
            if (a.userId.equals(userId) && a.positionId.equals(positionId)) {
                return a;
            }
        }
        return null;
    }

    private boolean isFavorite(String userId, String positionId) {
        for (Model.Favorite f : store.favorites) {
            if (f.userId.equals(userId) && f.positionId.equals(positionId)) {
                return true;
            }
        }
        return false;
    }

    private Object detail(Req r) throws ApiFail {
        Model.Position p = position(r.required("id"), r.str("position_category"));
        Model.User me = r.user;
        boolean owner = me != null && me.id.equals(p.ownerUserId);
        if (!visible(p) && !owner && (me == null || applicationOf(me.id, p.id) == null)) {
            throw new ApiFail(ApiFail.REFUSED, "This position is no longer recruiting");
        }
        p.views++;
        if (me != null) {
            store.taskEvent(me.id, "browse");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(detailKey(p.positionCategory), shown(p));
        m.put("isApply", me != null && applicationOf(me.id, p.id) != null);
        m.put("isFarovite", me != null && isFavorite(me.id, p.id));
        m.put("isShare", visible(p) ? 1 : 0);
        m.put("gdId", SHARE_APP_ID);
        m.put("qrcodeUrl", server.pages.image("qr-" + p.id));
        if (p.positionCategory == 4) {
            List<List<Map<String, Object>>> open = new ArrayList<>();
            for (Model.Group g : store.groups.values()) {
                if (g.positionId.equals(p.id) && !groupEnded(g) && g.memberApplicationIds.size() < g.size) {
                    open.add(groupMembers(g));
                }
            }
            m.put("groupLessList", open);
            Model.Application mine = me == null ? null : applicationOf(me.id, p.id);
            m.put("myGroupId", mine == null ? null : mine.groupId);
            m.put("isEnd", p.groupEndTime != null && p.groupEndTime <= store.now() ? 1 : 0);
        }
        return m;
    }

    /** Applications need a resume with the base data filled in. */
    static void requireResume(Model.User u) throws ApiFail {
        Model.Resume res = u.resume;
        if (res == null || res.realName == null || res.gender == null || res.birthYear == null
                || res.highestQualification == null) {
            throw new ApiFail(ApiFail.NO_RESUME, "Please complete your resume first");
        }
    }

    private Model.Application newApplication(Model.User u, Model.Position p, String inviteUserId) {
        Model.Application a = new Model.Application();
        a.id = store.newId();
        a.userId = u.id;
        a.positionId = p.id;
        a.createdAt = store.now();
        a.inviteUserId = inviteUserId;
        store.applications.put(a.id, a);
        store.taskEvent(u.id, "apply");
        if (p.ownerUserId != null) {
            store.addEnterpriseMessage(p.ownerUserId, "New application",
                    (u.resume.realName == null ? u.nickName : u.resume.realName) + " applied for " + p.positionName);
        }
        return a;
    }

    private Object apply(Req r) throws ApiFail {
        Model.User u = r.me();
        Model.Position p = position(r.required("positionId"), r.str("positionCategory"));
        if (p.positionCategory == 4) {
            throw new ApiFail(ApiFail.REFUSED, "Please join or start a group to apply");
        }
        if (!visible(p)) {
            throw new ApiFail(ApiFail.REFUSED, "This position is no longer recruiting");
        }
        if (u.id.equals(p.ownerUserId)) {
            throw new ApiFail(ApiFail.REFUSED, "You can't apply for your own position");
        }
        requireResume(u);
        if (applicationOf(u.id, p.id) != null) {
            throw new ApiFail(ApiFail.REFUSED, "You have already applied for this position");
        }
        newApplication(u, p, r.str("inviteUser_id"));
        return null;
    }

    private Object favorite(Req r) throws ApiFail {
        Model.User u = r.me();
        Model.Position p = position(r.required("positionId"), r.str("positionCategory"));
        boolean add = r.integer("isFavorite", 1) == 1;
        boolean has = isFavorite(u.id, p.id);
        if (add && !has) {
            Model.Favorite f = new Model.Favorite();
            f.userId = u.id;
            f.positionId = p.id;
            f.createdAt = store.now();
            store.favorites.add(f);
            store.taskEvent(u.id, "favorite");
        } else if (!add && has) {
            store.favorites.removeIf(f -> f.userId.equals(u.id) && f.positionId.equals(p.id));
        }
        return one("isFavorite", add);
    }

    private Object myApplies(Req r) throws ApiFail {
        List<Model.Position> list = new ArrayList<>();
        List<Model.Application> apps = new ArrayList<>(store.applications.values());
        apps.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        for (Model.Application a : apps) {
            if (a.userId.equals(r.me().id) && store.positions.containsKey(a.positionId)) {
                list.add(item(store.positions.get(a.positionId)));
            }
        }
        return page(r, "myApplyPosition", shown(list));
    }

    private Object myFavorites(Req r) throws ApiFail {
        List<Model.Position> list = new ArrayList<>();
        for (int i = store.favorites.size() - 1; i >= 0; i--) {
            Model.Favorite f = store.favorites.get(i);
            if (f.userId.equals(r.me().id) && store.positions.containsKey(f.positionId)) {
                list.add(item(store.positions.get(f.positionId)));
            }
        }
        return page(r, "myFavoritePosition", shown(list));
    }

    // ---- groups (category 4) ----

    boolean groupEnded(Model.Group g) {
        return g.endsAt <= store.now();
    }

    /** The members of a group as AssemblePersonalBean. */
    private List<Map<String, Object>> groupMembers(Model.Group g) {
        List<Map<String, Object>> list = new ArrayList<>();
        Model.Position p = store.positions.get(g.positionId);
        boolean full = g.memberApplicationIds.size() >= g.size;
        for (String appId : g.memberApplicationIds) {
            Model.Application a = store.applications.get(appId);
            Model.User u = store.users.get(a.userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("hpUser", server.auth.userView(u, false));
            m.put("groupId", g.id);
            m.put("inviteUser", a.inviteUserId);
            m.put("positionId", Integer.parseInt(p.id));
            m.put("positionCategory", p.positionCategory);
            m.put("hpResumeAPI", u.resume);
            m.put("applyTime", Store.dateTime(a.createdAt));
            Integer cashback = g.size >= 5 ? p.fiveGroupCashback : p.threeGroupCashback;
            m.put("actualCashback", full && cashback != null ? String.valueOf(cashback) : "0");
            m.put("cashbackCondition", "Group of " + g.size + " complete, each member employed");
            m.put("contactStatus", a.status == Model.Application.NEW ? 0 : 1);
            list.add(m);
        }
        return list;
    }

    private Model.Group groupOf(String userId, String positionId) {
        for (Model.Group g : store.groups.values()) {
            if (!g.positionId.equals(positionId)) {
                continue;
            }
            for (String appId : g.memberApplicationIds) {
                if (store.applications.get(appId).userId.equals(userId)) {
                    return g;
                }
            }
        }
        return null;
    }

    private Object groupList(Req r) throws ApiFail {
        String city = r.str("cityCode");
        List<Model.Position> found = new ArrayList<>();
        for (Model.Position p : store.positions.values()) {
            if (p.positionCategory == 4 && visible(p) && inCity(p, city, null)) {
                found.add(item(p));
            }
        }
        found.sort(Comparator.comparingLong(p -> p.groupEndTime == null ? Long.MAX_VALUE : p.groupEndTime));
        Map<String, Object> m = page(r, "groupPosition", shown(found));
        m.put("currentTime", store.now());
        return m;
    }

    private Object groupDetail(Req r) throws ApiFail {
        Model.Position p = position(r.required("positionId"), r.str("positionCategory"));
        Model.Group g = store.groups.get(r.required("groupId"));
        if (g == null || !g.positionId.equals(p.id)) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The group does not exist");
        }
        // the position with this group's deadline, for the page's countdown
        JsonObject position = shown(p);
        position.addProperty("groupEndTime", g.endsAt);
        int joined = g.memberApplicationIds.size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("position", position);
        m.put("myGroupList", groupMembers(g));
        m.put("isExist", r.user != null && g == groupOf(r.user.id, p.id));
        // 0 going, 1 succeeded (full), 2 failed (ended short of members)
        m.put("isEnd", joined >= g.size ? 1 : groupEnded(g) ? 2 : 0);
        m.put("groupNumber", joined);
        m.put("qrcodeUrl", server.pages.image("qr-" + p.id + "-" + g.id));
        m.put("isShare", groupEnded(g) ? 0 : 1);
        m.put("gdId", SHARE_APP_ID);
        return m;
    }

    private Object applyGroup(Req r) throws ApiFail {
        Model.User u = r.me();
        Model.Position p = position(r.required("positionId"), r.str("positionCategory"));
        if (p.positionCategory != 4) {
            throw new ApiFail(ApiFail.REFUSED, "This position has no group recruiting");
        }
        if (!visible(p) || (p.groupEndTime != null && p.groupEndTime <= store.now())) {
            throw new ApiFail(ApiFail.REFUSED, "Group recruiting for this position has ended");
        }
        requireResume(u);
        if (groupOf(u.id, p.id) != null || applicationOf(u.id, p.id) != null) {
            throw new ApiFail(ApiFail.REFUSED, "You are already in a group for this position");
        }
        String groupId = r.str("groupId");
        Model.Group g;
        if (groupId == null) {
            g = new Model.Group();
            g.id = store.newId();
            g.positionId = p.id;
            g.leaderUserId = u.id;
            g.startedAt = store.now();
            g.endsAt = Math.min(p.groupEndTime, g.startedAt + Math.max(1, p.groupHours) * 3600L * 1000);
            g.size = p.groupSize;
            store.groups.put(g.id, g);
        } else {
            g = store.groups.get(groupId);
            if (g == null || !g.positionId.equals(p.id)) {
                throw new ApiFail(ApiFail.NOT_FOUND, "The group does not exist");
            }
            if (groupEnded(g)) {
                throw new ApiFail(ApiFail.REFUSED, "This group has ended");
            }
            if (g.memberApplicationIds.size() >= g.size) {
                throw new ApiFail(ApiFail.REFUSED, "This group is full");
            }
        }
        Model.Application a = newApplication(u, p, r.str("inviteUser_id"));
        a.groupId = g.id;
        g.memberApplicationIds.add(a.id);
        if (g.memberApplicationIds.size() >= g.size) {
            for (String appId : g.memberApplicationIds) {
                store.addMessage(store.applications.get(appId).userId, 0,
                        "Your group for " + p.positionName + " is complete", p, g.id);
            }
        } else if (groupId != null) {
            store.addMessage(g.leaderUserId, 0, "A new member joined your group for " + p.positionName, p, g.id);
        }
        List<Map<String, Object>> members = groupMembers(g);
        return one("hpApplyPosition", members.get(members.size() - 1));
    }

    // ---- interviews ----

    private Object myInterviews(Req r) throws ApiFail {
        List<JsonObject> list = new ArrayList<>();
        List<Model.Interview> all = new ArrayList<>(store.interviews.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Model.Interview iv = all.get(i);
            if (iv.userId.equals(r.me().id)) {
                list.add(interviewView(iv));
            }
        }
        return page(r, "myInterView", list);
    }

    private JsonObject interviewView(Model.Interview iv) {
        JsonObject o = server.gson.toJsonTree(iv).getAsJsonObject();
        Model.Position p = store.positions.get(iv.positionId);
        if (p != null) {
            o.add("hpPosition", server.gson.toJsonTree(one("position", shown(p))));
        }
        return o;
    }

    private Object interviewDetail(Req r) throws ApiFail {
        Model.Interview iv = store.interviews.get(r.required("interviewId"));
        if (iv == null || !iv.userId.equals(r.me().id)) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The interview invitation does not exist");
        }
        return one("hpInterviewInvite", interviewView(iv));
    }

    // ---- employer side ----

    /** A position of the caller's own (categories 8 and 9). */
    Model.Position ownPosition(Req r, String id) throws ApiFail {
        Model.Position p = position(id);
        if (!r.me().id.equals(p.ownerUserId)) {
            throw new ApiFail(ApiFail.NOT_FOUND, "The position does not exist");
        }
        return item(p);
    }

    private Object findPositions(Req r) throws ApiFail {
        int audit = r.integer("authenticationStatus", -1);
        int pause = r.integer("isPause", -1);
        int on = r.integer("isOn", -1);
        int ended = r.integer("endDate", -1);
        List<Model.Position> list = new ArrayList<>();
        for (Model.Position p : store.positions.values()) {
            if (!r.me().id.equals(p.ownerUserId)) {
                continue;
            }
            boolean isOn = !Boolean.FALSE.equals(p.isOn);
            boolean take;
            if (audit == 3) {
                // "recruiting": passed and running
                take = auditState(p) == 3 && isOn && !Boolean.TRUE.equals(p.isPause) && !expired(p);
            } else if (audit == 0) {
                // the audit tab: everything not passed
                take = auditState(p) != 3;
            } else if (audit > 0) {
                take = auditState(p) == audit;
            } else if (pause == 1) {
                take = Boolean.TRUE.equals(p.isPause) && isOn;
            } else if (on == 0) {
                take = !isOn;
            } else if (ended == 1) {
                take = expired(p);
            } else {
                take = true;
            }
            if (take) {
                list.add(item(p));
            }
        }
        list.sort((a, b) -> Long.compare(b.updatedAt, a.updatedAt));
        return page(r, "hotPosition", list);
    }

    private Object refreshTime(Req r) throws ApiFail {
        Model.Position p = ownPosition(r, r.required("id"));
        if (Boolean.FALSE.equals(p.isOn) || expired(p)) {
            throw new ApiFail(ApiFail.REFUSED, "This position is no longer recruiting");
        }
        p.updatedAt = store.now();
        p.updateDate = Store.dateTime(p.updatedAt);
        return one("date", p.updatedAt);
    }

    private Object changePause(Req r) throws ApiFail {
        Model.Position p = ownPosition(r, r.required("id"));
        if (Boolean.FALSE.equals(p.isOn)) {
            throw new ApiFail(ApiFail.REFUSED, "This position has ended");
        }
        p.isPause = r.integer("isPause", 0) == 1;
        p.updatedAt = store.now();
        p.updateDate = Store.dateTime(p.updatedAt);
        Map<String, Object> m = one("isPause", p.isPause ? "1" : "0");
        m.put("date", p.updatedAt);
        return m;
    }

    private Object changeOn(Req r) throws ApiFail {
        Model.Position p = ownPosition(r, r.required("id"));
        p.isOn = r.flag("isOn");
        p.updatedAt = store.now();
        p.updateDate = Store.dateTime(p.updatedAt);
        return null;
    }

    private List<Model.Address> addresses(String json) throws ApiFail {
        List<Model.Address> list = new ArrayList<>();
        if (json == null) {
            return list;
        }
        JsonElement root;
        try {
            root = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "The addresses are not readable");
        }
        if (!root.isJsonArray()) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "The addresses are not readable");
        }
        JsonArray array = root.getAsJsonArray();
        for (JsonElement e : array) {
            Model.Address a = server.gson.fromJson(e, Model.Address.class);
            if (a.isThisAreaPublish == null) {
                a.isThisAreaPublish = "1";
            }
            list.add(a);
        }
        return list;
    }

    /** Publishes (or, with positionId, edits) an employer position; it then waits for review. */
    private Object publish(Req r, int category) throws ApiFail {
        Model.User u = r.me();
        if (u.company == null || !"3".equals(u.company.authenticationStatus)) {
            throw new ApiFail(ApiFail.REFUSED, "Your company certification has not passed yet");
        }
        String editId = r.str("positionId");
        Model.Position p;
        if (editId != null) {
            p = ownPosition(r, editId);
            if (p.positionCategory != category) {
                throw new ApiFail(ApiFail.REFUSED, "The position type can't be changed");
            }
        } else {
            p = new Model.Position();
            p.id = store.newId();
            p.positionCategory = category;
            p.ownerUserId = u.id;
            p.createdAt = store.now();
            p.createDate = Store.dateTime(p.createdAt);
            p.createBy = u.id;
            p.isOn = true;
            p.isPause = false;
        }
        p.positionName = r.required("positionName");
        p.positionDetail = r.str("positionDetail");
        p.recruitNumber = r.str("recruitNumber");
        p.welfare = r.str("welfare");
        p.qualification = r.str("qualification");
        p.gender = r.str("gender", "0");
        p.contactPerson = r.required("contactPerson");
        p.contactPhone = r.required("contactPhone");
        String endDate = r.str("endDate"); // the form may leave the deadline empty: no deadline
        if (endDate != null && Store.parseDate(endDate) < 0) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "The deadline is not a date");
        }
        p.endDate = endDate;
        p.endTime = endDate;
        p.isPublishNationwide = r.flag("isPublishNationwide");
        p.publishNationwide = p.isPublishNationwide;
        p.hpPositionAddressList = addresses(r.str("json"));
        if (p.hpPositionAddressList.isEmpty() && !p.isPublishNationwide) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "Please add a work address");
        }
        p.hpPositionAddress = p.hpPositionAddressList.isEmpty() ? null : p.hpPositionAddressList.get(0);
        if (category == 8) {
            p.fulltimePositionType = r.str("fulltimePositionType");
            p.basicSalary = r.str("basicSalary");
            p.totalSalary = p.basicSalary;
            p.salaryStructure = r.str("salaryStructure");
            p.hasRegularBus = String.valueOf("1".equals(r.str("hasRegularBus"))); // the edit form reads "true"
            p.regularBus = "true".equals(p.hasRegularBus) ? "Company bus" : null;
            p.ageRange = r.str("ageRange");
            p.workExperience = r.str("workExperience");
        } else {
            p.parttimePositionType = r.str("parttimePositionType");
            p.salaryPeriod = r.str("salaryPeriod");
            p.salary = r.str("salary");
            p.otherSalary = r.str("otherSalary");
            p.settlementMethod = r.str("settlementMethod");
            p.requireGroup = r.flag("requireGroup");
            p.workDate = r.str("workDate");
            p.workDay = p.workDate; // the days as the form sends them, comma-joined; the seeker lists read them
            p.startWorkTime = r.str("startWorkTime");
            p.endWordTime = r.str("endWordTime");
            p.workTime = p.startWorkTime == null ? null : p.startWorkTime + "-" + p.endWordTime;
            p.isHealthCertification = r.flag("isHealthCertification");
        }
        p.hpCompany = new Model.PositionCompany(u.company.enterpriseName, null);
        p.updatedAt = store.now();
        p.updateDate = Store.dateTime(p.updatedAt);
        p.publishTime = p.updateDate;
        p.updateBy = u.id;
        p.authenticationStatus = store.autoApprove ? 3 : 1;
        store.positions.put(p.id, p);
        store.addEnterpriseMessage(u.id, "Position submitted", p.positionName
                + (store.autoApprove ? " passed review and is recruiting" : " is waiting for review"));
        return null;
    }

    /** Sets an employer position's review state and tells its owner. */
    static void audit(Store store, String positionId, int status) {
        Model.Position p = store.positions.get(positionId);
        if (p == null || p.ownerUserId == null) {
            throw new IllegalArgumentException("no employer position " + positionId);
        }
        p.authenticationStatus = status;
        if (status == 3 || status == 2) {
            store.addEnterpriseMessage(p.ownerUserId, "Position review", p.positionName
                    + (status == 3 ? " passed review and is recruiting" : " did not pass review"));
        }
    }

    private Object applicants(Req r) throws ApiFail {
        Model.Position p = ownPosition(r, r.required("positionId"));
        int type = r.integer("type", 1);
        List<Model.Resume> list = new ArrayList<>();
        List<Model.Application> apps = new ArrayList<>(store.applications.values());
        apps.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        for (Model.Application a : apps) {
            if (!a.positionId.equals(p.id)) {
                continue;
            }
            if (a.status == (type == 1 ? Model.Application.NEW : Model.Application.INTERVIEW)) {
                list.add(ResumeRoutes.forEmployer(store, a));
            }
        }
        return page(r, "resumesList", list);
    }

    /** The applications named (comma-joined ids), each for a position of the caller. */
    private List<Model.Application> ownApplications(Req r, String ids) throws ApiFail {
        List<Model.Application> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            Model.Application a = store.applications.get(id.trim());
            Model.Position p = a == null ? null : store.positions.get(a.positionId);
            if (p == null || !r.me().id.equals(p.ownerUserId)) {
                throw new ApiFail(ApiFail.NOT_FOUND, "The application does not exist");
            }
            list.add(a);
        }
        return list;
    }

    private Object changeApplyStatus(Req r) throws ApiFail {
        List<Model.Application> apps = ownApplications(r, r.required("applyId"));
        boolean refuse = r.flag("isRefuse");
        String employ = r.str("isEmploy");
        if (!refuse && employ == null) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "Missing parameter isRefuse or isEmploy");
        }
        for (Model.Application a : apps) {
            Model.Position p = store.positions.get(a.positionId);
            if (refuse) {
                a.status = Model.Application.REFUSED;
                store.addMessage(a.userId, 3, "Your application for " + p.positionName + " was not taken further", p, null);
            } else if ("1".equals(employ)) {
                a.status = Model.Application.EMPLOYED;
                store.addMessage(a.userId, 3, "You were employed for " + p.positionName, p, null);
            } else {
                a.status = Model.Application.NOT_EMPLOYED;
                store.addMessage(a.userId, 3, "Your application for " + p.positionName + " was not successful", p, null);
            }
        }
        return null;
    }

    private Object inviteInterview(Req r) throws ApiFail {
        Model.Application a = ownApplications(r, r.required("applyId")).get(0);
        Model.Position p = store.positions.get(a.positionId);
        Model.User seeker = store.users.get(a.userId);
        String time = r.required("interviewTime");
        if (Store.parseDate(time) < 0) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "The interview time is not a date");
        }
        Model.Interview iv = new Model.Interview();
        iv.id = store.newId();
        iv.applicationId = a.id;
        iv.userId = seeker.id;
        iv.realName = seeker.resume == null ? seeker.nickName : seeker.resume.realName;
        iv.applyPositionId = Integer.valueOf(p.id);
        iv.positionCategory = String.valueOf(p.positionCategory);
        iv.positionId = p.id;
        iv.positionName = r.str("positionName", p.positionName);
        iv.companyName = r.str("companyName", p.hpCompany == null ? null : p.hpCompany.companyName);
        iv.interviewTime = time;
        iv.interviewAddres = r.required("interviewAddres");
        iv.contactPerson = r.required("contactPerson");
        iv.contactPhone = r.required("contactPhone");
        iv.inviteTime = Store.dateTime(store.now());
        iv.createDate = iv.inviteTime;
        iv.updateDate = iv.inviteTime;
        iv.createBy = r.me().id;
        store.interviews.put(iv.id, iv);
        a.status = Model.Application.INTERVIEW;
        store.taskEvent(seeker.id, "interview");
        return null;
    }
}
