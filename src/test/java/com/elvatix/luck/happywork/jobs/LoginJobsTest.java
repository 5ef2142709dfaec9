package com.elvatix.luck.happywork.jobs;

import static com.elvatix.luck.happywork.AppTestSupport.await;
import static com.elvatix.luck.happywork.AppTestSupport.next;
import static com.elvatix.luck.happywork.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.MsgVerifyActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.WebVerifyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.UserManager;

/** Issue 4: logging in and the account. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginJobsTest {

    @Before
    public void pointAtServer() {
        System.setProperty(WebVerifyDialog.CAPTCHA_URL_PROPERTY, server().getRootUrl() + "captcha/captcha");
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        CMainActivity home = Robolectric.buildActivity(CMainActivity.class).setup().get();
        home.findViewById(R.id.rl_me).performClick();
        LoginActivity login = next(home);
        EditText phone = login.findViewById(R.id.et_phone);
        phone.setText("1380013");
        login.findViewById(R.id.btn_send).performClick();
        assertEquals(login.getString(R.string.please_input_phone_num), ShadowToast.getTextOfLatestToast());

        phone.setText("13800138111");
        login.findViewById(R.id.btn_send).performClick();
        passCaptcha("13800138111");
        MsgVerifyActivity verify = next(login);
        assertTrue(login.isFinishing());
        EditText code = verify.findViewById(R.id.et_code);
        code.setText("000000".equals(server().getLastSmsCode("13800138111")) ? "111111" : "000000");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Wrong verification code", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        code.setText(server().getLastSmsCode("13800138111"));
        await(verify::isFinishing);
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("13800138111", UserManager.getInstance().getUser().getPhone());
        home.findViewById(R.id.rl_me).performClick();
        assertTrue(home.findViewById(R.id.rl_me).isSelected());
    }

    /** Does what the captcha page does: answers its sum through the page's own check, then calls hap.verificationCode("0"). */
    private static void passCaptcha(String phone) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView web = dialog.findViewById(R.id.wv);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server().getRootUrl() + "captcha/captcha?phone=" + phone, url);
        String page = fetch(url, null);
        assertTrue(page.contains("hap.verificationCode"));
        Matcher q = Pattern.compile("<p id=\"q\">(\\d) \\+ (\\d) = \\?").matcher(page);
        Matcher id = Pattern.compile("var cid='([0-9a-f]+)'").matcher(page);
        assertTrue(q.find() && id.find());
        int sum = Integer.parseInt(q.group(1)) + Integer.parseInt(q.group(2));
        assertTrue(fetch(server().getRootUrl() + "captcha/check", "id=" + id.group(1) + "&answer=" + sum).contains("\"result\":\"0\""));
        Object bridge = shadowOf(web).getJavascriptInterface("hap");
        Method call = bridge.getClass().getMethod("verificationCode", String.class);
        call.setAccessible(true);
        call.invoke(bridge, "0");
        await(() -> !dialog.isShowing());
    }

    private static String fetch(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
