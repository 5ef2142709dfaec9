/*
 * Robolectric tests of the seeker's Points tab, run against the test server. seeker logs in,
 * credits points and wallet cents, and returns the IntegralFragment view that pointsTab takes from
 * a freshly built CMainActivity. Tests tap entries on that view and follow each started screen
 * with next(), reading its result back from the tab's point total, toasts and detail texts.
 * Sign-in and task buttons need the 2.1 s wait of tapGuarded between taps. Two tests move the
 * server clock and move it back afterwards.
 */
package com.elvatix.luck.happywork.jobs;

import static com.elvatix.luck.happywork.AppTestSupport.await;
import static com.elvatix.luck.happywork.AppTestSupport.logIn;
import static com.elvatix.luck.happywork.AppTestSupport.next;
import static com.elvatix.luck.happywork.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PayActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalResumeActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationActivity;
import com.elvatix.luck.happywork.ui.fragment.cclient.IntegralFragment;
import com.elvatix.luck.happywork.wxapi.WXPayEntryActivity;
import unnamed.UserManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Calendar;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** Seeker points: sign-in, tasks, history, rules, gifts and activities, payment, records. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86 400 000.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * The title of the favourite task row, compared with tv_title by taskButton.
     */
    private static final String FAVOURITE = "\u6536\u85cf\u4e00\u6b21\u5c97\u4f4d";

    @Test
    public void signInDailyAndMakeUpADayButNotTwice() {
        // an account that joined yesterday (or, on a Monday, a clock one day on), so one day is missed
        long shift = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY ? DAY : 0;
        // On a Tuesday, shift is 0: the clock goes back a day, the account is made, and the clock
        // returns to now. On a Monday, shift is DAY: the account is made at the real time and the
        // clock then runs a day ahead, and the finally block undoes that.
        server().advanceClock(shift - DAY);
        logIn("13700000101");
        server().advanceClock(DAY);
        try {
            // The first tab is opened and kept before any sign-in, so it still offers today's
            // sign-in at the end of the test.
            View stale = pointsTab(null);
            View tab = pointsTab(null);
            assertEquals("0", text(tab, R.id.tv_integral));
            assertEquals("本周已签到0天，点击继续签到", text(tab, R.id.btn_sign));
            tapGuarded(tab.findViewById(R.id.btn_sign));
            // The sign-in adds 5 points (0 → 5) and the make-up adds 5 more (5 → 10), after which
            // the button turns off.
            await(() -> "5".equals(text(tab, R.id.tv_integral)));
            assertEquals("您已签到1天，点击可补签1次", text(tab, R.id.btn_sign));
            tapGuarded(tab.findViewById(R.id.btn_sign));
            await(() -> "10".equals(text(tab, R.id.tv_integral)));
            assertEquals("您已成功签到2天，明天再来吧", text(tab, R.id.btn_sign));
            assertFalse(tab.findViewById(R.id.btn_sign).isEnabled());
            // a page opened before still offers today's sign-in: the server refuses a second one
            tapGuarded(stale.findViewById(R.id.btn_sign));
            await(() -> "You have signed in today".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The net shift is (shift − DAY) + DAY − shift = 0, and the finally block applies it
            // even when an assertion fails.
            server().advanceClock(-shift);
        }
    }

    @Test
    public void tasksOpenTheirScreensAndPayOnceDone() {
        View tab = pointsTab("13700000103");
        StickyListHeadersListView list = taskList(tab);
        Activity tasks = activityOf(list);
        tapGuarded(taskButton(list, "\u7b80\u5386\u5b8c\u6210\u5ea6\u8fbe\u523080%"));
        assertEquals(PersonalResumeActivity.class.getName(), startedBy(tasks));
        tapGuarded(taskButton(list, "\u5b9e\u540d\u8ba4\u8bc1"));
        // peekNextStartedActivity leaves the intent queued, so startedBy can still take it once
        // the start has arrived.
        await(() -> shadowOf(tasks).peekNextStartedActivity() != null);
        assertEquals(RealNameAuthenticationActivity.class.getName(), startedBy(tasks));
        // favourite a job from the job list the task opens
        TextView favourite = taskButton(list, FAVOURITE);
        assertEquals("Go", favourite.getText().toString());
        tapGuarded(favourite);
        JobListActivity jobs = next(tasks);
        ListView jobList = jobs.findViewById(R.id.iv_job);
        await(() -> jobList.getAdapter() != null && jobList.getAdapter().getCount() > 1);
        clickItem(jobList, 0);
        Activity job = next(jobs);
        View collect = job.findViewById(R.id.tv_collect);
        // The collect button is tapped only once it is enabled and labelled; the label then
        // becomes "Saved".
        await(() -> collect.isEnabled() && ((TextView) collect).getText().length() > 0);
        click(collect);
        await(() -> "Saved".equals(((TextView) collect).getText().toString()));
        // the task list opened again: the task can be claimed, once
        StickyListHeadersListView list2 = taskList(tab);
        TextView claim = taskButton(list2, FAVOURITE);
        assertEquals("Claim", claim.getText().toString());
        tapGuarded(claim);
        // Claiming pays 10 points, and the button then reads "Done".
        await(() -> "10".equals(text(tab, R.id.tv_integral)));
        assertEquals("Done", taskButton(list2, FAVOURITE).getText().toString());
    }

    @Test
    public void pointsHistoryLoadsPageByPage() throws ReflectiveOperationException {
        // One point from seeker plus credits of 2 to 12 make twelve point records.
        View tab = seeker("13700000104", 1, 0);
        for (int i = 2; i <= 12; i++) {
            server().creditPoints("13700000104", i);
        }
        click(tab.findViewById(R.id.tv_query));
        ListView list = ((Activity) next(activityOf(tab))).findViewById(R.id.iv_integral);
        // The first page is expected to give 11 adapter rows, with the newest credit (12) on top.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 11);
        assertTrue(text(list.getAdapter().getView(0, null, list), R.id.tv_integral).contains("12"));
        // Loading the next page is expected to bring the count to 13.
        scrollToEnd(list);
        await(() -> list.getAdapter().getCount() == 13);
    }

    @Test
    public void rulesPagesShowTheServerTexts() {
        View tab = pointsTab("13700000105");
        click(tab.findViewById(R.id.ll_rules));
        assertTrue(text(next(activityOf(tab)), R.id.tv_tips).contains("exchanged for gifts and activities"));
        click(tab.findViewById(R.id.v_sign));
        assertTrue(text(next(activityOf(tab)), R.id.tv_tips).contains("one missed day a week"));
    }

    @Test
    public void browseGiftsAndActivitiesWithRecordsLink() {
        View tab = pointsTab("13700000106");
        ListView gifts = campaigns(tab, R.id.v_exchange);
        assertEquals("Thermos bottle", text(gifts.getAdapter().getView(0, null, gifts), R.id.tv_title));
        clickAction(activityOf(gifts));
        // The gift list's title action opens the records with the int extra "type" set to 0; −1
        // would show that the extra is missing.
        assertEquals(0, shadowOf(activityOf(gifts)).getNextStartedActivity().getIntExtra("type", -1));
        ListView activities = campaigns(tab, R.id.v_active);
        assertEquals("Weekend trip to Xuanwu Lake", text(activities.getAdapter().getView(0, null, activities), R.id.tv_title));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the description pictures are decoded
    public void redeemAGiftForPoints() {
        // the native graphics runtime is set up on the main thread, before the image loader's threads use it
        Bitmap warmUp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The pixels, the PNG and the decoded bitmap are all thrown away; only the calls on this
        // thread matter.
        warmUp.copyPixelsToBuffer(ByteBuffer.allocate(16));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        warmUp.compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        View tab = seeker("13700000107", 300, 0);
        Activity gift = openCampaign(tab, R.id.v_exchange, 0);
        assertEquals("Redeem now", text(gift, R.id.btn_exchange));
        // the description's two pictures, as the server serves them
        ViewGroup about = gift.findViewById(R.id.ll_content);
        // The second child is expected to be an ImageView whose bitmap is 720 wide once the
        // server's picture has been decoded.
        assertEquals(2, about.getChildCount());
        await(() -> ((BitmapDrawable) ((ImageView) about.getChildAt(1)).getDrawable()).getBitmap().getWidth() == 720);
        click(gift.findViewById(R.id.btn_exchange));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty phone gives a toast, and the dialog stays; the test expects the
        // screen to show this same dialog again, so the reference is reused.
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        // eleven characters pass the dialog; the server refuses a landline
        ShadowToast.reset();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("0571-888888");
        click(dialog.findViewById(R.id.tv_sure));
        // The dialog accepts "0571-888888" since it has eleven characters, so this toast comes
        // from the server.
        await(() -> "Please enter a valid phone number".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(gift.isFinishing());
        click(gift.findViewById(R.id.btn_exchange));
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13700000107");
        click(dialog.findViewById(R.id.tv_sure));
        await(gift::isFinishing);
        assertEquals("Redeemed", ShadowToast.getTextOfLatestToast());
        // 300 − 100 = 200 points spent on the gift.
        await(() -> "100".equals(text(tab, R.id.tv_integral)));
        // 100 points are too few for another: the button is off
        Activity again = openCampaign(tab, R.id.v_exchange, 0);
        // With 100 points left, the same gift shows "Sold out" and its button is off.
        assertEquals("Sold out", text(again, R.id.btn_exchange));
        assertFalse(again.findViewById(R.id.btn_exchange).isEnabled());
    }

    @Test
    public void signUpForAnActivityWithPoints() {
        View tab = seeker("13700000109", 200, 0);
        Activity trip = openCampaign(tab, R.id.v_active, 0);
        assertEquals("Sign up now", text(trip, R.id.btn_exchange));
        enterPhone(trip, "13700000109");
        await(trip::isFinishing);
        assertEquals("Signed up", ShadowToast.getTextOfLatestToast());
        // 200 − 50 = 150 points spent on the sign-up.
        await(() -> "50".equals(text(tab, R.id.tv_integral)));
    }

    @Test
    public void payTheMoneyPartFromTheWallet() {
        View tab = seeker("13700000110", 100, 5000);
        PayActivity pay = pay(tab, R.id.v_exchange, 1, "13700000110", R.id.ll_wallet);
        // The item costs 29.90 besides points, and the wallet holds 5000 cents, shown as 50.00.
        assertEquals("29.90", text(pay, R.id.tv_money));
        assertEquals("余额：¥50.00", text(pay, R.id.tv_money_have));
        await(pay::isFinishing);
        assertEquals("Redeemed", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        await(() -> "0".equals(text(tab, R.id.tv_integral)));
        // 50.00 − 29.90 leaves 20.10 in the cached member account, and the 100 points drop to 0.
        assertEquals("20.10", UserManager.getInstance().getMember().getMpMemberAccountF().getMoneyBalance());
    }

    @Test
    public void weChatAndAlipayAnswerUnpaidThenTheWalletPays() {
        // WeChat isn't installed here, so picking it gives a toast, and the pay button comes back
        // on.
        PayActivity pay = pay(seeker("13700000111", 50, 10000), R.id.v_active, 1, "13700000111", R.id.ll_wechat);
        await(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        View button = pay.findViewById(R.id.btn_pay);
        await(button::isEnabled);
        // WeChat answers the payment with "cancelled", to the app's entry activity
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=wx0000000000000000";
        args.bundle = new Bundle();
        // The response is packed into the bundle that MMessageActV2.send delivers to the entry
        // activity named in args; the started intent is taken from the application and used to
        // build that activity.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", args.token);
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        await(entry::isFinishing);
        // The entry activity shows the failure toast and finishes.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Alipay's cashier can't be had here either: "not paid", and the screen stays
        click(pay.findViewById(R.id.ll_alipay));
        tapGuarded(button);
        // The pay button is off while the request runs and comes back on with the screen still
        // open.
        assertFalse(button.isEnabled());
        await(button::isEnabled);
        assertFalse(pay.isFinishing());
        // unpaid, the sign-up holds neither the points nor the place
        assertEquals("Sign up now", text(openCampaign(pointsTab(null), R.id.v_active, 1), R.id.btn_exchange));
        // the same exchange, paid from the wallet at last (a day later), and once
        server().advanceClock(DAY);
        click(pay.findViewById(R.id.ll_wallet));
        tapGuarded(button);
        await(pay::isFinishing);
        // %tF formats the server clock at payment time as year-month-day, for comparison with the
        // record's date.
        String paidOn = String.format("%tF", server().currentTimeMillis());
        server().advanceClock(-DAY);
        assertEquals("Signed up", ShadowToast.getTextOfLatestToast());
        View tab = pointsTab(null);
        assertEquals("0", text(tab, R.id.tv_integral));
        // After the wallet payment, 50 points drop to 0, and the same activity now shows "Ended".
        assertEquals("Ended", text(openCampaign(tab, R.id.v_active, 1), R.id.btn_exchange));
        // its record was redeemed on the day it was paid
        click(tab.findViewById(R.id.v_active));
        Activity actives = next(activityOf(tab));
        clickAction(actives);
        // The activity list's title action opens the records, and the first record is opened.
        Activity record = open(((Activity) next(actives)).findViewById(R.id.iv_record), 0);
        assertTrue(text(record, R.id.tv_exchange_date).startsWith(paidOn));
    }

    @Test
    public void redemptionRecordsAndTheirDetails() {
        // 400 points is enough for both the gift and the trip, which are redeemed one after the
        // other.
        View tab = seeker("13700000112", 400, 0);
        Activity gift = openCampaign(tab, R.id.v_exchange, 0);
        enterPhone(gift, "13700000112");
        await(gift::isFinishing);
        Activity trip = openCampaign(tab, R.id.v_active, 0);
        enterPhone(trip, "13700000112");
        await(trip::isFinishing);
        click(tab.findViewById(R.id.v_exchange));
        ExchangeListActivity gifts = next(activityOf(tab));
        clickAction(gifts);
        Activity records = next(gifts);
        ListView list = records.findViewById(R.id.iv_record);
        Activity detail = open(list, 0);
        assertEquals("Thermos bottle", text(detail, R.id.tv_title));
        assertEquals("Awaiting shipment", text(detail, R.id.tv_state));
        assertEquals("13700000112", text(detail, R.id.tv_exchange_phone));
        ((TabLayout) records.findViewById(R.id.tl_position)).getTabAt(1).select();
        await(() -> list.getAdapter().getCount() > 1
                && "Weekend trip to Xuanwu Lake".equals(text(list.getAdapter().getView(0, null, list), R.id.tv_title)));
        Activity active = open(list, 0);
        assertEquals("Weekend trip to Xuanwu Lake", text(active, R.id.tv_title));
        // The activity record shows the trip's address line, which is checked for the park name.
        assertTrue(text(active, R.id.tv_active_address).contains("Xuanwu Lake Park"));
    }

    // ---- helpers ----

    /** A new seeker with the points and wallet cents, on the Points tab. */
    private static View seeker(String phone, int points, long cents) {
        server();
        logIn(phone);
        // Wallet cents are credited only when positive; points are always credited.
        server().creditPoints(phone, points);
        if (cents > 0) {
            server().creditWallet(phone, cents);
        }
        // The phone is already logged in, so pointsTab is called with null.
        return pointsTab(null);
    }

    /** Logs the phone in (unless null); the view of the home's Points tab. */
    private static View pointsTab(String phone) {
        server();
        if (phone != null) {
            logIn(phone);
        }
        // A new main activity is built on each call and isn't destroyed here.
        CMainActivity main = Robolectric.buildActivity(CMainActivity.class).setup().get();
        // Drains whatever the home started by itself, so that next() later sees only screens the
        // test opened.
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue; // what the home starts by itself
        }
        click(main.findViewById(R.id.rl_integral));
        // The view comes from the IntegralFragment; get() throws if the tab tap didn't create one.
        View view = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IntegralFragment).findFirst().get().getView();
        // A non-empty sign-in label shows that the tab's data has loaded.
        await(() -> text(view, R.id.btn_sign).length() > 0);
        return view;
    }

    /** A tap; the looper then turns, as between a user's taps. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sign and task buttons ignore a second tap within 2 s (ClickGuard), so a user waits. */
    private static void tapGuarded(View view) {
        try {
            // Sleeps 2100 ms, 100 ms past the 2 s window; an interrupt ends the sleep early and
            // the flag is set again.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        click(view);
    }

    /** The title bar's action (after its refresh button). */
    private static void clickAction(Activity activity) {
        ViewGroup actions = activity.findViewById(R.id.base_ll_actions);
        // Takes the last child; on a bar with only the refresh button and one action, this is the
        // same child as index 1 in MineJobsTest.
        click(actions.getChildAt(actions.getChildCount() - 1));
    }

    private static Activity activityOf(View view) {
        // The cast fails if the view's context isn't the Activity itself.
        return (Activity) view.getContext();
    }

    /** Opens the gift or activity list from the Points tab, then the item at the position. */
    private static Activity openCampaign(View tab, int entry, int position) {
        return open(campaigns(tab, entry), position);
    }

    /** The gift or activity list opened from the Points tab, with its two items and footer. */
    private static ListView campaigns(View tab, int entry) {
        click(tab.findViewById(entry));
        // The list screen is the one started by the tap on the tab's entry.
        ListView list = ((Activity) next(activityOf(tab))).findViewById(R.id.lv_exchange);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        return list;
    }

    /** Opens the list's item at the position, once the list shows it. */
    private static Activity open(ListView list, int position) {
        // The + 1 leaves room for the footer, so position 0 needs two rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > position + 1);
        clickItem(list, position);
        Activity detail = next(activityOf(list));
        // The detail counts as loaded once its title is non-empty.
        await(() -> text(detail, R.id.tv_title).length() > 0);
        return detail;
    }

    /** Redeems the item (one that costs money too), picks the method on PayActivity and pays. */
    private static PayActivity pay(View tab, int entry, int position, String phone, int method) {
        Activity detail = openCampaign(tab, entry, position);
        enterPhone(detail, phone);
        // The detail starts PayActivity after the phone is confirmed; the method row is tapped
        // before the pay button.
        PayActivity pay = next(detail);
        click(pay.findViewById(method));
        click(pay.findViewById(R.id.btn_pay));
        return pay;
    }

    private static void enterPhone(Activity detail, String phone) {
        click(detail.findViewById(R.id.btn_exchange));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText(phone);
        click(dialog.findViewById(R.id.tv_sure));
    }

    private static void clickItem(ListView list, int position) {
        // The item id passed is the position itself.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Reaches the end of the list and stops there, as a user's scroll does. */
    private static void scrollToEnd(ListView list) throws ReflectiveOperationException {
        // Reads the private listener field that AbsListView keeps, so the app's own scroll
        // listener can be driven directly.
        Field f = AbsListView.class.getDeclaredField("mOnScrollListener");
        f.setAccessible(true);
        AbsListView.OnScrollListener l = (AbsListView.OnScrollListener) f.get(list);
        // Reports the whole list as visible from row 0, so the last row counts as shown, and then
        // reports scrolling as stopped.
        l.onScroll(list, 0, list.getAdapter().getCount(), list.getAdapter().getCount());
        l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static StickyListHeadersListView taskList(View tab) {
        click(tab.findViewById(R.id.tv_more_take));
        StickyListHeadersListView list = ((Activity) next(activityOf(tab))).findViewById(R.id.lv_task);
        // The task list is expected to hold nine rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 9);
        return list;
    }

    /** The action button of the task row with the given name, scrolled into view. */
    private static TextView taskButton(StickyListHeadersListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds each row with the wrapped ListView as its parent, as the sticky list's
            // adapter expects.
            if (name.equals(text(list.getAdapter().getView(i, null, list.getWrappedList()), R.id.tv_title))) {
                list.setSelection(i);
                // Idles the looper for 100 ms of simulated time, so the scroll and layout are done
                // before the wrapped list's children are read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                ListView rows = list.getWrappedList();
                // Maps the position to its on-screen child, for example position 7 with first
                // visible 4 gives child 3.
                return rows.getChildAt(i - rows.getFirstVisiblePosition()).findViewById(R.id.tv_sure);
            }
        }
        throw new AssertionError("no task " + name);
    }

    private static String startedBy(Activity activity) {
        // getNextStartedActivity removes the intent, so each call reads the next one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window from its decor view.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or the view isn't a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
