/*
 * Robolectric tests that drive the job seeker's screens from the home list through search,
 * category lists, job details, applying, saving, sharing and the agent sign-up. Each test starts
 * the test server in setUp and then builds the home screen with home(). Taps go through click(),
 * which idles the main looper so that posted work and network callbacks can land. The next screen
 * is followed with next() or read from the started intents. List assertions read PositionListBean
 * names out of the adapters with names() and indexOf(), so the expected strings are the server's
 * job data. Login state is set with AppTestSupport.logIn before the screens that need it are
 * built.
 */
package com.elvatix.luck.happywork.jobs;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.elvatix.luck.happywork.AppTestSupport.await;
import static com.elvatix.luck.happywork.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvatix.luck.happywork.AppTestSupport;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.WebViewActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.home.CitySelectActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.FullJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobAddressMapActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.PartJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.SearchJobActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.WelfareJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.PeopleAgentActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalDataActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.FileUtils;
import unnamed.UserManager;

/** Seeker's job finding: home lists, city, search, categories, details, apply, save, share, contact, agent. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // MediaStore decodes the saved poster
public class FindJobsTest {
    /**
     * Phone number of the seeker account that has a resume: applying as this user reaches the
     * confirm dialog, while 13800000055 gets the no-resume prompt instead.
     */
    private static final String SEEKER = "13800000001";

    @Before
    public void setUp() throws Exception {
        // The native graphics runtime sets up its JNI class table on first use; doing that here, on the main
        // thread, keeps the image loader's worker threads from being first (the runtime aborts then).
        Bitmap warmUp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // A 2×2 ARGB_8888 bitmap holds 2*2*4 = 16 bytes, so this buffer is exactly large enough
        // for the pixel copy.
        warmUp.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(16));
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // Encoding to PNG and decoding it back runs the codec paths on this thread as well, not
        // only bitmap creation.
        warmUp.compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // The server must be up before any activity is built, because home() and every detail
        // screen load their data from it as they start.
        AppTestSupport.server();
        // ButterKnife ignores clicks until a posted runnable runs; a looper reset between tests can drop it.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so it is set with a null receiver.
        enabled.set(null, true);
    }

    @Test
    public void homeShowsBannerMarqueeShortcutsAndHotJobs() {
        CMainActivity main = home();
        TextView marquee = main.findViewById(R.id.tv_marquee);
        await(() -> marquee.getText().toString().contains("New jobs in Suzhou"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.vpb_home).getVisibility());
        ListView hot = main.findViewById(R.id.iv_content);
        // names() ends each name with a newline; split drops the trailing empty piece, so ten
        // names give a length of 10. The first page holds 10 jobs.
        assertEquals(10, names(hot).split("\n").length);
        scrollToEnd(hot);
        // Resting at the end of the list loads the next page, which adds 2 more jobs.
        await(() -> names(hot).split("\n").length == 12);
        View pull = main.findViewById(R.id.prl_refresh);
        // Pull-to-refresh gesture. 100 becomes ACTION_DOWN, 140, 500 and 900 become ACTION_MOVE,
        // and -900 becomes ACTION_UP at y 900 via Math.abs. That is an 800-pixel downward drag,
        // and the refresh puts the list back to its first 10.
        for (float y : new float[] {100, 140, 500, 900, -900}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 100 ? MotionEvent.ACTION_DOWN
                    : y < 0 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 100, Math.abs(y), 0));
        }
        await(() -> names(hot).split("\n").length == 10);
        click(main.findViewById(R.id.iv_job_type2));
        JobListActivity list = next(main);
        // The second shortcut opens the category list with job_type 1.
        assertEquals(1, list.getIntent().getIntExtra("job_type", -1));
    }

    @Test
    public void bannerOpensJobDetailOrWebPage() {
        CMainActivity main = home();
        ViewGroup banner = main.findViewById(R.id.vpb_home);
        // The banner has three pages: the first links to a full-time job and the third to a web
        // page.
        await(() -> banner.getChildCount() == 3);
        click(banner.getChildAt(0));
        FullJobDetailActivity detail = next(main);
        await(() -> text(detail, R.id.tv_job_name).equals("Assembly line worker"));
        click(banner.getChildAt(2));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("userAgreement.html"));
    }

    @Test
    public void changingTheCityReloadsHome() {
        CMainActivity main = home();
        ListView list = main.findViewById(R.id.iv_content);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setExtras(new Bundle());
        // The district code travels in the fix's extras, which is where the home screen reads the
        // located city from.
        fix.getExtras().putString("adCode", "320583"); // Kunshan, in Suzhou
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // home locates again
        // After locating, the city label switches to 苏州 and the list reloads without the earlier
        // job. indexOf counts headers, so the > 0 check below means the row is present.
        await(() -> text(main, R.id.tv_loc).equals("苏州") && indexOf(list, "Assembly line worker") < 0);
        assertTrue(indexOf(list, "Forklift driver") > 0);
        click(main.findViewById(R.id.ll_city));
        CitySelectActivity cities = next(main);
        ((TextView) cities.findViewById(R.id.et_search)).setText("无锡");
        RecyclerView found = cities.findViewById(R.id.rv_search);
        await(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        // Measuring and laying out the RecyclerView makes it create and bind rows, so that
        // getChildAt(0) is not null.
        found.measure(0, 0);
        found.layout(0, 0, 500, 1000);
        click(found.getChildAt(0).findViewById(R.id.tv_city));
        // Picking a city closes the picker at once, before home reloads.
        assertTrue(cities.isFinishing());
        await(() -> text(main, R.id.tv_loc).equals("无锡") && indexOf(list, "Forklift driver") < 0);
        click(main.findViewById(R.id.ll_city));
        CitySelectActivity again = next(main);
        TextView here = again.findViewById(R.id.tv_now_location);
        // The picker's current-location row shows the located city, and tapping it switches home
        // back to that city.
        await(() -> here.getText().toString().equals("苏州"));
        click(here);
        assertTrue(again.isFinishing());
        await(() -> text(main, R.id.tv_loc).equals("苏州") && indexOf(list, "Forklift driver") > 0);
    }

    @Test
    public void searchShowsResultsAndKeepsHistory() {
        CMainActivity main = home();
        click(main.findViewById(R.id.ll_search));
        SearchJobActivity search = next(main);
        TextView box = search.findViewById(R.id.et_search);
        box.setText("forklift");
        // Sends the keyboard's search action, just as pressing search on the IME would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView results = search.findViewById(R.id.iv_job);
        await(() -> results.getAdapter() != null && indexOf(results, "Forklift driver") >= 0);
        ViewGroup history = search.findViewById(R.id.lv_history);
        assertEquals("forklift", ((TextView) history.getChildAt(0)).getText().toString());

        // An empty search adds no history entry and hides the result list. The history therefore
        // still holds one entry.
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, history.getChildCount());
        assertEquals(View.GONE, search.findViewById(R.id.ll_list).getVisibility());
        click(search.findViewById(R.id.v_clear));
        assertEquals("Clear search history?", dialogText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void categoryListFiltersByAreaAndSortsBySalaryAndDistance() {
        CMainActivity main = home();
        click(main.findViewById(R.id.iv_job_type1));
        JobListActivity list = next(main);
        ListView jobs = list.findViewById(R.id.iv_job);
        // The adapter is set before the first page arrives, so the check waits for a non-zero
        // count.
        await(() -> jobs.getAdapter() != null && jobs.getAdapter().getCount() > 0);
        assertEquals("无锡", text(list, R.id.tv_city));
        assertEquals("Solar panel assembler\nWarehouse keeper\n", names(jobs));
        click(list.findViewById(R.id.ll_salary));
        await(() -> names(jobs).equals("Warehouse keeper\nSolar panel assembler\n"));
        assertTrue(ShadowToast.showedToast("Sorted by salary, lowest first"));
        // Distance sorting measures from the user's stored position, so coordinates are set before
        // the sort is tapped.
        UserManager.getInstance().setLatitude(31.49);
        UserManager.getInstance().setLongitude(120.36);
        click(list.findViewById(R.id.ll_distance));
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first sort's list is in
        // The second tap on distance flips the order, which is why the toast below says farthest
        // first.
        click(list.findViewById(R.id.ll_distance));
        await(() -> names(jobs).equals("Solar panel assembler\nWarehouse keeper\n"));
        assertTrue(ShadowToast.showedToast("Sorted by distance, farthest first"));
        click(list.findViewById(R.id.ll_city));
        GridView areas = popup().findViewById(R.id.gv_area);
        // The grid item is chosen by area name. areaIndex returns -1 when the name is missing.
        areas.performItemClick(null, areaIndex(areas, "锡山区"), 0);
        await(() -> names(jobs).equals("Solar panel assembler\n"));
        assertEquals("锡山区", text(list, R.id.tv_city));
    }

    @Test
    public void partTimeListFiltersBySettlement() {
        CMainActivity main = home();
        click(main.findViewById(R.id.iv_job_type2));
        JobListActivity list = next(main);
        ListView jobs = list.findViewById(R.id.iv_job);
        await(() -> names(jobs).contains("Supermarket cashier") && names(jobs).contains("Evening tutor"));
        click(list.findViewById(R.id.ll_clear_type));
        // The settlement popup's day option filters to jobs settled daily (日结), and the filter
        // label takes that name.
        click(popup().findViewById(R.id.tv_type_day));
        await(() -> names(jobs).equals("Supermarket cashier\n"));
        assertEquals("日结", text(list, R.id.tv_clear_type));
        // its row shows the settlement by name and its work days
        View row = jobs.getAdapter().getView(jobs.getHeaderViewsCount(), null, jobs);
        assertEquals("日结", ((TextView) ((ViewGroup) row.findViewById(R.id.labels)).getChildAt(0)).getText().toString());
        // The company line ends with the total work days in brackets, 4 for this job.
        assertTrue(((TextView) row.findViewById(R.id.tv_company_name)).getText().toString().endsWith("（共计4天）"));
    }

    @Test
    public void fullTimeDetailShowsEveryField() {
        // openJob's type parameter is inferred from the variable, so each detail screen is
        // obtained with its own activity class.
        FullJobDetailActivity detail = openJob(home(), "Assembly line worker");
        assertEquals("5000-6500", text(detail, R.id.tv_job_price));
        assertEquals("18-45", text(detail, R.id.tv_age));
        assertEquals("需要", text(detail, R.id.tv_health_check));
        assertEquals("Free lunch and dinner", text(detail, R.id.tv_work_food));
        assertEquals("Dormitory for 4, free", text(detail, R.id.tv_work_stay));
        assertEquals("Clean workshop with air conditioning", text(detail, R.id.tv_work_environment));
        assertEquals("Sunrise Electronics", text(detail, R.id.tv_company_name));
    }

    @Test
    public void partTimeAndWelfareDetails() {
        CMainActivity main = home();
        PartJobDetailActivity part = openJob(main, "Weekend packer");
        WelfareJobDetailActivity welfare = openJob(main, "Summer job for students");
        assertEquals("Lake Foods", text(part, R.id.tv_company_name));
        assertEquals("09:00-18:00", text(part, R.id.tv_work_time));
        assertEquals("需要", text(part, R.id.tv_health_check));
        // codes come as names; the gender asked for shows
        assertEquals("日结", text(part, R.id.tv_clear_type));
        assertEquals("包吃", ((TextView) ((ViewGroup) part.findViewById(R.id.lv_position)).getChildAt(0)).getText().toString());
        assertEquals("不限", text(part, R.id.tv_gender));
        ListView hot = main.findViewById(R.id.iv_content);
        // The row is built with the adapter directly; indexOf already gives a header-adjusted
        // position.
        View row = hot.getAdapter().getView(indexOf(hot, "Summer job for students"), null, hot);
        assertEquals("南京市", ((TextView) row.findViewById(R.id.tv_area)).getText().toString());
        assertEquals("Earn in the holidays", text(welfare, R.id.tv_title));
        assertEquals("Students aged 16 or over", text(welfare, R.id.tv_job_content));
        assertEquals("Light work on the packing line in July and August.", text(welfare, R.id.tv_desc));
    }

    @Test
    public void applyNeedsLoginThenResumeThenIsSentOnce() {
        // With no user logged in, applying only opens the login screen.
        FullJobDetailActivity out = openJob(home(), "Forklift driver");
        click(out.findViewById(R.id.tv_request));
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.logIn("13800000055");
        FullJobDetailActivity noResume = openJob(home(), "Forklift driver");
        click(noResume.findViewById(R.id.tv_request));
        assertTrue(dialogText().contains("need a resume"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(PersonalDataActivity.class.getName(), shadowOf(noResume).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.logIn(SEEKER);
        CMainActivity main = home();
        // Both detail screens are opened before either applies, so the second one still offers the
        // button and the server's duplicate check is what answers.
        FullJobDetailActivity first = openJob(main, "Forklift driver");
        FullJobDetailActivity second = openJob(main, "Forklift driver");
        click(first.findViewById(R.id.tv_request));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> text(first, R.id.tv_request).equals("Applied"));
        assertTrue(ShadowToast.showedToast("Application sent"));
        click(second.findViewById(R.id.tv_request));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> ShadowToast.showedToast("You have already applied for this position"));
    }

    @Test
    public void savingAJobAddsItToFavourites() {
        AppTestSupport.logIn(SEEKER);
        CMainActivity main = home();
        PartJobDetailActivity detail = openJob(main, "Weekend packer");
        click(detail.findViewById(R.id.tv_collect));
        // The button toggles: one tap saves the job and a second tap removes it from favourites
        // again.
        await(() -> text(detail, R.id.tv_collect).equals("Saved"));
        assertTrue(favourites(main).contains("Weekend packer"));
        click(detail.findViewById(R.id.tv_collect));
        await(() -> text(detail, R.id.tv_collect).equals("Save"));
        assertFalse(favourites(main).contains("Weekend packer"));
    }

    @Test
    public void shareDialogSavesThePosterAndHandsOverToWeChat() {
        // The poster save writes to external storage only when it reports as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppTestSupport.logIn(SEEKER);
        FullJobDetailActivity detail = openJob(home(), "SMT technician");
        click(shareAction(detail));
        Dialog share = ShadowDialog.getLatestDialog();
        // 100 ms of simulated time lets the share dialog fill in its poster fields before they are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("SMT technician", ((TextView) share.findViewById(R.id.tv_position)).getText().toString());
        int before = pictures().length;
        click(share.findViewById(R.id.tv_save));
        await(() -> ShadowToast.showedToast("Picture saved"));
        // Saving adds exactly one file to the picture cache directory.
        assertEquals(before + 1, pictures().length);
        click(shareAction(detail));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx));
        // No WeChat app is installed under Robolectric, so the hand-over ends in the install
        // prompt.
        await(() -> ShadowToast.showedToast("请先安装微信"));
    }

    @Test
    public void detailOpensAddressesBusRouteCompanyServiceAndDialer() {
        FullJobDetailActivity detail = openJob(home(), "Assembly line worker");
        click(detail.findViewById(R.id.ll_address));
        Activity addresses = next(detail);
        RecyclerView rows = addresses.findViewById(R.id.rv_address);
        // This job has one work address. The rows are laid out below so that the row's view exists
        // to be tapped.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 500, 1000);
        click(rows.getChildAt(0).findViewById(R.id.rl_content));
        assertEquals(JobAddressMapActivity.class.getName(), shadowOf(addresses).getNextStartedActivity().getComponent().getClassName());
        click(detail.findViewById(R.id.ll_line));
        // The bus route and the company description open a screen with a "content" extra, so the
        // checks read that extra from the intent.
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("content").contains("07:10 Nanjing South"));
        click(detail.findViewById(R.id.tv_company_desc));
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("content").contains("phone parts"));
        click(detail.findViewById(R.id.v_service));
        assertEquals(WebViewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail.findViewById(R.id.tv_phone));
        // The phone button starts the dialer with ACTION_DIAL rather than placing a call.
        assertEquals(Intent.ACTION_DIAL, shadowOf(detail).getNextStartedActivity().getAction());
    }

    @Test
    public void agentSignUpValidatesAndSubmits() {
        CMainActivity main = home();
        click(main.findViewById(R.id.iv_job_type6));
        PeopleAgentActivity agent = next(main);
        // Submitting while logged out opens login. After logging in, the same screen validates the
        // fields in order, name first.
        click(agent.findViewById(R.id.btn_submit));
        assertEquals(LoginActivity.class.getName(), shadowOf(agent).getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.logIn(SEEKER);
        click(agent.findViewById(R.id.btn_submit));
        assertTrue(ShadowToast.showedToast("Please enter your name"));
        ((TextView) agent.findViewById(R.id.et_name)).setText("Li Lei");
        ((TextView) agent.findViewById(R.id.et_mobile_phone)).setText("13912345678");
        click(agent.findViewById(R.id.et_gender));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("男", text(agent, R.id.et_gender));
        ((TextView) agent.findViewById(R.id.et_age)).setText("12");
        click(agent.findViewById(R.id.btn_submit));
        // An age of 12 is outside the accepted range of 16 to 70, so it is rejected; 30 then
        // passes and the screen finishes.
        await(() -> ShadowToast.showedToast("Please enter an age from 16 to 70"));
        ((TextView) agent.findViewById(R.id.et_age)).setText("30");
        click(agent.findViewById(R.id.btn_submit));
        await(agent::isFinishing);
        assertTrue(ShadowToast.showedToast("Submitted"));
    }

    // ---- helpers ----

    /** The job names in Me → Favourites. */
    private static String favourites(CMainActivity main) {
        // Switches to the Me tab, opens Favourites, reads its list, then switches back to the home
        // tab so that callers keep using the home screen. The list is empty, giving an empty
        // string, when the empty view shows instead of an adapter.
        click(main.findViewById(R.id.rl_me));
        await(() -> main.findViewById(R.id.ll_collect) != null);
        click(main.findViewById(R.id.ll_collect));
        Activity list = next(main);
        ListView jobs = list.findViewById(R.id.iv_job);
        await(() -> jobs.getAdapter() != null || list.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.rl_home));
        return names(jobs);
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    private static void click(View view) {
        view.performClick();
        // Idling right after the tap lets handlers the click posted, such as dialogs, toasts and
        // request callbacks already queued, run before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shareAction(Activity detail) {
        // The share action is the second view in the detail's action bar.
        return ((ViewGroup) detail.findViewById(R.id.base_ll_actions)).getChildAt(1);
    }

    private static View popup() {
        // Reads the content of the popup window shown most recently in the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static File[] pictures() {
        File[] files = new File(FileUtils.getPictureCacheDir()).listFiles();
        // listFiles gives null when the directory does not exist yet, which is counted as zero
        // pictures.
        return files == null ? new File[0] : files;
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString();
    }

    /** The seeker home, with the permissions the app asks for at start granted. */
    private static CMainActivity home() {
        // Permissions are granted before the activity is built, so the permission requests made at
        // start succeed and loading goes on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE,
                ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, READ_PHONE_STATE);
        CMainActivity main = Robolectric.buildActivity(CMainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.iv_content);
        // Waits for more than two adapter rows, which shows that the first page of jobs has
        // arrived.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        return main;
    }

    /** Taps the job in the home list and waits until its detail has loaded. */
    private static <T extends Activity> T openJob(Activity from, String name) {
        ListView list = from.findViewById(R.id.iv_content);
        // A job that is not on the first page is reached by scrolling to the end, which loads the
        // next page.
        if (indexOf(list, name) < 0) {
            scrollToEnd(list);
            await(() -> indexOf(list, name) > 0);
        }
        list.performItemClick(null, indexOf(list, name), 0);
        T detail = next(from);
        // Full-time and part-time details put the name in tv_job_name, while other detail screens
        // use tv_position, so either one is accepted.
        await(() -> text(detail, R.id.tv_job_name).equals(name) || text(detail, R.id.tv_position).equals(name));
        return detail;
    }

    /** A fling that comes to rest at the end of the list. */
    private static void scrollToEnd(ListView list) {
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // Reports the last four rows as visible and then an idle state, which the list's paging
        // listener treats as reaching the end. With 10 rows, first visible is 6, 4 are visible and
        // the total is 10.
        scroll.onScroll(list, list.getCount() - 4, 4, list.getCount());
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** The job names a list shows, one a line. */
    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        // Rows that are not PositionListBean, such as headers, are skipped. A null adapter gives
        // an empty string, and each name ends with a newline, as in "A\nB\n".
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof PositionListBean) {
                names.append(((PositionListBean) item).getPositionName()).append('\n');
            }
        }
        return names.toString();
    }

    private static int areaIndex(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Returns the grid position whose AreaBean has this name, or -1.
            if (name.equals(((AreaBean) grid.getAdapter().getItem(i)).getAreaName())) {
                return i;
            }
        }
        return -1;
    }

    /** The job's row in the list, headers counted; -1 when it isn't shown. */
    private static int indexOf(ListView list, String name) {
        // The index among job names plus the header count gives the ListView position. With one
        // header, "B" in "A\nB\n" gives 1 + 1 = 2.
        int i = Arrays.asList(names(list).split("\n")).indexOf(name);
        return i < 0 ? -1 : i + list.getHeaderViewsCount();
    }

    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        // Missing views and views that are not TextViews read as an empty string, so waits on them
        // keep polling instead of throwing.
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }
}
