/*
 * Robolectric tests that drive the app's login and account screens the way a user would, against
 * the shared test server that `server()` exposes. Each test builds an activity, types into and
 * taps its views, and follows the screens it starts through `open` or `next`, waiting with `await`
 * for work that finishes asynchronously. `pointAtServer` runs first each time: it clears static
 * state left by earlier tests and points the captcha dialog at the server. Captchas are passed by
 * fetching the page the dialog's WebView loaded, solving its sum through the server's own check,
 * and then calling the page's JavaScript bridge. Results are read from the `UserManager` singleton
 * and from the latest toast and dialog that Robolectric recorded.
 */
package com.elvatix.luck.happywork.jobs;

import static com.elvatix.luck.happywork.AppTestSupport.await;
import static com.elvatix.luck.happywork.AppTestSupport.logIn;
import static com.elvatix.luck.happywork.AppTestSupport.next;
import static com.elvatix.luck.happywork.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.UserBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.ui.activity.BindingPhoneActivity;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.MsgVerifyActivity;
import com.elvatix.luck.happywork.ui.activity.StartActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.BMainActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.mine.BSettingActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.mine.RoleSelectActivity;
import com.elvatix.luck.happywork.ui.activity.UserInfoSelectActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.AccountSafeActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.EditPhoneNumActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SettingActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.WebVerifyDialog;
import com.elvatix.luck.happywork.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.HappyJobPrefs;
import unnamed.ShareHelper;
import unnamed.UserManager;

