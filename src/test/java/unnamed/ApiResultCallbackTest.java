/*
 * Sends login requests through LoginApi with a recording ApiResultCallback subclass and checks how
 * each kind of result reaches it. Data goes to onSuccess, a server error to showError and a toast,
 * a token failure to an EventBus event, and a connection failure to showError. Each request blocks
 * in AppTestSupport.await until onComplete has run, so the assertions see the finished outcome.
 * The test instance subscribes to StringHolder events and appends their values to events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elvatix.luck.happywork.AppTestSupport;
import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.bean.UserBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.server.StandInServer;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The envelope handling of ApiResultCallback against the stand-in server, through the app's LoginApi. */
@RunWith(RobolectricTestRunner.class)
public class ApiResultCallbackTest {
    private StandInServer server;
    private Context context;
    private final StringBuilder events = new StringBuilder();

    /** What one request ended with. */
    private static class Outcome extends ApiResultCallback<ApiLoginBean> {
        /**
         * onSuccess fills data and showError fills error. onComplete sets done, which the waits
         * poll.
         */
        ApiLoginBean data;
        ApiError error;
        boolean done;

        Outcome(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(ApiLoginBean data) {
            this.data = data;
        }

        @Override
        public void showError(ApiLoginBean data, ApiError apiError) {
            error = apiError;
            // Calling super keeps the base handling, which the tests observe as a toast.
            super.showError(data, apiError);
        }

        @Override
        public void onComplete() {
            done = true;
        }
    }

    @Subscribe
    public void onEvent(StringHolder holder) {
        events.append(holder.getValue());
    }

    @Before
    public void setUp() {
        server = AppTestSupport.server();
        context = RuntimeEnvironment.getApplication();
        // Registration lasts one test, so events collects only what that test's request posted.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private Outcome phoneLogin(String phone, String code) {
        RequestParams params = new RequestParams(context);
        params.putString("phone", phone);
        params.putString("code", code);
        Outcome outcome = new Outcome(context);
        new LoginApi(context).loginByPhoneCode(params.getParams(), outcome);
        AppTestSupport.await(() -> outcome.done);
        return outcome;
    }

    @Test
    public void successHandsTheDataToOnSuccess() {
        // passCaptcha returns the code that is then sent for this phone.
        String code = server.passCaptcha("13800000011");
        Outcome outcome = phoneLogin("13800000011", code);
        assertNull(outcome.error);
        assertEquals("13800000011", outcome.data.getHpUser().getPhone());
        assertNotNull(outcome.data.getHpUser().getToken());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverErrorIsShownAsToastAndSkipsOnSuccess() {
        server.passCaptcha("13800000012");
        // The code returned by passCaptcha is ignored and a fixed one is sent, which the test
        // expects the server to reject.
        Outcome outcome = phoneLogin("13800000012", "000000");
        assertNull(outcome.data);
        assertNotNull(outcome.error);
        assertFalse(outcome.error.getMessage().isEmpty());
        assertEquals(outcome.error.getMessage(), ShadowToast.getTextOfLatestToast());
        // A plain server error posts no event.
        assertEquals("", events.toString());
    }

    @Test
    public void tokenFailurePostsItsEventInsteadOfAToast() {
        Gson gson = new Gson();
        // Sets a logged-in user and member whose token the test expects the server to reject on
        // login.
        UserManager.getInstance().setUser(gson.fromJson("{\"id\":\"404\",\"token\":\"stale\"}", UserBean.class));
        UserManager.getInstance().setMember(gson.fromJson("{\"id\":\"404\"}", MemberBean.class));
        Outcome outcome = new Outcome(context);
        new LoginApi(context).login(new RequestParams(context).getParams(), outcome);
        AppTestSupport.await(() -> outcome.done);
        // The token failure arrives as the event_token_failed event. error stays null, so
        // showError was not reached, and no toast appears.
        assertEquals("event_token_failed", events.toString());
        assertNull(outcome.error);
        assertNull(outcome.data);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkFailureEndsTheRequestWithAnError() {
        String saved = System.getProperty(ServerUrl.BASE_URL_PROPERTY);
        // Points the base URL at an address the test expects to refuse the connection.
        System.setProperty(ServerUrl.BASE_URL_PROPERTY, "http://127.0.0.1:1/app/");
        try {
            Outcome outcome = phoneLogin("13800000013", "123456");
            assertNotNull(outcome.error);
            assertTrue(outcome.done);
            assertNull(outcome.data);
        } finally {
            // Restores the base URL so later tests reach the server again.
            System.setProperty(ServerUrl.BASE_URL_PROPERTY, saved);
        }
    }
}
