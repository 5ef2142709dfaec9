/*
 * Drives the seeker's Clock tab end to end under Robolectric against the shared test server. Each
 * test logs in, simulates a GPS fix and opens the tab in a fresh CMainActivity, then taps through
 * punches and statistics screens, checking texts, toasts, dialogs and started activities. Time is
 * shifted only on the server, through serverTo and serverBy, which add every shift to moved so
 * that tearDown can undo it. The tab's own one-minute relocate timer is advanced separately by
 * tick. Order matters: logIn comes before clockTab, standAt comes before the tab or its timer
 * locates, and each punch waits for the tab's reload.
 */
package com.elvatix.luck.happywork.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvatix.luck.happywork.AppTestSupport;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockMonthStatisticsActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockResultActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockRulesActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockUserStatisticsActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationActivity;
import com.elvatix.luck.happywork.ui.fragment.cclient.ClockFragment;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

/**
 * Clocking in and out at the workplace, re-locating, the real-name gate, the month calendar, week and
 * month earnings, the rules and the service phone. The seeded seeker 13800000001 is verified and employed at the
 * Nanjing assembly job (22 yuan an hour). Each test moves the server's clock to days of its own and moves it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockJobsTest {
    private static final String SEEKER = "13800000001";
    /**
     * The workplace point; a fix here makes the tab report IN_RANGE, while the point used in the
     * relocating test puts it out of range.
     */
    private static final double WORK_LAT = 31.9530;
    private static final double WORK_LNG = 118.8400;
    private static final String IN_RANGE = "You are in the clock-in area";
    /**
     * Shown after a clock-in until an hour has passed, which is why the first test moves the
     * server 61 minutes before clocking out.
     */
    private static final String WAIT_HOUR = "上班1小时后才能进行下班打卡";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Sum of every server clock shift made by the current test, in milliseconds; tearDown moves
     * the clock back by this sum so the one server shared by the run returns to its starting time.
     */
    private long moved;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Starts the server once for the run and points the app's URLs at it before any screen is
        // built.
        AppTestSupport.server();
        // ButterKnife ignores clicks until a posted runnable re-enables them; one dropped at the end of an earlier
        // test would leave every click of this one ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Granted up front so the tab's location request goes ahead; locationProblemsAreExplained
        // later denies fine location itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // Undoes this test's shifts even when it failed part way, since moved is updated at each
        // shift.
        AppTestSupport.server().advanceClock(-moved);
    }

    @Test
    public void clockInThenOutShowsEachResult() {
        // One day ahead at 09:00 keeps these punches on a day of this test's own.
        serverTo(daysAhead(1), 9);
        AppTestSupport.logIn(SEEKER);
        standAt(WORK_LAT, WORK_LNG);
        CMainActivity main = clockTab();
        awaitText(main, R.id.tv_clock_range_state, IN_RANGE);
        assertEquals("未完成", text(main, R.id.tv_clock_in_state));

        ClockResultActivity in = punch(main);
        assertEquals("Clocked in", text(in, R.id.tv_result_title));
        awaitText(main, R.id.tv_clock_range_state, WAIT_HOUR);
        assertFalse(clock(main).findViewById(R.id.v_clock).isEnabled());

        // 61 minutes rather than 60 gets past the one-hour wait; the result then reads 1.0 h, and
        // at 22 yuan an hour that is 22.00.
        serverBy(Duration.ofMinutes(61).toMillis());
        tick(main, IN_RANGE);
        ClockResultActivity out = punch(main);
        assertEquals("Clocked out", text(out, R.id.tv_result_title));
        assertEquals("Hours worked: 1.0 h", text(out, R.id.tv_duration));
        assertEquals("Earned today: 22.00 yuan", text(out, R.id.tv_today_money));
        awaitText(main, R.id.tv_clock_range_state, "Today's clock-in is done");
        assertEquals("22.00", text(main, R.id.tv_today_money));
        tap(out.findViewById(R.id.btn_sure));
        assertTrue(out.isFinishing());
    }

    @Test
    public void relocatingBringsTheClockIntoRange() {
        serverTo(daysAhead(2), 9);
        AppTestSupport.logIn(SEEKER);
        // A point away from the workplace, so the first location puts the tab out of range and
        // disables the clock button.
        standAt(31.3850, 120.9810);
        CMainActivity main = clockTab();
        awaitText(main, R.id.tv_clock_range_state, "Please clock in at the workplace");
        assertFalse(clock(main).findViewById(R.id.v_clock).isEnabled());

        // The new fix is set before tapping relocate, so the relocation reads the workplace.
        standAt(WORK_LAT, WORK_LNG);
        clock(main).findViewById(R.id.tv_relocation).performClick();
        Dialog locating = ShadowDialog.getLatestDialog();
        // The locating dialog shows while the relocation runs and is gone once the state text
        // turns to IN_RANGE.
        assertTrue(locating.isShowing());
        assertTrue(shows(locating.getWindow().getDecorView(), "Getting your location…"));
        awaitText(main, R.id.tv_clock_range_state, IN_RANGE);
        assertFalse(locating.isShowing());
        assertTrue(clock(main).findViewById(R.id.v_clock).isEnabled());
        assertEquals(View.GONE, clock(main).findViewById(R.id.tv_relocation).getVisibility());
    }

    @Test
    public void unverifiedSeekerIsSentToRealNameVerification() {
        // A seeded seeker without real-name verification; the tab shows the verification card in
        // place of the clock block.
        AppTestSupport.logIn("13877700007");
        standAt(WORK_LAT, WORK_LNG);
        CMainActivity main = clockTab();
        awaitText(main, R.id.tv_authentication_title, "Not verified");
        assertEquals(View.VISIBLE, clock(main).findViewById(R.id.cv_authentication).getVisibility());
        assertEquals(View.GONE, clock(main).findViewById(R.id.ll_clock).getVisibility());

        tap(clock(main).findViewById(R.id.btn_authentication));
        // Awaited because the verification screen may start only after a request answers.
        AppTestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(RealNameAuthenticationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void monthCalendarMarksDaysAndListsADaysPunches() {
        // monthStart(0).get(MONTH) is the current month, counted from 0, so adding 24 minus it
        // lands on a January two years on; for June (5) that is 19 months ahead. Stepping back one
        // day then gives the December 31st before it.
        Calendar day2 = monthStart(24 - monthStart(0).get(Calendar.MONTH)); // a January, past the other tests' days
        day2.add(Calendar.DAY_OF_MONTH, -1);
        serverTo(day2, 9);
        AppTestSupport.logIn(SEEKER);
        standAt(WORK_LAT, WORK_LNG);
        CMainActivity main = clockTab();
        awaitText(main, R.id.tv_clock_range_state, IN_RANGE);
        punch(main); // December 31st, never clocked out
        // Two days on is January 2nd: a clock-in, then a clock-out an hour later, for one full
        // hour.
        day2.add(Calendar.DAY_OF_MONTH, 2);
        serverTo(day2, 9);
        tick(main, IN_RANGE);
        punch(main);
        serverBy(Duration.ofMinutes(60).toMillis());
        tick(main, IN_RANGE);
        punch(main);
        // January 3rd gets a clock-in only; January 4th, shown as today, gets no punches.
        day2.add(Calendar.DAY_OF_MONTH, 1);
        serverTo(day2, 9);
        tick(main, IN_RANGE);
        punch(main);
        day2.add(Calendar.DAY_OF_MONTH, 1);
        serverTo(day2, 9);
        tick(main, IN_RANGE);

        tap(clock(main).findViewById(R.id.ll_statistics));
        ClockMonthStatisticsActivity stats = AppTestSupport.next(main);
        int month = day2.get(Calendar.MONTH) + 1;
        awaitText(stats, R.id.tv_month_title, month + "月汇总");
        assertEquals("22.00", text(stats, R.id.tv_repay_total));
        assertEquals("1.0", text(stats, R.id.tv_work_hour_total));
        // The January day with a clock-in but no clock-out; the open December 31st belongs to the
        // previous month and is not counted.
        assertEquals("1", text(stats, R.id.tv_loss));
        awaitText(stats, R.id.tv_rules, "今日打卡0次，工时0.0小时");
        assertEquals(View.VISIBLE, stats.findViewById(R.id.tv_no_record).getVisibility());
        View monthView = ((ViewGroup) stats.findViewById(R.id.cv_clock_date)).getChildAt(0);
        // January draws one blue and one orange mark; the December check below, with one orange
        // mark and no blue one for the open December 31st, shows that orange marks a day left
        // without a clock-out.
        AppTestSupport.await(() -> dots(monthView, stats.getResources().getColor(R.color.blue_01)) == 1);
        assertEquals(1, dots(monthView, stats.getResources().getColor(R.color.text_orange_fd)));

        // Day 2 of the shown month is the fully clocked January 2nd, so the day list below holds
        // its two punches.
        tapDay(monthView, day2, 2);
        awaitText(stats, R.id.tv_rules, "今日打卡2次，工时1.0小时");
        assertEquals("22.00", text(stats, R.id.tv_money));
        ViewGroup rows = stats.findViewById(R.id.ll_clock_data);
        assertEquals(2, rows.getChildCount());
        assertTrue(shows(rows.getChildAt(0), "Sunrise Electronics"));

        // rl_left steps the calendar back one month, and rl_right forward again.
        tap(stats.findViewById(R.id.rl_left));
        assertEquals("12月", text(stats, R.id.tv_month));
        AppTestSupport.await(() -> dots(monthView, stats.getResources().getColor(R.color.text_orange_fd)) == 1
                && dots(monthView, stats.getResources().getColor(R.color.blue_01)) == 0);
        tap(stats.findViewById(R.id.rl_right));
        assertEquals(month + "月", text(stats, R.id.tv_month));
    }

    @Test
    public void weekAndMonthEarningsAreSummedFromThePunches() {
        // The first Monday four months ahead falls on day 7 at the latest, so the next Monday (day
        // 14 at most) lies in the same month.
        Calendar monday = monthStart(4);
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            monday.add(Calendar.DAY_OF_MONTH, 1);
        }
        serverTo(monday, 9);
        AppTestSupport.logIn(SEEKER);
        standAt(WORK_LAT, WORK_LNG);
        CMainActivity main = clockTab();
        awaitText(main, R.id.tv_clock_range_state, IN_RANGE);
        punch(main);
        // Two hours in the first week earn 44.00; one hour on the next Monday earns 22.00, so the
        // month totals 66.00 over 3.0 hours and 2 days.
        serverBy(Duration.ofHours(2).toMillis());
        tick(main, IN_RANGE);
        punch(main);
        monday.add(Calendar.DAY_OF_MONTH, 7);
        serverTo(monday, 9);
        tick(main, IN_RANGE);
        punch(main);
        serverBy(Duration.ofHours(1).toMillis());
        tick(main, IN_RANGE);
        punch(main);

        tap(clock(main).findViewById(R.id.ll_statistics));
        ClockMonthStatisticsActivity stats = AppTestSupport.next(main);
        awaitText(stats, R.id.tv_repay_total, "66.00");
        tap(stats.findViewById(R.id.rl_month));
        ClockUserStatisticsActivity user = AppTestSupport.next(stats);
        // The current week is that of the second Monday, so it holds only its one hour.
        awaitText(user, R.id.tv_week, "本周");
        awaitText(user, R.id.tv_repay_total_week, "22.00 元");
        assertEquals("1.0 小时", text(user, R.id.tv_work_hour_total_week));
        assertEquals("1 次", text(user, R.id.tv_work_day_week));
        awaitText(user, R.id.tv_repay_total_month, "66.00 元");
        assertEquals("3.0 小时", text(user, R.id.tv_work_hour_total_month));
        assertEquals("2 次", text(user, R.id.tv_work_day_month));

        // %tY-%<tm prints the year, a dash and the two-digit month, where %<tm reuses the same
        // Calendar argument.
        assertEquals(String.format("%tY-%<tm", monday), text(user, R.id.tv_month));

        tap(user.findViewById(R.id.rl_left_week));
        awaitText(user, R.id.tv_week, "上周");
        awaitText(user, R.id.tv_repay_total_week, "44.00 元");
        assertEquals("2.0 小时", text(user, R.id.tv_work_hour_total_week));
        tap(user.findViewById(R.id.rl_right_week));
        awaitText(user, R.id.tv_repay_total_week, "22.00 元");
        tap(user.findViewById(R.id.rl_left_month));
        // The month before holds no punches, hence 0.00.
        awaitText(user, R.id.tv_repay_total_month, "0.00 元");
        monday.add(Calendar.MONTH, -1);
        assertEquals(String.format("%tY-%<tm", monday), text(user, R.id.tv_month));
        tap(user.findViewById(R.id.rl_right_month));
        awaitText(user, R.id.tv_repay_total_month, "66.00 元");
    }

    @Test
    public void rulesScreenAndServicePhone() {
        AppTestSupport.logIn(SEEKER);
        standAt(WORK_LAT, WORK_LNG);
        CMainActivity main = clockTab();
        tap(clock(main).findViewById(R.id.ll_service));
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service.isShowing());
        tap(service.findViewById(R.id.ll_call));
        // getNextStartedActivity consumes the dial intent; no dial screen is built.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-555-0100", dial.getDataString());

        tap(clock(main).findViewById(R.id.ll_rules));
        ClockRulesActivity rules = AppTestSupport.next(main);
        assertEquals(rules.getString(R.string.clock_rules_content), text(rules, R.id.tv_rules));
    }

    @Test
    public void staleClockInIsRefusedWithTheServersReason() {
        serverTo(daysAhead(3), 9);
        AppTestSupport.logIn(SEEKER);
        standAt(WORK_LAT, WORK_LNG);
        // Two tab instances load the same in-range state; the punch is made in the second, so the
        // first still offers a clock-in the server has already recorded.
        CMainActivity stale = clockTab();
        awaitText(stale, R.id.tv_clock_range_state, IN_RANGE);
        CMainActivity other = clockTab();
        awaitText(other, R.id.tv_clock_range_state, IN_RANGE);
        punch(other);

        // Reset so the await below waits for a toast raised by this tap, not one left from
        // earlier.
        ShadowToast.reset();
        tap(clock(stale).findViewById(R.id.v_clock));
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's refusal text is shown as it comes, and no result screen opens.
        assertEquals("You can clock out 1 hours after clocking in", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(stale).getNextStartedActivity());
    }

    @Test
    public void locationProblemsAreExplained() {
        AppTestSupport.logIn(SEEKER);
        // This test simulates no fix, so the tab fails to locate and shows its error layout.
        CMainActivity main = clockTab();
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not get your location", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, clock(main).findViewById(R.id.base_ll_loading).getVisibility()); // the reload button shows
        assertEquals(View.VISIBLE, clock(main).findViewById(R.id.base_ll_error).getVisibility());

        // With fine location denied, reopening the tab through the home tab explains the need in a
        // dialog.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tap(main.findViewById(R.id.rl_home));
        tap(main.findViewById(R.id.rl_clock_in));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Location permission is needed to clock in."));
    }

    // ---- helpers ----

    /** Starts the seeker home and opens the Clock tab as a user does. */
    private CMainActivity clockTab() {
        CMainActivity main = Robolectric.buildActivity(CMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes each intent, so this loop empties the queue; later waits
        // on peekNextStartedActivity then see only activities started by the test's own taps.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        tap(main.findViewById(R.id.rl_clock_in));
        return main;
    }

    /** A tap, and the main looper turned so that ButterKnife takes the next one. */
    private static void tap(View view) {
        // performClick returns true only when a click listener ran; the idle then runs
        // ButterKnife's posted re-enable so the next tap is taken.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the clock button, waits for the tab's reload after the punch (so its answer can't cross a later one) and
     * opens the result screen it starts.
     */
    private ClockResultActivity punch(CMainActivity main) {
        // A disabled button would ignore the tap and the waits below would time out, so the test
        // fails at once here instead.
        assertTrue(clock(main).findViewById(R.id.v_clock).isEnabled());
        tap(clock(main).findViewById(R.id.v_clock));
        AppTestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The state text leaves IN_RANGE once the tab reloads after the punch.
        AppTestSupport.await(() -> !IN_RANGE.equals(text(main, R.id.tv_clock_range_state)));
        return AppTestSupport.next(main);
    }

    /** Lets the tab's one-minute timer locate again and waits for the state shown. */
    private void tick(CMainActivity main, String state) {
        // 61 seconds of looper time cover the one-minute timer; the server clock is not moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        awaitText(main, R.id.tv_clock_range_state, state);
    }

    private void standAt(double lat, double lng) {
        // The fix carries a 10 m accuracy, the current time and an adCode extra before
        // simulateLocation hands it to the location manager.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putString("adCode", "320115");
        fix.setExtras(extras);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    private Calendar daysAhead(int days) {
        Calendar c = Calendar.getInstance();
        // Based on the server's clock, not the device's, so shifts already made in this test carry
        // over.
        c.setTimeInMillis(AppTestSupport.server().currentTimeMillis());
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    private Calendar monthStart(int monthsAhead) {
        Calendar c = daysAhead(0);
        // Day 1 is set before months are added, so a 31st never rolls past a short month; for
        // example, March 31st plus one month would otherwise end in May.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, monthsAhead);
        return c;
    }

    /** Moves the server's clock to the hour of that day. */
    private void serverTo(Calendar day, int hour) {
        // Cloned so the caller's Calendar can go on being stepped day by day.
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        // Moves by the difference from the server's current time, so the shift is added to moved
        // and undone in tearDown.
        serverBy(c.getTimeInMillis() - AppTestSupport.server().currentTimeMillis());
    }

    private void serverBy(long millis) {
        AppTestSupport.server().advanceClock(millis);
        moved += millis;
    }

    /** The Clock tab's own view (other tabs use some of the same ids). */
    private static View clock(CMainActivity main) {
        // Fragments of other tabs may hold views with the same ids, so lookups start from this
        // fragment's view.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClockFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no clock tab");
    }

    private static String text(Activity activity, int id) {
        // Other activities are searched from their decor view; the view found must be a TextView,
        // or the cast fails.
        View root = activity instanceof CMainActivity ? clock((CMainActivity) activity) : activity.getWindow().getDecorView();
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void awaitText(Activity activity, int id, String expected) {
        try {
            AppTestSupport.await(() -> expected.equals(text(activity, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(activity, id));
        }
    }

    private static boolean shows(View view, String text) {
        // Matches a substring, depth first, and stops at the first hit.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The day marks of that colour the month view draws (the small dots under the day numbers). */
    private static int dots(View monthView, int color) {
        // Marks are circles of 3 dp; at density 2.0 that is 6 px, matched within 1 px.
        float radius = 3 * monthView.getResources().getDisplayMetrics().density;
        int[] count = new int[1];
        // A Canvas subclass counts matching drawCircle calls instead of painting them; width and
        // height are at least 1 because Bitmap.createBitmap rejects zero sizes, as before layout.
        monthView.draw(new Canvas(Bitmap.createBitmap(Math.max(1, monthView.getWidth()), Math.max(1, monthView.getHeight()),
                Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float r, Paint paint) {
                if (Math.abs(r - radius) < 1 && paint.getColor() == color) {
                    count[0]++;
                }
            }
        });
        return count[0];
    }

    /** Taps the cell of that day of the shown month (six rows of seven days, Sunday first). */
    private static void tapDay(View monthView, Calendar inMonth, int day) {
        Calendar first = (Calendar) inMonth.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Day 1's column plus the day: for a month starting on a Wednesday (DAY_OF_WEEK 4), day 2
        // gives 3 + 1 = 4, which is row 0, column 4.
        int index = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
        float w = monthView.getWidth() / 7f;
        float h = monthView.getHeight() / 6f;
        // The centre of that cell, e.g. x = 4.5 cell widths for column 4.
        float x = (index % 7 + 0.5f) * w;
        float y = (index / 7 + 0.5f) * h;
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make the tap.
        monthView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        monthView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }
}