/** Logging in and the account. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginJobsTest {

    /**
     * Each test gets a fresh application, but static fields and the default EventBus live on, so
     * three things are reset before every test: two static fields, the bus's subscribers, and the
     * captcha URL property.
     */
    @Before
    public void pointAtServer() throws Exception {
        // static state outliving a test's app: the WeChat API object, ButterKnife's tap lock
        for (Field f : new Field[] {ShareHelper.class.getDeclaredField("api"),
                DebouncingOnClickListener.class.getDeclaredField("enabled")}) {
            f.setAccessible(true);
            // One loop serves both fields: the boolean field is set to TRUE, so the next click is
            // accepted, and the other field is set to null.
            f.set(null, f.getType() == boolean.class ? Boolean.TRUE : null);
        }
        // screens of earlier tests' apps still listen on the shared bus
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // The keys are copied into a list first, because unregister removes entries from the same
        // map, and walking it live while it changes would throw ConcurrentModificationException.
        for (Object old : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(old);
        }
        // The captcha dialog's page is loaded from the test server, so `passCaptcha` can fetch
        // that exact page and post its answer to the same server.
        System.setProperty(WebVerifyDialog.CAPTCHA_URL_PROPERTY, server().getRootUrl() + "captcha/captcha");
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        CMainActivity home = Robolectric.buildActivity(CMainActivity.class).setup().get();
        LoginActivity login = loginScreen(home);
        // Seven digits are too short, so the screen rejects the number with a toast, and neither a
        // captcha nor an SMS follows.
        type(login, R.id.et_phone, "1380013");
        tap(login, R.id.btn_send);
        assertEquals(login.getString(R.string.please_input_phone_num), ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, "13800138111");
        tap(login, R.id.btn_send);
        passCaptcha("13800138111");
        MsgVerifyActivity verify = next(login);
        // The current dialog is kept so that `newDialogText` waits for a different one, not for a
        // dialog that was already showing.
        Dialog before = ShadowDialog.getLatestDialog();
        // A code that can't match is picked: 111111 if the server really sent 000000, and 000000
        // otherwise. Typing alone starts the check; no button is tapped.
        type(verify, R.id.et_code, "000000".equals(server().getLastSmsCode("13800138111")) ? "111111" : "000000");
        assertEquals("Wrong verification code", newDialogText(before));

        type(verify, R.id.et_code, server().getLastSmsCode("13800138111"));
        await(verify::isFinishing);
        assertEquals("13800138111", UserManager.getInstance().getUser().getPhone());
        // A logged-in home shows 4 pager tabs, while a logged-out home shows 1 (see
        // `logOutFromSettings`).
        assertEquals(4, tabs(home));
    }

    @Test
    public void weChatLogIn() {
        CMainActivity home = Robolectric.buildActivity(CMainActivity.class).setup().get();
        LoginActivity login = loginScreen(home);
        // With no WeChat app installed the tap only shows a toast, so the answer WeChat would send
        // is fed to the app directly on the next line.
        tap(login, R.id.ll_wechat); // no WeChat app here
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        weChatAnswers("seed-wechat", BaseResp.ErrCode.ERR_OK);
        await(login::isFinishing);
        // The server maps the code "seed-wechat" to an existing account, and that account's phone
        // is asserted here.
        assertEquals("13800000003", UserManager.getInstance().getUser().getPhone());
        assertEquals(4, tabs(home));
    }

    @Test
    public void newWeChatUserBindsAPhone() throws Exception {
        LoginActivity login = loginScreen(Robolectric.buildActivity(CMainActivity.class).setup().get());
        // The server doesn't know this code, so the login screen finishes and hands over to phone
        // binding instead of logging in.
        weChatAnswers("new-wechat-1", BaseResp.ErrCode.ERR_OK);
        await(login::isFinishing);
        BindingPhoneActivity bind = next(login);
        type(bind, R.id.et_phone, "13600000031");
        tap(bind, R.id.btn_send);
        passCaptcha("13600000031");
        MsgVerifyActivity verify = next(bind);
        type(verify, R.id.et_code, server().getLastSmsCode("13600000031"));
        await(verify::isFinishing);
        assertEquals("13600000031", UserManager.getInstance().getUser().getPhone());
    }

    @Test
    public void severalAccountsOnOnePhone() throws Exception {
        LoginActivity login = loginScreen(Robolectric.buildActivity(CMainActivity.class).setup().get());
        type(login, R.id.et_phone, "13800000002");
        tap(login, R.id.btn_send);
        passCaptcha("13800000002");
        MsgVerifyActivity verify = next(login);
        type(verify, R.id.et_code, server().getLastSmsCode("13800000002"));
        await(verify::isFinishing);
        // This phone has two accounts, so a correct SMS code doesn't log in yet; the user must
        // first pick an account.
        assertFalse(UserManager.getInstance().isLogin());
        UserInfoSelectActivity select = next(verify);
        ListView list = select.findViewById(R.id.lv_resume);
        assertEquals(2, list.getAdapter().getCount());
        // The ListView creates its rows only after a layout pass on the main looper; until then
        // `getChildAt` returns null.
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Zhao Min", text(first, R.id.tv_name));
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_no_resume).getVisibility());
        // Opening the first account's resume starts a preview screen whose name has to match the
        // row.
        first.findViewById(R.id.tv_user_resume).performClick();
        Activity preview = next(select);
        assertEquals("Zhao Min", text(preview, R.id.tv_name));

        // The confirm button stays disabled until an account row is picked.
        assertFalse(select.findViewById(R.id.btn_sure).isEnabled());
        second.findViewById(R.id.ll_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(select.findViewById(R.id.btn_sure).isEnabled());
        tap(select, R.id.btn_sure);
        await(select::isFinishing);
        assertEquals("second account", UserManager.getInstance().getUser().getNickName());
    }

    @Test
    public void expiredSessionAsksToLogInAgain() {
        // Logging in twice with one phone makes the server replace the first token. The stale bean
        // is then put back into `UserManager`, so the next request carries a token the server
        // rejects.
        UserBean stale = logIn("13600000051").getHpUser();
        logIn("13600000051");
        // another device's login replaced this one's token
        UserManager.getInstance().setUser(stale);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The expired-session handling asks the system which screen is on top, so the settings
        // screen is reported there.
        onTop(SettingActivity.class);
        Dialog before = ShadowDialog.getLatestDialog();
        // The version check is just a convenient way to send a request with the stale token.
        tap(settings, R.id.ll_version_update);
        assertEquals(settings.getString(R.string.token_is_failed), newDialogText(before));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertFalse(UserManager.getInstance().isLogin());
        backHomeToLogin(settings);
    }

    @Test
    public void logOutFromSettings() {
        logIn("13600000061");
        SettingActivity settings = settings();
        tap(settings, R.id.btn_logout);
        assertEquals(settings.getString(R.string.sure_logout), dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertFalse(UserManager.getInstance().isLogin());
        // Once logged out, the rebuilt seeker home has only its single logged-out tab.
        assertEquals(1, tabs(open(settings, CMainActivity.class)));
    }

    @Test
    public void changeTheBoundPhone() throws Exception {
        logIn("13600000071");
        SettingActivity settings = settings();
        tap(settings, R.id.ll_account_safe);
        AccountSafeActivity safe = next(settings);
        // The bound phone is masked: the first 3 and last 4 digits stay, and 4 asterisks in
        // between are set off by spaces.
        assertEquals("136 **** 0071", text(safe, R.id.tv_setting_phone));
        tap(safe, R.id.ll_phone);
        EditPhoneNumActivity edit = next(safe);
        // 13800000001 already belongs to another account, so requesting a code fails with a toast,
        // and no captcha dialog appears.
        type(edit, R.id.et_phone_num, "13800000001");
        tap(edit, R.id.tv_code);
        await(() -> "This phone number is used by another account".equals(ShadowToast.getTextOfLatestToast()));
        type(edit, R.id.et_phone_num, "13600000072");
        tap(edit, R.id.tv_code);
        // The captcha dialog opens asynchronously after the server accepts the number, so the test
        // waits for its WebView before solving it.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wv) != null);
        passCaptcha("13600000072");
        type(edit, R.id.et_code, server().getLastSmsCode("13600000072"));
        tap(edit, R.id.btn_change);
        await(edit::isFinishing);
        assertEquals(edit.getString(R.string.mine_edit_success), ShadowToast.getTextOfLatestToast());
        // The account screen below refreshes its masked phone when the edit screen finishes.
        assertEquals("136 **** 0072", text(safe, R.id.tv_setting_phone));
        // Logging in with the new phone must reach an account that now has that phone.
        assertEquals("13600000072", logIn("13600000072").getHpUser().getPhone());
    }

    @Test
    public void cancelTheAccount() {
        String closed = logIn("13600000081").getHpUser().getId();
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        onTop(AccountSafeActivity.class);
        tap(safe, R.id.ll_cancellation_account);
        assertEquals(safe.getString(R.string.dialog_cancellation_account_tips), dialogText());
        // the left button reads "confirm cancellation"
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        await(safe::isFinishing);
        assertFalse(UserManager.getInstance().isLogin());
        backHomeToLogin(safe);
        // the phone's next login starts a new account
        assertFalse(closed.equals(logIn("13600000081").getHpUser().getId()));
    }

    @Test
    public void switchRoleToRecruiterAndBack() {
        ApiLoginBean boss = logIn("13900000001");
        CMainActivity home = Robolectric.buildActivity(CMainActivity.class).setup().get();
        tap(home, R.id.rl_me);
        tap(home, R.id.ll_change);
        RoleSelectActivity roles = open(home, RoleSelectActivity.class);
        tap(roles, R.id.ll_recruiter);
        open(roles, BMainActivity.class);
        // The role choice is kept in preferences under the user's id; true marks recruiter mode.
        assertTrue(HappyJobPrefs.getBooleanValue(roles, boss.getHpUser().getId()));
        // the next launch goes to the employer home
        HappyJobPrefs.setAgreeTips(roles, true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        await(start::isFinishing);
        open(start, BMainActivity.class);
        BSettingActivity bSettings = Robolectric.buildActivity(BSettingActivity.class).setup().get();
        tap(bSettings, R.id.ll_change);
        roles = open(bSettings, RoleSelectActivity.class);
        tap(roles, R.id.ll_job_seeker);
        open(roles, CMainActivity.class);
        // Switching back to job seeker sets the same preference back to false.
        assertFalse(HappyJobPrefs.getBooleanValue(roles, boss.getHpUser().getId()));
    }

    @Test
    public void updateCheck() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, R.id.ll_version_update);
        // The installed version isn't older than the server's, so the check only toasts that the
        // app is current.
        await(() -> settings.getString(R.string.toast_is_new_version).equals(ShadowToast.getTextOfLatestToast()));
        // an older build than the stand-in's 1.0.0
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionName = "0.9.0";
        tap(settings, R.id.ll_version_update);
        await(() -> updateShown());
        // The offered version comes from the server's answer.
        assertEquals("发现新版本v1.0.0可以下载！", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        // the update is downloaded already: the start's dialog offers to install it
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath()); // as on a phone
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "happywork.apk");
        assertTrue(apk.createNewFile());
        // The archive describes a 1.0.0 build of the same package. The installed package gets the
        // same signature array, so the downloaded file can pass as an update for this app.
        PackageInfo info = new PackageInfo();
        info.packageName = settings.getPackageName();
        info.versionName = "1.0.0";
        info.signatures = new Signature[] {new Signature("0a0b")};
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(info.packageName).signatures = info.signatures;
        shadowOf(settings.getPackageManager()).setPackageArchiveInfo(apk.getPath(), info);
        // The permission is granted so that the start-up check is allowed to look at the Downloads
        // folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The update check runs when the home screen starts, and it finds the downloaded file.
        CMainActivity home = Robolectric.buildActivity(CMainActivity.class).setup().get();
        await(() -> updateShown());
        TextView install = ShadowDialog.getLatestDialog().findViewById(R.id.btn_update);
        assertEquals("Install now", install.getText().toString());
        install.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // The installer is handed a content URI under the app's update authority, not a file path.
        assertEquals("content://com.elvatix.luck.happywork.update/update/happywork.apk", open.getDataString());
        assertEquals("application/vnd.android.package-archive", open.getType());
    }

    @Test
    public void cancelledWeChatAndCaptchaKeepTheLoginScreen() throws Exception {
        LoginActivity login = loginScreen(Robolectric.buildActivity(CMainActivity.class).setup().get());
        // A cancelled authorization carries no code, and the app answers it only with a toast.
        weChatAnswers(null, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("微信授权登录取消", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13600000091");
        tap(login, R.id.btn_send);
        Dialog captcha = ShadowDialog.getLatestDialog();
        pageReports(captcha, "1"); // the page's cancel button
        // When the page reports "1", the dialog closes without sending a code, and the login
        // screen stays open.
        assertFalse(login.isFinishing());
        // A null result shows that the server never sent an SMS to this number.
        assertNull(server().getLastSmsCode("13600000091"));
    }

    /** Settings, reached as a user does: the seeker home's "me" tab, then its settings row. */
    private static SettingActivity settings() {
        CMainActivity home = Robolectric.buildActivity(CMainActivity.class).setup().get();
        tap(home, R.id.rl_me);
        tap(home, R.id.ll_setting);
        SettingActivity settings = open(home, SettingActivity.class);
        // Without this, the system would report no top screen when settings code asks for one.
        onTop(SettingActivity.class);
        return settings;
    }

    /** What the system reports as the top screen (BaseActivity asks it). */
    private static void onTop(Class<? extends Activity> type) {
        // `setTasks` replaces the whole task list, so only the given screen is reported as top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), type);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /** After a forced logout: the seeker home, which opens the login screen by itself. */
    private static void backHomeToLogin(Activity from) {
        // With no session, the home opens the login screen by itself, and `open` waits until it
        // has been started.
        CMainActivity home = open(from, CMainActivity.class);
        assertEquals(1, tabs(home));
        open(home, LoginActivity.class);
    }

    private static boolean updateShown() {
        // The latest dialog can be null before any dialog exists. The update dialog is told apart
        // from others by its `btn_update` view.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.btn_update) != null;
    }

    private static String dialogText() {
        // Every dialog these tests read keeps its message in `tv_title`, which is looked up from
        // the window's decor view.
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title);
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static LoginActivity loginScreen(CMainActivity home) {
        // While logged out, tapping the "me" tab starts the login screen instead of switching
        // tabs.
        tap(home, R.id.rl_me);
        return open(home, LoginActivity.class);
    }

    /** The next screen of that type the given one started, skipping others (permission requests). */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // The match is kept in a one-element array because the lambda can't assign a local
        // variable.
        Intent[] found = new Intent[1];
        await(() -> {
            // Each pass takes started intents one by one and drops any that don't name the wanted
            // class. Intents that were dropped are gone, so a later `open` for another type won't
            // see them.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                found[0] = i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        // The activity is built from the intent that was found, so the extras its opener set reach
        // it.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    private static int tabs(CMainActivity home) {
        // The number of home tabs is the page count of the home's ViewPager adapter.
        return ((ViewPager) home.findViewById(R.id.vp_content)).getAdapter().getCount();
    }

    /** WeChat hands its authorization answer to the app's WXEntryActivity. */
    private static void weChatAnswers(String code, int errCode) {
        // A SendAuth response is built and serialized into a Bundle, the way WeChat returns an
        // authorization result.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "happywork_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=wx0000000000000000";
        args.bundle = bundle;
        // Robolectric doesn't deliver the intent that the SDK starts; it only records it on the
        // application, and the next line reads it back.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // WeChat marks its answers with this token (MMessageActV2 leaves it to WeChat)
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // `WXEntryActivity` is built with the intent WeChat would deliver, so its own handling
        // passes the answer on to the login screen.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // The entry screen only hands the answer on, so it finishes at once.
        assertTrue(entry.isFinishing());
    }

    /** The text of the next SureDialog after the given dialog (a progress dialog may come first). */
    private static String newDialogText(Dialog before) {
        // Dialogs are compared by reference. Only a showing dialog that differs from `before` and
        // has a `tv_sure` button counts.
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        return dialogText();
    }

    /**
     * `setText` fires the field's text watchers, as real typing does.
     */
    private static void type(Activity screen, int id, CharSequence text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A user's tap: ButterKnife drops a second click until the main looper has turned. */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs every task queued on the main thread. That includes ButterKnife re-enabling
        // clicks and any UI updates the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Does what the captcha page does: answers its sum through the page's own check, then calls hap.verificationCode("0"). */
    private static void passCaptcha(String phone) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The page is fetched with a GET from the URL the dialog's WebView last loaded.
        String page = fetch(shadowOf((WebView) dialog.findViewById(R.id.wv)).getLastLoadedUrl(), null);
        // The page must name the phone being checked and call the `hap` bridge; otherwise the
        // dialog loaded the wrong page.
        assertTrue(page.contains("Security check for " + phone) && page.contains("hap.verificationCode"));
        // The question is two single digits. For example, "3 + 4 = ?" gives a sum of 7, which is
        // posted with the page's `cid`. DOTALL lets `.*` span the line breaks between the question
        // and the script.
        Matcher m = Pattern.compile("<p id=\"q\">(\\d) \\+ (\\d) = \\?.*var cid='(\\w+)'", Pattern.DOTALL).matcher(page);
        assertTrue(m.find());
        int sum = Integer.parseInt(m.group(1)) + Integer.parseInt(m.group(2));
        // The server's check must report result "0" for the answer before the page's success call
        // is imitated.
        assertTrue(fetch(server().getRootUrl() + "captcha/check", "id=" + m.group(3) + "&answer=" + sum).contains("\"result\":\"0\""));
        pageReports(dialog, "0");
    }

    /** Calls hap.verificationCode(code) on the object the captcha dialog registered, as its page does. */
    private static void pageReports(Dialog dialog, String code) throws Exception {
        // Robolectric keeps the object registered under the name "hap", so it can be called
        // without running any JavaScript.
        Object bridge = shadowOf((WebView) dialog.findViewById(R.id.wv)).getJavascriptInterface("hap");
        Method call = bridge.getClass().getMethod("verificationCode", String.class);
        // The bridge's class may not be public, and calling a public method through such a class
        // throws IllegalAccessException unless access is forced.
        call.setAccessible(true);
        call.invoke(bridge, code);
        // The bridge call closes the dialog asynchronously, so the method waits until it is gone.
        await(() -> !dialog.isShowing());
    }

    /**
     * A null `form` means a GET; any other value is sent as a form-encoded POST body.
     */
    private static String fetch(String url, String form) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        if (form != null) {
            request.post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form));
        }
        // try-with-resources closes the response, which frees its connection, even if reading the
        // body fails.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }
}
