/*
 * Robolectric tests that drive the employer side of the app end to end. Each test logs a phone in
 * through openHome, which launches StartActivity and follows it to BMainActivity. The test then
 * taps views, fills fields and turns dialog wheels, and checks toasts, texts and the next started
 * activity. AppTestSupport.server() changes server state between UI steps, such as approving a
 * company or auditing a position, and send() calls PositionApi directly to set up applications,
 * invitations and releases without walking their screens. The helpers read the latest dialog and
 * toast from Robolectric shadows, so each pick or confirm must come right after the tap that
 * opened that dialog.
 */
package com.elvatix.luck.happywork.jobs;

import static com.elvatix.luck.happywork.AppTestSupport.await;
import static com.elvatix.luck.happywork.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import android.support.design.widget.TabLayout;
import com.elvatix.luck.happywork.AppTestSupport;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.ui.activity.StartActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.BMainActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityCompanyActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.mine.BSettingActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.mine.RoleSelectActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.FullJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.InterviewInvitationDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.InterviewInvitationListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.SearchJobActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityResultActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionApplyManagerActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.resume.InvitedInterviewActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.resume.ResumeDetailActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionFullReleaseActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionPartReleaseActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionReleaseResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ApiResultCallback;
import unnamed.AppInfo;
import unnamed.HappyJobPrefs;
import unnamed.PositionApi;
import unnamed.RequestParams;
import unnamed.UserManager;

