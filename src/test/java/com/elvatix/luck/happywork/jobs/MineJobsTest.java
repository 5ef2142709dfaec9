package com.elvatix.luck.happywork.jobs;

import static com.elvatix.luck.happywork.AppTestSupport.await;
import static com.elvatix.luck.happywork.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elvatix.luck.happywork.AppTestSupport;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.WalletActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.WalletDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Seeker's "Me" jobs: wallet, payslips, salary-return records, lists, messages, settings, feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MineJobsTest {
    private static final String SEEKER = "13800000001";

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    @Test
    public void walletShowsBalanceAndMovements() {
        WalletActivity wallet = next(openMe(SEEKER, R.id.ll_wallet));
        TextView balance = wallet.findViewById(R.id.tv_balance);
        await(() -> balance.getText().length() > 0);
        assertEquals("100.00", balance.getText().toString());
        clickAction(wallet);
        WalletDetailActivity detail = next(wallet);
        ListView list = detail.findViewById(R.id.iv_wallet);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
    }

    // ---- helpers ----

    /** Logs in, opens the Me tab and taps the given row. */
    private static Activity openMe(String phone, int row) {
        AppTestSupport.logIn(phone);
        CMainActivity main = Robolectric.buildActivity(CMainActivity.class).setup().get();
        main.findViewById(R.id.rl_me).performClick();
        await(() -> main.findViewById(row) != null);
        main.findViewById(row).performClick();
        return main;
    }

    private static void clickAction(Activity a) {
        ((ViewGroup) a.findViewById(R.id.base_ll_actions)).getChildAt(0).performClick();
    }
}
