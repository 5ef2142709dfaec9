package com.elvatix.luck.happywork.jobs;

import static com.elvatix.luck.happywork.AppTestSupport.await;
import static com.elvatix.luck.happywork.AppTestSupport.logIn;
import static com.elvatix.luck.happywork.AppTestSupport.next;
import static com.elvatix.luck.happywork.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.TextView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.fragment.cclient.IntegralFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Seeker points: sign-in, tasks, history, rules, gifts and activities, payment, records. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    /** Logs the phone in and opens the Points tab of the seeker home. */
    private static IntegralFragment pointsTab(String phone) {
        server();
        logIn(phone);
        CMainActivity main = Robolectric.buildActivity(CMainActivity.class).setup().get();
        main.findViewById(R.id.rl_integral).performClick();
        IntegralFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IntegralFragment) {
                tab = (IntegralFragment) f;
            }
        }
        IntegralFragment found = tab;
        await(() -> text(found.getView(), R.id.btn_sign).length() > 0);
        return found;
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void signInDaily() {
        IntegralFragment tab = pointsTab("13700000001");
        android.view.View v = tab.getView();
        assertEquals("0", text(v, R.id.tv_integral));
        System.out.println("BTN " + text(v, R.id.btn_sign));
        v.findViewById(R.id.btn_sign).performClick();
        await(() -> !"0".equals(text(v, R.id.tv_integral)));
        System.out.println("BTN " + text(v, R.id.btn_sign) + " " + text(v, R.id.tv_integral));
    }
}
