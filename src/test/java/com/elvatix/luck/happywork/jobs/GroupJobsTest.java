/*
 * Robolectric tests for group recruiting (拼团): starting and joining groups, the group page's
 * success and failure states, the poster, the rules page and the group list tab. Seekers and
 * groups are made directly through the app's ResumeModel and PositionApi against the test server.
 * Screens are opened with the same intents a list item or message uses. seeker() must run first:
 * it logs a fresh account in and saves a resume, and joinGroup() then acts as that logged-in user.
 * The group job's id is fetched once from the group list and cached in a static field for every
 * helper that opens a screen.
 */
package com.elvatix.luck.happywork.jobs;

import static com.elvatix.luck.happywork.AppTestSupport.await;
import static com.elvatix.luck.happywork.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvatix.luck.happywork.AppTestSupport;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.TabItemBean;
import com.elvatix.luck.happywork.bean.api.ApiAssembleRequestBean;
import com.elvatix.luck.happywork.bean.api.ApiGroupListBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeBean;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleGroupListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobRequestActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleTipsActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.GenerateSharePicturesActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalDataActivity;
import com.elvatix.luck.happywork.ui.fragment.cclient.AssembleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import okhttp3.MultipartBody;
import unnamed.ApiResultCallback;
import unnamed.FileUtils;
import unnamed.PositionApi;
import unnamed.RequestParams;
import unnamed.ResumeModel;
import unnamed.UserManager;