/** Employer jobs: home, company certification, publishing and managing positions, resumes, invitations. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EmployerJobsTest {
    /**
     * Employer account the tests treat as already certified: its release button turns enabled, its
     * company state reads as authenticated, and its recruiting list holds Hotel receptionist.
     */
    private static final String BOSS = "13900000001";

    /**
     * Before each test, AppTestSupport.server() is called and READ_EXTERNAL_STORAGE is granted to
     * the application through its shadow, so permission checks for that read pass.
     */
    @Before
    public void setUp() {
        AppTestSupport.server();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void employerHomeHasFourTabsAndPublishWaitsForCertification() {
        BMainActivity fresh = openHome("13900000021");
        // A phone with no certified company: the release button is already disabled when home is
        // returned, so no wait is used here.
        assertFalse(fresh.findViewById(R.id.cv_release).isEnabled());
        BMainActivity boss = openHome(BOSS);
        // For BOSS the enabled state is awaited, because it may only turn on after home has been
        // returned.
        await(() -> boss.findViewById(R.id.cv_release).isEnabled());
        tap(boss, R.id.rl_me);
        assertTrue(boss.findViewById(R.id.rl_me).isSelected());
        assertEquals(boss.getString(R.string.me_yes_authentication), text(boss, R.id.tv_company_state));
    }

    @Test
    public void certifyCompanyThenReviewerRejectsAndReapply() throws IOException {
        String phone = "13900000022";
        BMainActivity home = openHome(phone);
        tap(home, R.id.rl_me);
        tap(home, R.id.ll_company);
        IdentityCompanyActivity form = next(home);
        // Next with an empty company name is refused with a toast, and the form keeps its first
        // step.
        tap(form, R.id.btn_next);
        assertEquals(form.getString(R.string.toast_input_company_name), toast());
        type(form, R.id.et_company_name, "Green Field Farms");
        tap(form, R.id.tv_valid);
        pickIndex(0); // long-term valid
        tap(form, R.id.tv_humen);
        pickIndex(1); // not an HR agency
        tap(form, R.id.btn_next);
        tap(form, R.id.btn_submit);
        // After both wheel picks, the first step passes, and submitting with no image gives the
        // image toast.
        assertEquals(form.getString(R.string.toast_input_choose_image4), toast());
        // The front-image row opens an AlertDialog list. Item 1 starts an activity, and its result
        // is fed back with an image_path extra that points at the temp file from photo().
        tap(form, R.id.ll_front);
        ListView options = ((AlertDialog) dialog()).getListView();
        shadowOf(options).performItemClick(1);
        Intent pick = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("image_path", photo()));
        tap(form, R.id.btn_submit);
        // The form finishes only once the submission is accepted, and the result screen then
        // reports the review as in progress.
        await(form::isFinishing);
        IdentityResultActivity result = next(form);
        assertEquals(result.getString(R.string.identity_result_going),
                text(result, R.id.tv_result));

        // The test server marks this company as not approved (false), so the same company entry on
        // home now leads to a failed result screen instead of the form.
        AppTestSupport.server().approveCompany(phone, false);
        tap(home, R.id.ll_company);
        // peekNextStartedActivity looks without consuming, so next(home) still receives the result
        // activity once it has been started.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        IdentityResultActivity failed = next(home);
        assertEquals(failed.getString(R.string.identity_result_failed),
                text(failed, R.id.tv_result));
        // Replay from the failed result sends the employer back to the certification form.
        tap(failed, R.id.btn_replay);
        assertTrue(next(failed) instanceof IdentityCompanyActivity);
    }

    @Test
    public void publishFullTimePositionGoesToReview() {
        BMainActivity home = openHome(BOSS);
        openRelease(home, R.id.tv_full);
        PositionFullReleaseActivity form = next(home);
        // The first position type in the grid is picked. The first Next moves on, and the second
        // Next with no title shows the title toast.
        shadowOf((GridView) form.findViewById(R.id.gv_type)).performItemClick(0);
        tap(form, R.id.btn_next);
        tap(form, R.id.btn_next2);
        assertEquals(form.getString(R.string.toast_input_position_title), toast());
        type(form, R.id.et_title, "Night shift porter");
        type(form, R.id.et_desc, "Carry luggage and watch the lobby at night.");
        type(form, R.id.et_num, "2");
        tap(form, R.id.tv_salary_interval);
        pickIndex(1);
        // The salary text shown after the wheel pick is kept, so the preview can later be compared
        // with it.
        String salary = text(form, R.id.tv_salary_interval);
        addressAndContact(form, 1, 1, 1);
        // the wheels open on 江苏省's four cities, once, whatever was picked before
        tap(form, R.id.tv_work_address);
        // wheels collects WheelViews depth-first in child order, so index 1 is the dialog's second
        // wheel. Its adapter must hold 4 items, even though rows 1, 1, 1 were picked just before.
        assertEquals(4, wheels(dialog().getWindow().getDecorView(), new ArrayList<>()).get(1).getAdapter().getItemsCount());
        // Cancel closes the address dialog without changing the picked address.
        tap(dialog().findViewById(R.id.tv_cancel));
        // the address row edited to 全国 makes the post nationwide
        View row = ((ViewGroup) form.findViewById(R.id.ll_work_address)).getChildAt(0);
        // The edit action on the first address row opens a wheel dialog, and row 0 there turns the
        // row's city into 全国.
        tap(row.findViewById(R.id.tv_edit));
        pickIndex(0);
        assertEquals("全国", ((TextView) row.findViewById(R.id.tv_city)).getText().toString());
        tap(form, R.id.btn_next2);
        // The first welfare item and bus row 1 are picked before the final step.
        shadowOf((GridView) form.findViewById(R.id.gv_welfare)).performItemClick(0);
        tap(form, R.id.tv_bus);
        pickIndex(1);
        tap(form, R.id.btn_next3);
        await(form::isFinishing);
        PositionReleaseResultActivity result = next(form);
        assertEquals(result.getString(R.string.position_release_result), text(result, R.id.tv_result));
        ListView review = positions(home, R.string.position_auditing);
        PositionListBean porter = byName(review, "Night shift porter");
        // A nationwide post is stored with the flag set and an empty address list, not with a 全国
        // address entry.
        assertTrue(porter.getIsPublishNationwide() && porter.getHpPositionAddressList().isEmpty());
        // its preview shows the salary and education by name
        shadowOf(review).performItemClick(names(review).indexOf("Night shift porter"));
        FullJobDetailActivity preview = next(home);
        await(() -> "Night shift porter".equals(text(preview, R.id.tv_job_name)));
        // The preview must show the same salary text that the form showed after the pick.
        assertEquals(salary, text(preview, R.id.tv_job_price));
        assertEquals("不限", text(preview, R.id.tv_academic_requirements));
        // and its benefits and bus, which stays 有 in the edit form
        assertEquals("五险一金", text(preview, R.id.tv_child_other_benefits));
        assertEquals("Company bus", text(preview, R.id.tv_traffic));
        // Edit on a position under review first asks for confirmation. The dialog's sure button
        // opens the full-time form again.
        tap(button(review, "Night shift porter", R.id.tv_edit));
        tap(dialog().findViewById(R.id.tv_sure));
        PositionFullReleaseActivity edit = next(home);
        assertEquals("有", text(edit, R.id.tv_bus));
        tap(edit, R.id.tv_bus);
        // Confirming the bus dialog without turning its wheel must keep the saved value, so the
        // text is still 有.
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("有", text(edit, R.id.tv_bus));
    }

    @Test
    public void publishPartTimePositionGoesToReview() {
        BMainActivity home = openHome(BOSS);
        openRelease(home, R.id.tv_part);
        PositionPartReleaseActivity form = next(home);
        tap(form, R.id.btn_next);
        // Next before any type is picked is refused with the type toast.
        assertEquals(form.getString(R.string.toast_input_choose_position_type), toast());
        shadowOf((GridView) form.findViewById(R.id.gv_type)).performItemClick(0);
        tap(form, R.id.btn_next);
        type(form, R.id.et_title, "Weekend dishwasher");
        type(form, R.id.et_desc, "Wash dishes in the banquet kitchen.");
        tap(form, R.id.tv_settlement_interval);
        pickIndex(1);
        tap(form, R.id.tv_money);
        ((TextView) dialog().findViewById(R.id.et_money)).setText("150");
        pickIndex(1);
        tap(form, R.id.tv_work_time);
        // last is today plus two days. Selecting today and last gives a range that the seeker
        // search later reports as 共计2天.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DAY_OF_MONTH, 2);
        MaterialCalendarView days = dialog().findViewById(R.id.mcv_work_time);
        days.setDateSelected(CalendarDay.today(), true);
        days.setDateSelected(CalendarDay.from(last), true);
        tap(dialog().findViewById(R.id.tv_sure));
        addressAndContact(form, 0); // 全国
        View address = ((ViewGroup) form.findViewById(R.id.ll_work_address)).getChildAt(0);
        assertEquals("全国", ((TextView) address.findViewById(R.id.tv_city)).getText().toString());
        tap(form, R.id.btn_next2);
        tap(form, R.id.btn_next3);
        await(form::isFinishing);
        assertTrue(next(form) instanceof PositionReleaseResultActivity);
        ListView review = positions(home, R.string.position_auditing);
        assertTrue(names(review).contains("Weekend dishwasher"));
        assertTrue(byName(review, "Weekend dishwasher").getIsPublishNationwide());
        // once it passed review, a seeker's search shows its pay per day and its work days
        AppTestSupport.server().auditPosition(byName(review, "Weekend dishwasher").getId(), 3);
        SearchJobActivity search = Robolectric.setupActivity(SearchJobActivity.class);
        TextView box = search.findViewById(R.id.et_search);
        box.setText("Weekend dishwasher");
        // The IME search action on the search box triggers the search, as the keyboard's search
        // key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = search.findViewById(R.id.iv_job);
        await(() -> names(found).equals(Collections.singletonList("Weekend dishwasher")));
        // The row at index getHeaderViewsCount() is the first data row, because header views come
        // first in the adapter.
        View row = found.getAdapter().getView(found.getHeaderViewsCount(), null, found);
        assertEquals("150元/天", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        // Each date is formatted as MM月dd日 in the Chinese locale, so the expected text is the
        // start date, a dash, the end date, and then the day count in full-width parentheses.
        SimpleDateFormat day = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        assertEquals(day.format(new Date()) + "-" + day.format(last.getTime()) + "（共计2天）",
                ((TextView) row.findViewById(R.id.tv_company_name)).getText().toString());
    }

    @Test
    public void applicantsAreEmployedInABatch() {
        BMainActivity home = openHome(BOSS);
        ListView list = positions(home, R.string.position_recruiting);
        // applyAs leaves the seeker logged in, so home is opened again as BOSS before the employer
        // view is checked.
        applyAs("13800000001", byName(list, "Hotel receptionist").getId(), 8);
        home = openHome(BOSS);
        list = positions(home, R.string.position_recruiting);
        tap(button(list, "Hotel receptionist", R.id.tv_manager));
        PositionApplyManagerActivity manager = next(home);
        ListView resumes = manager.findViewById(R.id.lv_resume);
        await(() -> names(resumes).size() == 1);
        // The second child of the action bar's button row switches the list to batch manage.
        tap(((ViewGroup) manager.findViewById(R.id.base_ll_actions)).getChildAt(1)); // batch manage
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, manager.findViewById(R.id.tv_employed).getVisibility()); // new applications: refuse only
        shadowOf(resumes).performItemClick(0);
        assertTrue(manager.findViewById(R.id.v_all_select).isSelected()); // one of one picked
        // In batch mode a row click only toggles the selection and opens no resume detail.
        assertNull(shadowOf(manager).getNextStartedActivity());
        // All select is tapped while the single row is already selected, so everything is
        // deselected and refuse turns disabled.
        tap(manager, R.id.ll_all_select);
        assertFalse(manager.findViewById(R.id.tv_all_refuse).isEnabled());
        // invited to an interview (the interview form, tested below), the applicant is employed on the second tab
        ResumeBean resume = (ResumeBean) resumes.getAdapter().getItem(0);
        // The interview invitation is sent straight to PositionApi, with the server's field names
        // used as they stand, so the interview form is not walked here.
        send(PositionApi::inviteInterview, "applyId", resume.getApplyId(), "interviewTime", "2030-01-02 10:00",
                "interviewAddres", "Front desk", "contactPerson", "Li", "contactPhone", BOSS);
        TabLayout tabs = manager.findViewById(R.id.tl_position);
        // The second tab lists invited applicants, and the employed action becomes visible there.
        tabs.getTabAt(1).select();
        await(() -> manager.findViewById(R.id.tv_employed).getVisibility() == View.VISIBLE);
        assertEquals(1, names(resumes).size());
        tap(manager, R.id.ll_all_select);
        tap(manager, R.id.tv_employed);
        await(() -> names(resumes).isEmpty()); // employed: no longer waiting on the interview tab
        // The employed applicant is also gone from the first tab.
        tabs.getTabAt(0).select();
        await(() -> names(resumes).isEmpty());
    }

    @Test
    public void resumesTabSearchDetailAndInviteToInterview() {
        BMainActivity home = openHome(BOSS);
        PositionListBean banquet = byName(positions(home, R.string.position_all), "Banquet helper");
        // The position is audited to status 3 before the seeker applies with category 9. BOSS is
        // then opened again, because applyAs left the seeker logged in.
        AppTestSupport.server().auditPosition(banquet.getId(), 3);
        applyAs("13800000001", banquet.getId(), 9);
        BMainActivity boss = openHome(BOSS);
        ListView resumes = boss.findViewById(R.id.lv_resume);
        await(() -> !names(resumes).isEmpty());
        String name = names(resumes).get(0);
        // A keyword that matches nothing empties the resume list. Searching by the position's name
        // then brings back exactly the one applicant.
        type(boss, R.id.et_search, "nobody-matches");
        tap(boss, R.id.btn_search);
        await(() -> names(resumes).isEmpty());
        type(boss, R.id.et_search, "Banquet helper");
        tap(boss, R.id.btn_search);
        await(() -> names(resumes).equals(Collections.singletonList(name)));
        shadowOf(resumes).performItemClick(0);
        ResumeDetailActivity detail = next(boss);
        TextView shownName = detail.findViewById(R.id.tv_name);
        await(() -> name.equals(shownName.getText().toString()));
        // The regex accepts NN岁 alone or as one slash-separated part, for example a/25岁/b, so a
        // four-digit birth year fails.
        assertTrue(text(detail, R.id.tv_desc).matches("(.*/)?\\d{2}岁(/.*)?")); // an age, not the birth year
        tap(detail, R.id.tv_phone_talk);
        // The phone button starts an activity whose data is a tel: URI.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertTrue(call.getData().toString().startsWith("tel:"));
        tap(detail, R.id.btn_invited_interview);
        InvitedInterviewActivity invite = next(detail);
        // Send with no date chosen is refused with the date toast.
        tap(invite, R.id.btn_send);
        assertEquals(invite.getString(R.string.toast_choose_interview_date), toast());
        tap(invite, R.id.tv_date);
        Dialog dates = dialog();
        ((MaterialCalendarView) dates.findViewById(R.id.mcv_work_time)).setDateSelected(CalendarDay.today(), true);
        tap(dates.findViewById(R.id.tv_sure));
        tap(invite, R.id.tv_time);
        pickIndex(12, 2); // noon
        // The time wheels at rows 12 and 2 must read as 下午 12点, which is afternoon twelve o'clock.
        assertTrue(text(invite, R.id.tv_time).startsWith("下午 12点"));
        tap(invite, R.id.tv_address);
        pickIndex(1, 1, 1);
        type(invite, R.id.et_contact, "Li Qiang");
        type(invite, R.id.et_contact_phone, BOSS);
        tap(invite, R.id.btn_send);
        await(() -> invite.getString(R.string.toast_invited_success).equals(toast()));
        // The seeker logs in, so the invitation list is loaded for the invited user.
        AppTestSupport.logIn("13800000001");
        InterviewInvitationListActivity invitations = Robolectric.setupActivity(InterviewInvitationListActivity.class);
        ListView seen = invitations.findViewById(R.id.iv_job);
        await(() -> seen.getAdapter() != null && seen.getAdapter().getCount() > 1); // the invitation and the footer
        shadowOf(seen).performItemClick(0);
        InterviewInvitationDetailActivity shown = next(invitations);
        // The picked twelve o'clock must appear in the detail's interview time as ，12: after the
        // date.
        await(() -> text(shown, R.id.tv_interview_time).contains("，12:"));
    }

    @Test
    public void myPositionsFilterPauseRefreshAndEnd() {
        BMainActivity home = openHome(BOSS);
        ListView list = positions(home, R.string.position_recruiting);
        await(() -> names(list).contains("Hotel receptionist"));
        // Refresh on a recruiting position is confirmed with the refresh toast.
        tap(button(list, "Hotel receptionist", R.id.tv_refresh));
        await(() -> home.getString(R.string.toast_refresh).equals(toast()));
        // Pause turns the button's text into start, and the position moves to the freeze filter as
        // its only entry.
        tap(button(list, "Hotel receptionist", R.id.tv_pause));
        await(() -> home.getString(R.string.start).equals(
                button(list, "Hotel receptionist", R.id.tv_pause).getText().toString()));
        await(() -> names(positions(home, R.string.position_recruitment_freeze)).equals(Collections.singletonList("Hotel receptionist")));
        ListView paused = home.findViewById(R.id.lv_position);
        shadowOf(paused).performItemClick(0);
        // A click in the frozen list opens the full-job detail with the type extra "1".
        assertEquals("1", AppTestSupport.<FullJobDetailActivity>next(home).getIntent().getStringExtra("type"));
        // A null name takes the first row, which is the only one in the frozen list.
        tap(button(paused, null, R.id.tv_edit));
        tap(dialog().findViewById(R.id.tv_sure));
        assertEquals("Hotel receptionist", text(next(home), R.id.et_title));
        // Starting it again turns the button's text back into pause.
        tap(button(paused, null, R.id.tv_pause));
        await(() -> home.getString(R.string.pause).equals(button(paused, null, R.id.tv_pause).getText().toString()));

        // A part-time position released straight through PositionApi shows up under auditing.
        // Ending it there with confirmation moves it to the finished filter.
        send(PositionApi::releaseParttimePosition, "positionName", "Window cleaner", "isPublishNationwide", "1", "contactPerson", "Li", "contactPhone", BOSS);
        ListView review = positions(home, R.string.position_auditing);
        tap(button(review, "Window cleaner", R.id.tv_over));
        tap(dialog().findViewById(R.id.tv_sure));
        await(() -> names(positions(home, R.string.position_is_over)).equals(Collections.singletonList("Window cleaner")));
    }

    @Test
    public void notificationsThenSettingsClearCacheSwitchRoleAndLogOut() {
        BMainActivity home = openHome(BOSS);
        tap(home, R.id.rl_msg);
        ListView messages = home.findViewById(R.id.lv_msg);
        // The message list needs more than one adapter item before it counts as loaded.
        await(() -> messages.getAdapter() != null && messages.getAdapter().getCount() > 1);
        tap(home, R.id.rl_me);
        tap(home, R.id.ll_setting);
        BSettingActivity settings = next(home);
        tap(settings, R.id.ll_clear_cache);
        tap(dialog().findViewById(R.id.tv_sure));
        // Clearing the cache, once confirmed, sets the displayed size to 0KB.
        await(() -> "0KB".equals(text(settings, R.id.tv_size)));
        tap(settings, R.id.ll_change);
        RoleSelectActivity roles = next(settings);
        // Picking the job seeker role opens the seeker home and clears the employer flag stored
        // under the current user id.
        tap(roles, R.id.ll_job_seeker);
        assertTrue(next(roles) instanceof CMainActivity);
        assertFalse(HappyJobPrefs.getBooleanValue(roles, UserManager.getInstance().getUserId()));
        // Logging out from settings, once confirmed, opens the seeker home with no user logged in.
        tap(settings, R.id.btn_logout);
        tap(dialog().findViewById(R.id.tv_sure));
        assertTrue(next(settings) instanceof CMainActivity);
        assertFalse(UserManager.getInstance().isLogin());
    }

    // ---- helpers ----

    /** Logs the phone in, keeps the employer flag as the role switch does, and launches the app. */
    private static BMainActivity openHome(String phone) {
        // The employer flag is stored under the logged-in user's id. The agree-tips flag and a
        // stored app version equal to the current one are set before launch, and the test then
        // expects StartActivity to show btn_jump, whose tap leads to BMainActivity.
        ApiLoginBean login = AppTestSupport.logIn(phone);
        HappyJobPrefs.setFlag(app(), login.getHpUser().getId(), true);
        HappyJobPrefs.setAgreeTips(app(), true);
        HappyJobPrefs.setHistoryAppVersion(app(),
                AppInfo.getVersionName(app()));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        tap(start.findViewById(R.id.btn_jump));
        BMainActivity home = next(start);
        // Home counts as ready once the company state view can be found.
        await(() -> home.findViewById(R.id.tv_company_state) != null);
        return home;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void openRelease(BMainActivity home, int kind) {
        // Release is tapped only once it is enabled. The popup is not reachable through the
        // activity's views, so it is read by reflection from home's releaseMenu field and then
        // from that object's popWindow.
        await(() -> home.findViewById(R.id.cv_release).isEnabled());
        tap(home, R.id.cv_release);
        PopupWindow menu = field(field(home, "releaseMenu"), "popWindow");
        tap(menu.getContentView().findViewById(kind));
    }

    /**
     * The number of address rows given sets how many wheels are turned: one row picks 全国, and
     * three rows pick a full address.
     */
    private static void addressAndContact(Activity form, int... address) {
        tap(form, R.id.tv_work_address);
        pickIndex(address);
        type(form, R.id.et_contact, "Li Qiang");
        type(form, R.id.et_contact_number, BOSS);
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs (ButterKnife re-enables clicks by a post). */
    private static void tap(View view) {
        view.performClick();
        // Idling runs every task queued on the main looper, so posted work has happened before the
        // caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the positions tab, picks the status filter and waits for its list. */
    private static ListView positions(BMainActivity home, int filter) {
        tap(home, R.id.rl_position);
        TabLayout tabs = home.findViewById(R.id.tl_position);
        // Exactly 8 status tabs must be present before a filter is searched for by its text.
        await(() -> tabs.getTabCount() == 8);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (home.getString(filter).equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                // A neighbouring tab is selected first (tab 1 when the target is tab 0). The
                // target's selection therefore always changes, and its listener fires even when it
                // was already selected.
                tabs.getTabAt(i == 0 ? 1 : 0).select();
                tabs.getTabAt(i).select();
            }
        }
        ListView list = home.findViewById(R.id.lv_position);
        // The list is accepted only once it has an adapter and at least 600 ms have passed, so an
        // adapter left from the previous filter is not taken as the new list.
        long settle = System.currentTimeMillis() + 600;
        await(() -> list.getAdapter() != null && System.currentTimeMillis() > settle);
        return list;
    }

    /** A view in the named (or first) row on screen: ButterKnife's click re-enable needs it attached. */
    private static TextView button(ListView list, String name, int id) {
        // A missing name gives index -1. getChildAt then returns null, and the assertion fails
        // with the name in its message.
        int index = name == null ? 0 : names(list).indexOf(name);
        list.setSelection(index); // scrolled to, as a user does
        shadowOf(Looper.getMainLooper()).idle();
        // Children are only the visible rows, so the child index is offset by the first visible
        // position: adapter row 5 with row 3 first on screen is child 2.
        View row = list.getChildAt(index - list.getFirstVisiblePosition());
        assertTrue(name + " on screen", row != null && row.isAttachedToWindow());
        return row.findViewById(id);
    }

    /** A seeker applies as the job detail's apply button does. */
    private static void applyAs(String phone, String positionId, int category) {
        AppTestSupport.logIn(phone);
        // The seeker applies with an empty invite user id, and the seeker stays logged in
        // afterwards.
        send(PositionApi::applyPosition, "positionId", positionId, "positionCategory", String.valueOf(category), "inviteUser_id", "");
    }

    /** A PositionApi request. */
    private interface Request {
        /**
         * Matches PositionApi methods that take a parameter map and a callback, so method
         * references such as PositionApi::applyPosition can be passed to send.
         */
        void send(PositionApi api, Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback);
    }

    /**
     * Arguments alternate key, value, and so on. An odd count makes the last key's value read fail
     * with an index out of bounds.
     */
    private static void send(Request request, String... pairs) {
        RequestParams params = new RequestParams(app());
        for (int i = 0; i < pairs.length; i += 2) {
            params.putString(pairs[i], pairs[i + 1]);
        }
        // A one-element array lets the anonymous callback set the flag that the awaited lambda
        // reads, which a local boolean could not do.
        boolean[] done = new boolean[1];
        ApiResultCallback<ApiNormalBean> callback = new ApiResultCallback<ApiNormalBean>(app()) {
            // The returned bean is ignored, so send only waits for completion and does not check
            // the result.
            public void onSuccess(ApiNormalBean bean) {
            }

            public void onComplete() {
                done[0] = true;
            }
        };
        // Each call uses a new PositionApi on the application context, and send returns only after
        // onComplete has set the flag.
        request.send(new PositionApi(app()), params.getParams(), callback);
        await(() -> done[0]);
    }

    private static PositionListBean byName(ListView list, String name) {
        // The index from names matches the adapter position only while every item before the named
        // one is a position or a resume, because names skips any other items.
        return (PositionListBean) list.getAdapter().getItem(names(list).indexOf(name));
    }

    /** Position names, or applicant names, of a list. */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // The adapter is checked on each pass, so a list with no adapter gives an empty list.
        // Items that are neither positions nor resumes, such as footers, are left out.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof PositionListBean) {
                names.add(((PositionListBean) item).getPositionName());
            } else if (item instanceof ResumeBean) {
                names.add(((ResumeBean) item).getRealName());
            }
        }
        return names;
    }

    /** Turns the wheels of the latest dialog, in order, to the given rows, then taps its OK. */
    private static void pickIndex(int... rows) {
        // The latest dialog must be the one that the preceding tap opened.
        Dialog dialog = dialog();
        List<WheelView> found = wheels(dialog.getWindow().getDecorView(), new ArrayList<>());
        for (int i = 0; i < rows.length; i++) {
            // Wheel i gets row rows[i]. More rows than wheels fails with an index out of bounds.
            found.get(i).setCurrentItem(rows[i]);
            ((OnItemSelectedListener) field(found.get(i), "listener")).onItemSelected(rows[i]);
        }
        tap(dialog.findViewById(R.id.tv_sure));
    }

    /**
     * Depth-first walk that adds WheelViews in child-index order, so wheel indices follow the
     * dialog's layout order.
     */
    private static List<WheelView> wheels(View v, List<WheelView> found) {
        if (v instanceof WheelView) {
            found.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Writes a few bytes to a temp file with a .jpg suffix and returns its path for the image_path
     * extra.
     */
    private static String photo() throws IOException {
        return Files.write(Files.createTempFile("licence", ".jpg"), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, (byte) 0xFF, (byte) 0xD9}).toString();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the owner's runtime class, not its superclasses. A
            // missing field surfaces as IllegalStateException, and a wrong type fails only where
            // the caller uses the cast value.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
