// Stand-in for the app's own backend (which can't be had): clocking in and out at work, and the day, week and month sums.
package com.elvatix.luck.happywork.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ClockApi paths. A seeker clocks at the position of their latest employed application,
 * inside {@link Store#clockRadiusMetres} of it; one punch pair a day, the end punch at least
 * {@link Store#clockMinHours} after the start. Durations are hours with one decimal, money is the
 * hours times the position's hourly rate. A day with a start punch and no end punch, before
 * today, is a missing punch.
 *
 * <p>week_type and month_type: 1 the current period, 2 the one before (as the app's screens read them).
 *
 * <p>clockType: 1 clock-in (or, after the start punch, still waiting), 2 clock-out, 3 out of
 * range or no workplace, 4 done today.
 */
final class ClockRoutes {

    /** The text the app compares the punch fields with ("not done"). */
    static final String NOT_DONE = "\u672a\u5b8c\u6210";

    private final StandInServer server;
    private final Store store;

    ClockRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        StandInServer.Auth req = StandInServer.Auth.REQUIRED;
        server.get("f/api/punchClock/punchClockNeedInfo", req, this::info);
        server.post("f/api/punchClock/savePunchClock", req, this::punch);
        server.get("f/api/wsSettlement/currentSettlement", req, this::current);
        server.get("f/api/wsSettlement/monthTotalSettlement", req, this::monthDays);
        server.get("f/api/wsSettlement/daySettlement", req, this::day);
        server.get("f/api/wsSettlement/weekSettlement", req, r -> period(r, true, r.integer("week_type", 1)));
        server.get("f/api/wsSettlement/monthSettlement", req, r -> period(r, false, r.integer("month_type", 1)));
    }

    /**
     * The position of the user's latest employed application, preferring one whose place is known
     * (employers' positions come without coordinates); null when not employed.
     */
    private Model.Position workplace(Model.User u) {
        Model.Position found = null;
        long latest = -1;
        for (Model.Application a : store.applications.values()) {
            Model.Position p = store.positions.get(a.positionId);
            if (p == null || !a.userId.equals(u.id) || a.status != Model.Application.EMPLOYED) {
                continue;
            }
            boolean located = p.latitude != 0 || p.longitude != 0;
            boolean foundLocated = found != null && (found.latitude != 0 || found.longitude != 0);
            if (found == null || (located && !foundLocated) || (located == foundLocated && a.createdAt > latest)) {
                found = p;
                latest = a.createdAt;
            }
        }
        return found;
    }

    private Model.Punch punchOn(Model.User u, String day) {
        for (Model.Punch p : store.punches.values()) {
            if (p.userId.equals(u.id) && p.day.equals(day)) {
                return p;
            }
        }
        return null;
    }

    private static double hours(Model.Punch p) {
        return p.endAt > 0 ? Math.round((p.endAt - p.startAt) / 360000.0) / 10.0 : 0;
    }

    private static long cents(Model.Punch p) {
        return Math.round(hours(p) * p.hourlyRate * 100);
    }

    private static String hoursText(double h) {
        return String.valueOf(Math.round(h * 10) / 10.0);
    }

    private int clockType(Model.User u, Model.Position place, Model.Punch today, double lat, double lng) {
        if (today != null && today.endAt > 0) {
            return 4;
        }
        boolean inRange = place != null && (place.latitude != 0 || place.longitude != 0)
                && PositionRoutes.distanceMetres(lat, lng, place.latitude, place.longitude) <= store.clockRadiusMetres;
        if (today == null) {
            return inRange ? 1 : 3;
        }
        if (store.now() - today.startAt < store.clockMinHours * 3600L * 1000) {
            return 1;
        }
        return inRange ? 2 : 3;
    }

    /** {hours, cents, attendance days, missing punches} over [from, to). */
    private double[] sums(Model.User u, long from, long to) {
        double h = 0;
        long c = 0;
        int days = 0;
        int lacking = 0;
        String today = Store.date(store.now());
        for (Model.Punch p : store.punches.values()) {
            if (!p.userId.equals(u.id) || p.startAt < from || p.startAt >= to) {
                continue;
            }
            days++;
            h += hours(p);
            c += cents(p);
            if (p.endAt == 0 && p.day.compareTo(today) < 0) {
                lacking++;
            }
        }
        return new double[] {h, c, days, lacking};
    }

    /** [start, end) of the week (from Monday) or month containing the time, or the one before. */
    private long[] range(boolean week, boolean previous) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(store.now());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (week) {
            int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            c.add(Calendar.DAY_OF_MONTH, -back);
            if (previous) {
                c.add(Calendar.DAY_OF_MONTH, -7);
            }
            long start = c.getTimeInMillis();
            c.add(Calendar.DAY_OF_MONTH, 7);
            return new long[] {start, c.getTimeInMillis()};
        }
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (previous) {
            c.add(Calendar.MONTH, -1);
        }
        long start = c.getTimeInMillis();
        c.add(Calendar.MONTH, 1);
        return new long[] {start, c.getTimeInMillis()};
    }

    private Object info(Req r) throws ApiFail {
        Model.User u = r.me();
        Model.Position place = workplace(u);
        Model.Punch today = punchOn(u, Store.date(store.now()));
        long[] week = range(true, false);
        double[] s = sums(u, week[0], week[1]);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("authenticationStatus", u.authenticationStatus);
        m.put("clockType", clockType(u, place, today, r.dbl("latitude", 0), r.dbl("longitude", 0)));
        m.put("startPunch", today == null ? NOT_DONE : Store.dateTime(today.startAt));
        m.put("endPunch", today == null || today.endAt == 0 ? NOT_DONE : Store.dateTime(today.endAt));
        m.put("sumDuration", hoursText(s[0]));
        m.put("sumMoney", Store.money((long) s[1]));
        m.put("todayMoney", Store.money(today == null ? 0 : cents(today)));
        m.put("dailyAvailableMinHour", store.clockMinHours);
        m.put("wsPunchClockId", today == null ? null : today.id);
        return m;
    }

    private Object punch(Req r) throws ApiFail {
        Model.User u = r.me();
        if (!"3".equals(u.authenticationStatus)) {
            throw new ApiFail(ApiFail.REFUSED, "Please complete real-name verification first");
        }
        Model.Position place = workplace(u);
        if (place == null) {
            throw new ApiFail(ApiFail.REFUSED, "You have no workplace to clock at");
        }
        String day = Store.date(store.now());
        Model.Punch today = punchOn(u, day);
        int type = clockType(u, place, today, r.dbl("latitude", 0), r.dbl("longitude", 0));
        int asked = r.integer("clockType", 0);
        if (type == 3) {
            throw new ApiFail(ApiFail.REFUSED, "Please go to the company to clock");
        }
        if (type == 4) {
            throw new ApiFail(ApiFail.REFUSED, "You have finished clocking today");
        }
        if (asked != type || (type == 1 && today != null)) {
            throw new ApiFail(ApiFail.REFUSED, today != null && type == 1
                    ? "You can clock out " + store.clockMinHours + " hours after clocking in"
                    : "The clock state changed, please try again");
        }
        if (type == 1) {
            today = new Model.Punch();
            today.id = store.newId();
            today.userId = u.id;
            today.positionId = place.id;
            today.companyName = place.hpCompany == null ? place.positionName : place.hpCompany.companyName;
            today.day = day;
            today.startAt = store.now();
            today.hourlyRate = place.hourlyRate;
            store.punches.put(today.id, today);
        } else {
            if (!today.id.equals(r.str("wsPunchClockId", today.id))) {
                throw new ApiFail(ApiFail.REFUSED, "The clock state changed, please try again");
            }
            today.endAt = store.now();
        }
        long[] week = range(true, false);
        double[] s = sums(u, week[0], week[1]);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("todayMoney", Store.money(cents(today)));
        m.put("duration", hoursText(hours(today)));
        m.put("sumMoney", Store.money((long) s[1]));
        m.put("startPunchClock", Store.dateTime(today.startAt));
        m.put("endPunchClock", today.endAt == 0 ? null : Store.dateTime(today.endAt));
        return m;
    }

    private Object current(Req r) throws ApiFail {
        long[] month = range(false, false);
        double[] s = sums(r.me(), month[0], month[1]);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", Store.date(store.now()));
        m.put("countDuration", hoursText(s[0]));
        m.put("lackClock", String.valueOf((int) s[3]));
        m.put("nextMoney", Store.money((long) s[1]));
        return PositionRoutes.one("currentSettlement", m);
    }

    private Object monthDays(Req r) throws ApiFail {
        Model.User u = r.me();
        long[] month = range(false, r.integer("month_type", 1) == 2);
        List<Map<String, Object>> days = new ArrayList<>();
        for (long t = month[0]; t < month[1]; t += 24L * 3600 * 1000) {
            // the calendar day, whatever daylight saving does to the step
            String day = Store.date(t + 12L * 3600 * 1000);
            Model.Punch p = punchOn(u, day);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("punchClock", day);
            if (p != null) {
                d.put("startPunchClock", Store.dateTime(p.startAt));
                d.put("endPunchClock", p.endAt == 0 ? null : Store.dateTime(p.endAt));
            }
            days.add(d);
        }
        return PositionRoutes.one("wsPunchClockList", days);
    }

    private Object day(Req r) throws ApiFail {
        Model.User u = r.me();
        String day = r.required("search_date");
        long start = Store.parseDate(day);
        if (start < 0) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "search_date is not a date");
        }
        Model.Punch p = punchOn(u, Store.date(start));
        List<Map<String, Object>> list = new ArrayList<>();
        if (p != null) {
            list.add(entry(1, Store.dateTime(p.startAt), p.companyName));
            if (p.endAt > 0) {
                list.add(entry(2, Store.dateTime(p.endAt), p.companyName));
            } else if (p.day.compareTo(Store.date(store.now())) < 0) {
                list.add(entry(3, null, p.companyName));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("clockCount", String.valueOf(p == null ? 0 : p.endAt > 0 ? 2 : 1));
        m.put("currentDuration", hoursText(p == null ? 0 : hours(p)));
        m.put("nextMoney", Store.money(p == null ? 0 : cents(p)));
        m.put("punckClockList", list);
        return m;
    }

    private static Map<String, Object> entry(int type, String time, String company) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("clockType", type);
        m.put("punchClock", time);
        m.put("companyName", company);
        return m;
    }

    private Object period(Req r, boolean week, int type) throws ApiFail {
        long[] range = range(week, type == 2);
        double[] s = sums(r.me(), range[0], range[1]);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("attendance", String.valueOf((int) s[2]));
        m.put("countDuration", hoursText(s[0]));
        m.put("lackClock", String.valueOf((int) s[3]));
        m.put("nextMoney", Store.money((long) s[1]));
        return PositionRoutes.one("currentSettlement", m);
    }
}
