package com.elvatix.luck.happywork;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.server.StandInServer;
import com.elvatix.luck.happywork.ui.activity.PrivacyTipsActivity;
import com.elvatix.luck.happywork.ui.activity.UserTipsActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.WebVerifyDialog;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import unnamed.ApiResultCallback;
import unnamed.HappyJobPrefs;
import unnamed.LoginApi;
import unnamed.RequestParams;
import unnamed.ServerUrl;
import unnamed.UserManager;

/** One stand-in server for the whole test run (the app's outside URLs point at it), and a wait that keeps the main looper turning. */
public final class AppTestSupport {
    private static StandInServer server;

    private AppTestSupport() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ServerUrl.BASE_URL_PROPERTY, server.getBaseUrl());
            String root = server.getRootUrl();
            System.setProperty(WebVerifyDialog.CAPTCHA_URL_PROPERTY, root + "captcha/captcha");
            System.setProperty(UserTipsActivity.URL_PROPERTY, root + "apk-download/uploadfiles/security/userAgreement.html");
            System.setProperty(PrivacyTipsActivity.URL_PROPERTY, root + "apk-download/uploadfiles/security/privacyPolicy.html");
        }
        return server;
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the phone in through the captcha, the SMS code and the app's LoginApi, and stores it as MsgVerify does. */
    public static ApiLoginBean logIn(String phone) {
        Context context = RuntimeEnvironment.getApplication();
        RequestParams params = new RequestParams(context);
        params.putString("phone", phone);
        params.putString("code", server().passCaptcha(phone));
        ApiLoginBean[] result = new ApiLoginBean[1];
        new LoginApi(context).loginByPhoneCode(params.getParams(), new ApiResultCallback<ApiLoginBean>(context) {
            @Override
            public void onSuccess(ApiLoginBean bean) {
                result[0] = bean;
            }

            @Override
            public void onComplete() {
            }
        });
        await(() -> result[0] != null);
        Gson gson = new Gson();
        UserManager.getInstance().setUser(result[0].getHpUser());
        UserManager.getInstance().setMember(result[0].getHpMember());
        if (result[0].getUserResume() != null) {
            HappyJobPrefs.setResumeBeanJson(context, gson.toJson(result[0].getUserResume()));
        }
        return result[0];
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        // Lets posted work (ButterKnife's click guard among it) run before the next screen starts.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("no activity was started");
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
