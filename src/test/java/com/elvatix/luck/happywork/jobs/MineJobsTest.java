/*
 * End-to-end Robolectric checks of the job seeker's Me area against the test server from
 * AppTestSupport. Each test logs in, builds a CMainActivity through openMe, taps one Me-tab row
 * and follows every screen that gets started with next(). It waits on asynchronous loads with
 * await before asserting on texts. Some tests first seed server state through wallet credits or
 * direct API calls made with call. Every main screen built is kept in MAINS and torn down after
 * the test. The tap, dialog and tapRow helpers idle the main looper after each action, so posted
 * work, dialogs and list layout settle before the next assertion.
 */
package com.elvatix.luck.happywork.jobs;

import static com.elvatix.luck.happywork.AppTestSupport.await;
import static com.elvatix.luck.happywork.AppTestSupport.next;
import static com.elvatix.luck.happywork.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elvatix.luck.happywork.AppTestSupport;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.MsgVerifyActivity;
import com.elvatix.luck.happywork.ui.activity.PrivacyTipsActivity;
import com.elvatix.luck.happywork.ui.activity.UserTipsActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.*;
import com.elvatix.luck.happywork.ui.activity.cclient.msg.ReturnFeeActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.WebVerifyDialog;

import unnamed.ApiResultCallback;
import unnamed.PositionApi;
import unnamed.RequestParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/** The seeker's wallet, payslips, salary-return records, lists, messages, settings and feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MineJobsTest {
    /**
     * The main seeker account; the tests expect it to pass the real-name checks that 13800138211
     * fails in the unverified test. BOSS is the account whose positions the seeker favourites and
     * applies to, and it sends the interview invitation.
     */
    private static final String SEEKER = "13800000001";
    private static final String BOSS = "13900000001";
    private static final List<ActivityController<CMainActivity>> MAINS = new ArrayList<>();

    @Before
    public void pointAtServer() {
        // Runs before each test, so that the captcha dialog and the two policy screens built in
        // that test read URLs under the test server's root. passCaptcha and the settings test then
        // compare the loaded URLs against this root.
        String root = server().getRootUrl();
        System.setProperty(WebVerifyDialog.CAPTCHA_URL_PROPERTY, root + "captcha/captcha");
        System.setProperty(UserTipsActivity.URL_PROPERTY, root + "apk-download/uploadfiles/security/userAgreement.html");
        System.setProperty(PrivacyTipsActivity.URL_PROPERTY, root + "apk-download/uploadfiles/security/privacyPolicy.html");
    }

    /** A live main screen would take the tab events of later tests. */
    @After
    public void closeMainScreens() {
        for (ActivityController<CMainActivity> main : MAINS) {
            // Walks each controller back from the resumed state that setup() left it in, in
            // lifecycle order.
            main.pause().stop().destroy();
        }
        MAINS.clear();
    }

    @Test
    public void walletShowsBalanceAndMovements() {
        AppTestSupport.logIn("13800138311");
        // Amounts are in cents: 2550 − 500 = 2050, which the balance field shows as "20.50".
        server().creditWallet("13800138311", 2550);
        server().creditWallet("13800138311", -500);
        WalletActivity wallet = next(openMe("13800138311", R.id.ll_wallet));
        TextView balance = wallet.findViewById(R.id.tv_balance);
        await(() -> balance.getText().length() > 0);
        assertEquals("20.50", balance.getText().toString());
        titleAction(wallet);
        WalletDetailActivity detail = next(wallet);
        ListView list = detail.findViewById(R.id.iv_wallet);
        // Waits until the adapter holds three rows, not just until it exists, before the rows are
        // read.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // (?s) lets .* run across the newlines that rows() puts between rows, so the pattern only
        // needs 5.00 to come before 25.50 in adapter order. The first argument prints every row if
        // the match fails.
        assertTrue(rows(list), rows(list).matches("(?s).*5\\.00.*25\\.50.*"));
    }

    @Test
    public void withdrawShowsStatusDialogAndWithdrawalScreenSubmits() {
        WalletActivity wallet = next(openMe(SEEKER, R.id.ll_wallet));
        // For this account, withdrawing first shows a dialog instead of starting a screen, so the
        // withdrawal screen is built directly below.
        tap(wallet.findViewById(R.id.btn_withdrawal));
        assertEquals(wallet.getString(R.string.withdrawal_tips), dialogTitle());

        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        EditText money = withdrawal.findViewById(R.id.et_money);
        // The assertion expects the amount field to rewrite a typed 2500 to its cap of 1000.
        money.setText("2500");
        assertEquals("1000", money.getText().toString());
        // Submitting is expected to finish the withdrawal screen and start the result screen that
        // next() picks up.
        tap(withdrawal.findViewById(R.id.btn_sure));
        assertTrue(withdrawal.isFinishing());
        WithdrawalResultActivity result = next(withdrawal);
        tap(result.findViewById(R.id.btn_back));
        assertTrue(result.isFinishing());
    }

    @Test
    public void payslipsAfterSmsCodeShowLineItems() throws Exception {
        // The payslip row opens SMS verification first; its title action opens the tips screen,
        // which is checked by its opening question before the code is entered.
        MsgVerifyActivity verify = next(openMe(SEEKER, R.id.ll_salary));
        titleAction(verify);
        SalaryQueryTipsActivity tips = next(verify);
        assertTrue(((TextView) tips.findViewById(R.id.tv_tips)).getText().toString().startsWith("1.工资单什么时间生成？"));
        // verifyBySms returns the verification screen once it has finished; next() then gives the
        // salary query screen it started.
        SalaryQueryActivity query = next(verifyBySms(verify, SEEKER));
        ViewGroup slips = query.findViewById(R.id.ll_content);
        // The test server is expected to hold exactly two payslips for SEEKER; the first one's
        // cl_content opens its detail.
        await(() -> slips.getChildCount() == 2);
        assertEquals("Wang Fang", ((TextView) query.findViewById(R.id.tv_name)).getText().toString());
        tap(slips.getChildAt(0).findViewById(R.id.cl_content));
        SalaryQueryDetailActivity slip = next(query);
        TextView net = slip.findViewById(R.id.tv_real_wages);
        await(() -> net.getText().length() > 0);
        assertEquals("5208.00", net.getText().toString());
        // text() joins child texts with spaces, so \\s* accepts whatever whitespace falls between
        // the label and the amount.
        assertTrue(text(slip.findViewById(R.id.ll_content)).matches("(?s).*Base pay：\\s*3500\\.00.*"));
    }

    @Test
    public void salaryReturnConfirmedGivesPoints() throws Exception {
        // openMe starts the verification screen for the salary-return row; after verifyBySms
        // passes, the outer next() gives the record list.
        SalaryBackSureActivity list = next(verifyBySms(next(openMe(SEEKER, R.id.ll_salary_back)), SEEKER));
        ListView records = list.findViewById(R.id.iv_content);
        await(() -> records.getAdapter() != null && records.getAdapter().getCount() == 3);
        // row() scrolls the 800.00 record on screen, so its cl_content is a laid-out child that
        // performClick can reach.
        tap(row(records, "800.00").findViewById(R.id.cl_content));
        SalaryBackSureDetailActivity detail = next(list);
        TextView money = detail.findViewById(R.id.tv_money);
        await(() -> money.getText().length() > 0);

        // The hotline dialog's confirm button starts a dial intent; only its tel: data is
        // compared.
        tap(detail.findViewById(R.id.ll_phone));
        Dialog hotline = dialog();
        assertEquals(detail.getString(R.string.call_now), ((TextView) hotline.findViewById(R.id.tv_sure)).getText().toString());
        tap(hotline.findViewById(R.id.tv_sure));
        assertEquals("tel:400-000-0000", shadowOf(detail).getNextStartedActivity().getData().toString());

        // Confirming the record asks again in a dialog; the reward dialog arrives asynchronously
        // and is recognised by its btn_go button before its title is read.
        tap(detail.findViewById(R.id.btn_yes));
        tap(dialog().findViewById(R.id.tv_sure));
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_go) != null);
        assertEquals("恭喜！小白给你送了100积分！", dialogTitle());
    }

    @Test
    public void favouritesApplicationsAndInterviewInvitation() {
        AppTestSupport.logIn(BOSS);
        PositionListBean waiter = null;
        // The loop keeps the last hot position with that name. If none matches, waiter stays null
        // and getId below fails the test with a NullPointerException.
        for (PositionListBean p : call(positions()::getPositionList, "authenticationStatus", "3").getHotPosition()) {
            waiter = "Hotel receptionist".equals(p.getPositionName()) ? p : waiter;
        }
        // The favourite and the application are made through the API as the seeker; the invitation
        // is then made as BOSS, because each call runs as whoever is logged in.
        AppTestSupport.logIn(SEEKER);
        String id = waiter.getId();
        String category = String.valueOf(waiter.getPositionCategory());
        call(positions()::favoritePosition, "positionId", id, "positionCategory", category, "isFavorite", "1");
        call(positions()::applyPosition, "positionId", id, "positionCategory", category);
        AppTestSupport.logIn(BOSS);
        // Takes the first application in the position's resume list (type "1") to get the applyId
        // that the invitation needs.
        String applyId = call(positions()::getPositionResumeList, "positionId", id, "type", "1").getResumeList().get(0).getApplyId();
        call(positions()::inviteInterview, "applyId", applyId, "interviewTime", "2030-05-06 09:30:00",
                "interviewAddres", "Hotel lobby", "contactPerson", "Mr Li", "contactPhone", BOSS);

        // The collect, apply and interview screens all use the id iv_job for their lists, so
        // shownList serves each of them.
        Activity main = openMe(SEEKER, R.id.ll_collect);
        assertTrue(rows(shownList(next(main))).contains("Hotel receptionist"));
        tap(main.findViewById(R.id.ll_apply));
        String applied = rows(shownList(next(main)));
        // The applied list must also hold the assembly line position, which the test expects to
        // come from the server's own data.
        assertTrue(applied, applied.contains("Hotel receptionist") && applied.contains("Assembly line worker"));
        tap(main.findViewById(R.id.ll_interview));
        Activity invitations = next(main);
        ListView list = shownList(invitations);
        tapRow(list, "Hotel receptionist");
        Activity detail = next(invitations);
        TextView address = detail.findViewById(R.id.tv_interview_address);
        await(() -> address.getText().length() > 0);
        // The address and phone are shown behind fixed labels, so the exact strings are compared.
        assertEquals("面试地址：Hotel lobby", address.getText().toString());
        assertEquals("联系电话：" + BOSS, ((TextView) detail.findViewById(R.id.tv_interview_phone)).getText().toString());
    }

    @Test
    public void unverifiedSeekerIsAskedToVerifyBeforePayslipsAndWithdrawals() {
        // An unverified seeker tapping the payslip row starts no screen; only the verification
        // dialog opens.
        Activity main = openMe("13800138211", R.id.ll_salary);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.mine_real_authentication_dialog_salary_query), dialogTitle());
        // The wallet itself still opens for this seeker; only the withdrawal asks for real-name
        // verification.
        tap(main.findViewById(R.id.ll_wallet));
        WalletActivity wallet = next(main);
        tap(wallet.findViewById(R.id.btn_withdrawal));
        assertEquals(wallet.getString(R.string.authentication_none), dialogTitle());
    }

    @Test
    public void wrongSmsCodeKeepsTheSalaryCheckOpen() throws Exception {
        MsgVerifyActivity verify = next(openMe(SEEKER, R.id.ll_salary));
        tap(verify.findViewById(R.id.tv_send_msg));
        passCaptcha(SEEKER);
        String code = server().getLastSmsCode(SEEKER);
        EditText input = verify.findViewById(R.id.et_code);
        // Picks a code that is sure to differ from the issued one: "111111" if the real code is
        // "000000", otherwise "000000".
        input.setText("000000".equals(code) ? "111111" : "000000");
        // Typing alone triggers the check, with no submit button; the wrong code gives a toast and
        // the screen stays open with nothing started.
        await(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());
        assertNull(shadowOf(verify).getNextStartedActivity());
        input.setText(code);
        await(verify::isFinishing);
        // The right code finishes verification and opens the salary query.
        assertTrue(next(verify) instanceof SalaryQueryActivity);
    }

    @Test
    public void messagesMergeLocalStoreClearAndRoute() {
        Activity main = openMe(SEEKER, R.id.ll_msg);
        MsgActivity messages = next(main);
        ListView list = messages.findViewById(R.id.iv_job);
        // Waits for at least three message rows before any row is matched.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 3);
        // The agency-fee message routes to ReturnFeeActivity, which loads its content
        // asynchronously.
        tapRow(list, "An agency fee of 800.00");
        ReturnFeeActivity fee = next(messages);
        TextView content = fee.findViewById(R.id.tv_content);
        await(() -> content.getText().length() > 0);
        assertTrue(content.getText().toString().startsWith("An agency fee of 800.00"));
        assertEquals("Wang Fang", ((TextView) fee.findViewById(R.id.tv_name)).getText().toString());

        // The other two messages start no screen: they switch the main activity's tab, checked
        // through the home and Me tab views' selected state.
        tapRow(list, messages.getString(R.string.position_update_content));
        assertTrue(main.findViewById(R.id.rl_home).isSelected());
        tapRow(list, "Your real-name verification passed");
        assertTrue(main.findViewById(R.id.rl_me).isSelected());

        titleAction(messages);
        assertEquals(messages.getString(R.string.sure_clear_msg_history), dialogTitle());
        tap(dialog().findViewById(R.id.tv_sure));
        // After the history is cleared, the test expects one adapter row to remain while the
        // ll_empty view is shown.
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void settingsClearCacheAboutPoliciesAndAccountItemsOpen() throws Exception {
        SettingActivity settings = next(openMe(SEEKER, R.id.ll_setting));
        // An empty file in the picture cache directory; clearing the cache has to delete it.
        java.io.File cached = new java.io.File(unnamed.FileUtils.getPictureCacheDir(), "a.jpg");
        new java.io.FileOutputStream(cached).close();
        tap(settings.findViewById(R.id.ll_clear_cache));
        tap(dialog().findViewById(R.id.tv_sure));
        assertFalse(cached.exists());
        assertEquals(settings.getString(R.string.cache_clear), ShadowToast.getTextOfLatestToast());

        tap(settings.findViewById(R.id.ll_about_us));
        AboutActivity about = next(settings);
        // The about screen shows the app name and a version line with a fixed prefix.
        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("版本V"));
        tap(settings.findViewById(R.id.ll_user_tips));
        // Each policy screen loads the URL that pointAtServer set, so only its file name is
        // checked.
        assertTrue(shadowOf((WebView) next(settings).findViewById(R.id.wv)).getLastLoadedUrl().endsWith("/userAgreement.html"));
        tap(settings.findViewById(R.id.ll_privacy_tips));
        assertTrue(shadowOf((WebView) next(settings).findViewById(R.id.wv)).getLastLoadedUrl().endsWith("/privacyPolicy.html"));
        tap(settings.findViewById(R.id.ll_account_safe));
        // The account-safety row opens a screen that is expected to stay open.
        assertFalse(next(settings).isFinishing());
        // The logout is only asked for and never confirmed, so the session is left as it was.
        tap(settings.findViewById(R.id.btn_logout));
        assertEquals(settings.getString(R.string.sure_logout), dialogTitle());
    }

    @Test
    public void feedbackRefusesEmptyTextAndStoresComplaint() {
        SettingActivity settings = next(openMe(SEEKER, R.id.ll_setting));
        tap(settings.findViewById(R.id.ll_complaints_suggestions));
        FeedBackActivity feedback = next(settings);
        EditText text = feedback.findViewById(R.id.et_feed_back);
        assertFalse(feedback.findViewById(R.id.btn_submit).isEnabled());
        // Typing a character and erasing it checks that the submit button turns off again on
        // deletion, not just at start.
        text.setText("x");
        text.setText("");
        assertFalse(feedback.findViewById(R.id.btn_submit).isEnabled());
        text.setText("The bus to the factory is late every day");
        tap(feedback.findViewById(R.id.btn_submit));
        await(feedback::isFinishing);
        // The server records each complaint as "phone: text" under the "complaint" key.
        assertTrue(server().notes("complaint").contains(SEEKER + ": The bus to the factory is late every day"));
    }

    @Test
    public void unjoinedMsgSettingAndCooperationScreensWork() {
        // These two screens are built directly rather than reached from the Me tab.
        MsgSettingActivity msgSetting = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, msgSetting.findViewById(R.id.cb_msg).getVisibility());
        BusinessCooperationActivity cooperation = Robolectric.buildActivity(BusinessCooperationActivity.class).setup().get();
        tap(cooperation.findViewById(R.id.btn_submit));
        assertEquals(View.VISIBLE, cooperation.findViewById(R.id.ll_success).getVisibility());
    }

    // ---- helpers ----

    private static PositionApi positions() {
        return new PositionApi(RuntimeEnvironment.getApplication());
    }

    /** Calls an API wrapper of the app as the logged-in user and waits for the answer. */
    @SuppressWarnings("unchecked")
    private static <T> T call(BiConsumer<Map<String, Object>, ApiResultCallback<T>> api, String... pairs) {
        // pairs are read as key, value, key, value, so "positionId", id gives one entry; an odd
        // count throws ArrayIndexOutOfBoundsException on the last key.
        RequestParams params = new RequestParams(RuntimeEnvironment.getApplication());
        for (int i = 0; i < pairs.length; i += 2) {
            params.putString(pairs[i], pairs[i + 1]);
        }
        // Slot 0 holds the bean from onSuccess and slot 1 marks completion; an array lets the
        // anonymous callback write results the method can read.
        Object[] answer = new Object[2];
        api.accept(params.getParams(), new ApiResultCallback<T>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(T bean) {
                answer[0] = bean;
            }

            @Override
            public void onComplete() {
                answer[1] = Boolean.TRUE;
            }
        });
        // Waits for onComplete, not onSuccess, so a failed request returns null instead of
        // hanging.
        await(() -> answer[1] != null);
        return (T) answer[0];
    }

    /** The list of a list screen once its first page has come. */
    private static ListView shownList(Activity screen) {
        ListView list = screen.findViewById(R.id.iv_job);
        // More than one row is required before the list counts as loaded; the idle then lays the
        // rows out.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Logs in, opens the Me tab and taps the given row. */
    private static Activity openMe(String phone, int row) {
        AppTestSupport.logIn(phone);
        // Each controller is recorded so that closeMainScreens can destroy it after the test.
        ActivityController<CMainActivity> controller = Robolectric.buildActivity(CMainActivity.class).setup();
        MAINS.add(controller);
        CMainActivity main = controller.get();
        tap(main.findViewById(R.id.rl_me));
        // The Me tab's rows appear asynchronously, so the wanted row is waited for before it is
        // tapped.
        await(() -> main.findViewById(row) != null);
        // Draining the started-activity queue ensures that next(main) later returns the screen
        // this row starts, not one the main screen started by itself.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the location permission request of the clock tab
        }
        tap(main.findViewById(row));
        return main;
    }

    /** Gets an SMS code through the captcha and types it. */
    private static MsgVerifyActivity verifyBySms(MsgVerifyActivity verify, String phone) throws Exception {
        // Sends the code through the captcha, then types the issued code; a right code makes the
        // screen finish, which is awaited.
        tap(verify.findViewById(R.id.tv_send_msg));
        passCaptcha(phone);
        ((EditText) verify.findViewById(R.id.et_code)).setText(server().getLastSmsCode(phone));
        await(verify::isFinishing);
        return verify;
    }

    /** The buttons a screen adds to its title bar follow the bar's refresh button. */
    private static void titleAction(Activity screen) {
        // Child 0 is the refresh button, so child 1 is the first action a screen adds.
        tap(((ViewGroup) screen.findViewById(R.id.base_ll_actions)).getChildAt(1));
    }

    private static Dialog dialog() {
        // Idles first so that a dialog posted by the last action is already shown when the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogTitle() {
        return ((TextView) dialog().findViewById(R.id.tv_title)).getText().toString();
    }

    /** The texts of all the rows of a list. */
    private static String rows(ListView list) {
        StringBuilder b = new StringBuilder();
        // getView(i, null, list) builds a fresh row for each position, so rows off screen are read
        // too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            b.append(text(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return b.toString();
    }

    /** The row of the list that has the text, scrolled into view. */
    private static View row(ListView list, String part) {
        // Matching happens on freshly built rows, but the view returned is the on-screen child.
        // setSelection scrolls to it, and the idle lays it out. For example, position 5 with first
        // visible 3 gives child 2. If no row has the text, an AssertionError naming it is thrown.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text(list.getAdapter().getView(i, null, list)).contains(part)) {
                list.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return list.getChildAt(i - list.getFirstVisiblePosition());
            }
        }
        throw new AssertionError(part);
    }

    /** Taps the shown row of the list that has the text. */
    private static void tapRow(ListView list, String part) {
        View row = row(list, part);
        // getPositionForView gives the adapter position of the shown child, so the click reaches
        // the list's item listener as a real tap would.
        list.performItemClick(row, list.getPositionForView(row), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife takes the next click only after the main looper has turned. */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All the texts shown in a view and its children. */
    private static String text(View v) {
        // TextView subclasses such as Button and EditText give their text directly. Groups join
        // their children with a trailing space each, so a group holding "A" and "B" gives "A B ".
        // Any other view gives "".
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
            }
        }
        return b.toString();
    }

    /** What a right captcha answer does: an SMS code is issued and the page calls hap.verificationCode("0"). */
    private static void passCaptcha(String phone) throws Exception {
        // The captcha dialog must be the latest dialog, and its WebView must have loaded the
        // captcha URL with the phone as a query parameter.
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = dialog.findViewById(R.id.wv);
        assertEquals(server().getRootUrl() + "captcha/captcha?phone=" + phone, shadowOf(web).getLastLoadedUrl());
        // The server is told that the captcha passed, so it issues the code; the reflective call
        // then does what the page's script would do through the "hap" bridge.
        server().passCaptcha(phone);
        Object bridge = shadowOf(web).getJavascriptInterface("hap");
        Method call = bridge.getClass().getMethod("verificationCode", String.class);
        // setAccessible lets the bridge method be invoked through reflection even where its class
        // isn't public.
        call.setAccessible(true);
        call.invoke(bridge, "0");
        await(() -> !dialog.isShowing());
    }
}