/** Seeker's group recruiting (拼团): start or join a group, open groups, my group page, poster, rules, the group list tab. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupJobsTest {
    /**
     * Position name of the group job in the server's data. Screens are waited on until they show
     * it.
     */
    private static final String JOB = "Food line worker (group)";
    /**
     * Counter for newPhone. It is incremented before use, so the first phone is 13666000001.
     */
    private static int phones;
    /**
     * Cached id of the group job, filled on the first call to groupJobId().
     */
    private static String groupJobId;

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    @Test
    public void startGroupFromJobDetail() {
        AppTestSupport.logIn("13800000001");
        AssembleJobDetailActivity detail = detail();
        // The countdown is read once and then awaited until its text changes, which shows that it
        // updates over time.
        String countdown = text(detail, R.id.tv_date);
        assertTrue(countdown.startsWith("离结束还有："));
        await(() -> !text(detail, R.id.tv_date).equals(countdown)); // it ticks
        assertEquals("不限", text(detail, R.id.tv_gender)); // the requirements card shows the gender asked for
        assertEquals(detail.getString(R.string.job_request_assemble), text(detail, R.id.tv_request));
        // Starting a group asks for confirmation, then opens the group page with the starter as
        // its only member.
        AssembleJobRequestActivity page = confirm(detail, R.id.tv_request, R.string.toast_assemble_job_request);
        assertEquals("拼工中，已有1人加入该团", held(page, R.id.tv_num));
        // The remaining time is shown in hours and starts below 48.
        assertTrue(held(page, R.id.tv_time).startsWith("离结束还有：47时"));
        // The starter sees the poster button and no join button. The detail's button then reads as
        // the user's own group.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_pic).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_request).getVisibility());
        assertEquals(detail.getString(R.string.job_assemble_mine), text(detail, R.id.tv_request));
        // invite friends: the WeChat share needs the WeChat app
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(page, R.id.tv_share);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestAsksToLogInThenForAResume() {
        AssembleJobDetailActivity detail = detail();
        // Logged out, the request only opens login. Once logged in with a fresh phone that has no
        // resume, it asks to create one first.
        tap(detail, R.id.tv_request);
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
        AppTestSupport.logIn(newPhone());
        tap(detail, R.id.tv_request);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(detail.getString(R.string.sure_init_resume), ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        tap(ask.findViewById(R.id.tv_sure));
        Intent data = started(detail);
        assertEquals(PersonalDataActivity.class.getName(), data.getComponent().getClassName());
        // The resume screen is opened with category 1.
        assertEquals(1, data.getIntExtra("category", 0));
    }

    @Test
    public void pickAnOpenGroupAndJoinIt() {
        // Li Lei and Wu Song each start a group. Han Mei is then logged in as the viewer, who is
        // in neither group.
        String groupId = startGroup(seeker("Li Lei"));
        String other = startGroup(seeker("Wu Song"));
        seeker("Han Mei");
        AssembleJobDetailActivity detail = detail();
        android.view.ViewGroup marquee = detail.findViewById(R.id.mv_assemble);
        assertEquals(View.VISIBLE, marquee.getVisibility());
        boolean shown = false;
        for (int i = 0; i < marquee.getChildCount(); i++) {
            // The marquee lists open groups by starter with the members still missing: one of
            // three joined leaves 2.
            shown |= ((TextView) marquee.getChildAt(i).findViewById(R.id.tv_work_name)).getText().toString().equals("Li Lei，还差 2 人成团");
        }
        assertTrue(shown);
        tap(detail, R.id.tv_all_assemble);
        AssembleGroupListActivity groups = next(detail);
        RecyclerView list = groups.findViewById(R.id.rv_assemble);
        list.measure(0, 0);
        // A 5000-pixel-tall layout gives every group a bound row, so the loop can find Li Lei's.
        list.layout(0, 0, 500, 5000);
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals("Li Lei")) {
                row = list.getChildAt(i);
            }
        }
        assertEquals("已有 1 人加入，还差2人", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
        tap(row.findViewById(R.id.tv_join));
        AssembleJobRequestActivity page = next(groups);
        await(() -> held(page, R.id.tv_num).length() > 0);
        // Joining from the list passes the chosen group's id to the group page.
        assertEquals(groupId, page.getIntent().getStringExtra("group_id"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_request).getVisibility());
        tap(page, R.id.tv_request);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> held(page, R.id.tv_num).equals("拼工中，已有2人加入该团"));
        assertEquals(page.getString(R.string.toast_assemble_join_success), ShadowToast.getTextOfLatestToast());
        // one group per job: the server turns down a second
        AssembleJobRequestActivity second = group(other);
        tap(second, R.id.tv_request);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> "You are already in a group for this position".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("拼工中，已有1人加入该团", held(second, R.id.tv_num));
    }

    @Test
    public void myGroupPageShowsTheResult() {
        String groupId = startGroup(seeker("Zhao Yun"));
        joinGroup(seeker("Ma Chao"), groupId);
        joinGroup(seeker("Guan Yu"), groupId);
        // Three members complete the group. The page then shows success and the bonus, and hides
        // the bottom bar.
        AssembleJobRequestActivity page = group(groupId);
        assertEquals(page.getString(R.string.job_assemble_success), held(page, R.id.tv_result));
        assertEquals("共有3人加入了拼工，额外奖励300元！", held(page, R.id.tv_num));
        assertEquals(View.GONE, page.findViewById(R.id.ll_bottom).getVisibility());
        // a fourth can't join a full group
        seeker("Zhang Fei");
        AssembleJobRequestActivity full = group(groupId);
        tap(full, R.id.tv_request);
        // A fourth seeker is turned down locally with a toast and no dialog.
        assertEquals(full.getString(R.string.toast_position_join_time_is_over), ShadowToast.getTextOfLatestToast());
        // a group that ends short of members fails
        String lonely = startGroup(seeker("Huang Zhong"));
        // Moves the server clock 49 hours ahead, past the group's end. The finally block moves it
        // back so that the shift does not last beyond this check even when an assertion fails.
        AppTestSupport.server().advanceClock(49L * 3600 * 1000);
        try {
            AssembleJobRequestActivity failed = group(lonely);
            assertEquals(failed.getString(R.string.job_assemble_fail), held(failed, R.id.tv_result));
            // A single member on an ended group gives the failed result with only the base reward.
            assertEquals("共有1人加入了拼工，获得基础奖励！", held(failed, R.id.tv_num));
        } finally {
            AppTestSupport.server().advanceClock(-49L * 3600 * 1000);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // MediaStore decodes the saved picture
    public void posterWithQrCodeIsSavedAsAPicture() {
        String groupId = startGroup(seeker("Sun Li"));
        AssembleJobRequestActivity page = group(groupId);
        tap(page, R.id.tv_pic);
        GenerateSharePicturesActivity poster = next(page);
        assertEquals(JOB, text(poster, R.id.tv_company_name));
        assertEquals("Lake Foods", text(poster, R.id.tv_company_desc));
        assertEquals("Sun Li", text(poster, R.id.tv_name));
        // The poster is given a URL containing "qr-", from which the QR image is made. The wait
        // below covers loading that image.
        assertTrue(poster.getIntent().getStringExtra("url").contains("qr-"));
        ImageView qrCode = poster.findViewById(R.id.iv_qr_code);
        await(() -> qrCode.getDrawable() != null);
        // Permission and mounted storage are both needed before the save writes a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int before = pictures();
        tap(poster, R.id.btn_save_pictures);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(poster.getString(R.string.pictures_save_success), ShadowToast.getTextOfLatestToast());
        // Saving adds one file to the picture cache directory.
        assertEquals(before + 1, pictures());
    }

    @Test
    public void rulesPageFromMyGroup() {
        String groupId = startGroup(seeker("Zhou Yu"));
        AssembleJobRequestActivity page = group(groupId);
        tap(page, R.id.ll_toast);
        AssembleTipsActivity rules = next(page);
        // The rules page states that a group succeeds with 3 members.
        assertTrue(text(rules, R.id.tv_tips).contains("拼团人数达到3人，则拼团成功"));
    }

    @Test
    public void groupListTabPagesJobsAndOpensTheDetail() {
        CMainActivity main = Robolectric.buildActivity(CMainActivity.class).setup().get();
        // The tabs are set by hand to home and group list, so the ViewPager's page 1 is the group
        // list fragment.
        main.setTabItems(Arrays.asList(new TabItemBean(main.getString(R.string.tab_home), main.getString(R.string.tab_home)),
                new TabItemBean(main.getString(R.string.tab_assemble), main.getString(R.string.tab_assemble))));
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(1);
        // Idling attaches the fragment so that its view exists for the loop below.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AssembleFragment) {
                list = f.getView().findViewById(R.id.iv_content);
            }
        }
        // Copied into an effectively final variable so the lambdas can use it.
        ListView jobs = list;
        await(() -> jobs.getAdapter() != null && indexOf(jobs, JOB) > 0);
        View row = jobs.getAdapter().getView(indexOf(jobs, JOB), null, jobs);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_count_down).getVisibility());
        // hours to the job's group deadline, days away by the server's clock
        assertTrue(Integer.parseInt(((TextView) row.findViewById(R.id.tv_group_h)).getText().toString()) > 48);
        jobs.performItemClick(null, indexOf(jobs, JOB), 0);
        AssembleJobDetailActivity detail = next(main);
        await(() -> text(detail, R.id.tv_job_name).equals(JOB));
    }

    // ---- helpers ----

    private static String newPhone() {
        // "13666" plus six zero-padded digits makes an 11-digit phone number that is new on each
        // call.
        return "13666" + String.format("%06d", ++phones);
    }

    /** Logs a new seeker in and saves the resume's base data through the app's ResumeModel, as PersonalData does. */
    private static Context seeker(String name) {
        // Logs in first, since the saved resume belongs to the logged-in account.
        AppTestSupport.logIn(newPhone());
        Context c = RuntimeEnvironment.getApplication();
        MultipartBody.Builder body = new RequestParams(c).buildRequestBody();
        // Base resume fields: the given real name, gender code 1, birth year 1998 and
        // qualification code 2.
        body.addFormDataPart("realName", name).addFormDataPart("gender", "1")
                .addFormDataPart("birthYear", "1998").addFormDataPart("highestQualification", "2");
        ApiResumeBean[] saved = new ApiResumeBean[1];
        new ResumeModel(c).saveBaseData(body.build(), new ApiResultCallback<ApiResumeBean>(c) {
            @Override
            public void onSuccess(ApiResumeBean bean) {
                saved[0] = bean;
            }

            @Override
            public void onComplete() {
            }
        });
        // The request is asynchronous. The await polls until onSuccess has stored the bean.
        await(() -> saved[0] != null);
        // The saved resume is stored on the user, so the app's screens see a resume and skip the
        // create-one prompt.
        UserManager.getInstance().setResume(saved[0].getUserResume());
        return c;
    }

    /** The logged-in seeker starts (no group id) or joins a group through PositionApi; answers the group id. */
    private static String joinGroup(Context c, String groupId) {
        RequestParams params = new RequestParams(c);
        // Category 4 with an empty inviter. groupId is added only when joining, so a null id
        // starts a new group.
        params.putString("positionCategory", "4");
        params.putString("positionId", groupJobId());
        params.putString("inviteUser_id", "");
        if (groupId != null) {
            params.putString("groupId", groupId);
        }
        String[] id = new String[1];
        new PositionApi(c).joinAssemble(params.getParams(), new ApiResultCallback<ApiAssembleRequestBean>(c) {
            @Override
            public void onSuccess(ApiAssembleRequestBean bean) {
                // The response carries the group the user is now in, which is the new id when
                // starting.
                id[0] = bean.getAssemblePersonalBean().getGroupId();
            }

            @Override
            public void onComplete() {
            }
        });
        await(() -> id[0] != null);
        return id[0];
    }

    private static String startGroup(Context c) {
        return joinGroup(c, null);
    }

    private static String groupJobId() {
        // Fetched once from the group list and reused; the first entry of the list is taken as the
        // job.
        if (groupJobId != null) {
            return groupJobId;
        }
        Context c = RuntimeEnvironment.getApplication();
        String[] id = new String[1];
        new PositionApi(c).getGroupList(new RequestParams(c).getParams(), new ApiResultCallback<ApiGroupListBean>(c) {
            @Override
            public void onSuccess(ApiGroupListBean bean) {
                id[0] = bean.getGroupPosition().get(0).getId();
            }

            @Override
            public void onComplete() {
            }
        });
        await(() -> id[0] != null);
        groupJobId = id[0];
        return id[0];
    }

    /** The group job's detail, opened as a list item does. */
    private static AssembleJobDetailActivity detail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssembleJobDetailActivity.class);
        intent.putExtra("id", groupJobId());
        // The category extra is the string "4", the same category joinGroup sends.
        intent.putExtra("category", "4");
        AssembleJobDetailActivity detail = Robolectric.buildActivity(AssembleJobDetailActivity.class, intent).setup().get();
        await(() -> text(detail, R.id.tv_job_name).equals(JOB));
        return detail;
    }

    /** A group's page, opened as a type-0 message does. */
    private static AssembleJobRequestActivity group(String groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssembleJobRequestActivity.class);
        intent.putExtra("id", groupJobId());
        intent.putExtra("category", "4");
        // The group page opens for the job with this group's id, as a type-0 message opens it.
        intent.putExtra("group_id", groupId);
        AssembleJobRequestActivity page = Robolectric.buildActivity(AssembleJobRequestActivity.class, intent).setup().get();
        await(() -> text(page, R.id.tv_job_name).equals(JOB));
        return page;
    }

    /** Taps the view, confirms the dialog with the given text, and opens the group page that follows. */
    private static AssembleJobRequestActivity confirm(Activity from, int id, int question) {
        tap(from, id);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Checks that the dialog asks the expected question before confirming it.
        assertEquals(from.getString(question), ((TextView) ask.findViewById(R.id.tv_title)).getText().toString());
        tap(ask.findViewById(R.id.tv_sure));
        // Waits until a start is queued, because next() reads the started activity.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        AssembleJobRequestActivity page = next(from);
        await(() -> held(page, R.id.tv_num).length() > 0);
        return page;
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void tap(View v) {
        // Idling before the tap finishes any pending loads or layout, so the view being tapped is
        // in its settled state.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the screen started last, after draining what it started before. */
    private static Intent started(Activity a) {
        Intent last = null;
        // Drains all queued starts and keeps the last, so earlier starts do not hide the one being
        // checked. Fails when nothing was started.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            last = i;
        }
        assertNotNull(last);
        return last;
    }

    private static int pictures() {
        String[] names = new File(FileUtils.getPictureCacheDir()).list();
        // list() gives null for a missing directory, which counts as zero.
        return names == null ? 0 : names.length;
    }

    private static int indexOf(ListView list, String name) {
        // Searches the ListView's own adapter. The matching i is therefore the position used
        // directly with getView and performItemClick, and -1 means the job is absent.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof PositionListBean && name.equals(((PositionListBean) item).getPositionName())) {
                return i;
            }
        }
        return -1;
    }

    /** A text in the group part of the page (the page has its own tv_num too). */
    private static String held(Activity a, int id) {
        // Looks up inside ll_content because the page has another tv_num elsewhere. Missing or
        // non-text views give "".
        View v = a.findViewById(R.id.ll_content).findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    private static String text(Activity a, int id) {
        // Reads a TextView's text, or "" when the view is absent or is not a TextView.
        View v = a.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }
}
