/*
 * Drives the app from a launcher intent under Robolectric and checks several flows: the
 * first-launch consent dialog, the three-page guide, the logged-out seeker home, and the agreement
 * and privacy pages that the consent links open. Each test starts with launch(). tap() and agree()
 * then move the flow on, and AppTestSupport.next returns the activity started next. drain()
 * empties the started-intent list before any check that must see only later starts. The policy
 * page URLs are pointed at the test server once, before any test runs.
 */
package com.elvatix.luck.happywork.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvatix.luck.happywork.AppTestSupport;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.GuideActivity;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.PrivacyTipsActivity;
import com.elvatix.luck.happywork.ui.activity.StartActivity;
import com.elvatix.luck.happywork.ui.activity.UserTipsActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.fragment.cclient.HomeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import unnamed.HappyJobPrefs;

/** Consent on first launch, the intro guide, the logged-out seeker home and the policy pages. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Server-relative folder of both policy pages. The same path is used to build the page URLs
     * here and is checked against the loaded URL in page().
     */
    private static final String SECURITY = "apk-download/uploadfiles/security/";

    @BeforeClass
    public static void pointPagesAtServer() {
        String root = AppTestSupport.server().getRootUrl();
        // UserTipsActivity and PrivacyTipsActivity read their page URLs from these system
        // properties under their URL_PROPERTY keys. Setting them before the class runs makes every
        // test's policy pages load from the test server.
        System.setProperty(UserTipsActivity.URL_PROPERTY, root + SECURITY + "userAgreement.html");
        System.setProperty(PrivacyTipsActivity.URL_PROPERTY, root + SECURITY + "privacyPolicy.html");
    }

    /** ButterKnife's click debounce re-enables itself through a posted runnable; let it run. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchAsksConsentDisagreeClosesAgreeOpensGuide() {
        StartActivity start = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals(start.getString(R.string.tips), text(consent, R.id.tv_tips));
        tap(consent.findViewById(R.id.tv_disagree));
        // Disagreeing must finish StartActivity without starting anything, so the next started
        // activity is null.
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());

        // A second launch shows consent again, so a disagreement is not remembered between
        // launches.
        start = launch();
        consent = ShadowDialog.getLatestDialog();
        assertTrue("asked again after disagreeing", consent.isShowing());
        tap(consent.findViewById(R.id.btn_agree));
        assertFalse(consent.isShowing());
        // Agreeing closes the dialog and routes to the guide.
        assertTrue(AppTestSupport.next(start) instanceof GuideActivity);
    }

    @Test
    public void guideShowsThreePagesAndNextEndsOnSeekerHome() {
        GuideActivity guide = agree(launch());
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        int[] dots = {R.id.v_1, R.id.v_2, R.id.v_3};
        // Each pass checks that the pager is on this page and only its dot is selected (on page 1
        // only v_2 is selected), then taps Next. Nothing may start before the third tap.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            for (int d = 0; d < 3; d++) {
                assertEquals("dot " + d + " on page " + page, d == page, guide.findViewById(dots[d]).isSelected());
            }
            assertNull(shadowOf(guide).peekNextStartedActivity());
            tap(guide.findViewById(R.id.tv_next));
        }
        assertTrue(guide.isFinishing());
        // The third Next finishes the guide and opens the seeker home.
        assertTrue(AppTestSupport.next(guide) instanceof CMainActivity);
    }

    @Test
    public void skipOpensSeekerHomeAndLaterLaunchGoesStraightThere() {
        GuideActivity guide = agree(launch());
        tap(guide.findViewById(R.id.tv_jump));
        assertTrue(guide.isFinishing());
        // Clears the seeker-home intent so the later check on the second StartActivity sees only
        // its own start.
        drain(AppTestSupport.next(guide));

        StartActivity start = launch();
        assertFalse("no consent asked twice", ShadowDialog.getLatestDialog().isShowing());
        // The second launch routes without any tap, so the test waits through AppTestSupport.await
        // until an intent is queued.
        AppTestSupport.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        assertTrue(start.isFinishing());
        assertTrue(AppTestSupport.next(start) instanceof CMainActivity);
    }

    @Test
    public void seekerHomeLoggedOutHasOnlyHomeAndOtherTabsAskForLogin() {
        GuideActivity guide = agree(launch());
        tap(guide.findViewById(R.id.tv_jump));
        CMainActivity home = AppTestSupport.next(guide);
        drain(home);
        ViewPager pager = home.findViewById(R.id.vp_content);
        // Logged out, the pager holds only the home page.
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(home.findViewById(R.id.rl_home).isSelected());
        assertTrue(home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeFragment && f.isResumed()));
        // Every other tab must open LoginActivity and leave home as the current, selected tab.
        // drain removes the login intent so the next tab's check reads only its own start.
        for (int tab : new int[] {R.id.rl_clock_in, R.id.rl_integral, R.id.rl_me}) {
            tap(home.findViewById(tab));
            assertTrue(AppTestSupport.next(home) instanceof LoginActivity);
            drain(home);
            assertEquals(0, home.getCurrentTab());
            assertTrue(home.findViewById(R.id.rl_home).isSelected());
            assertFalse(home.findViewById(tab).isSelected());
        }
    }

    @Test
    public void consentLinksOpenAgreementAndPrivacyPages() throws Exception {
        StartActivity start = launch();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips);
        // The consent text must carry exactly two clickable spans. The page() checks expect the
        // first to open the user agreement and the second the privacy policy.
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(tips);
        page(AppTestSupport.next(start), R.string.user_tips, SECURITY + "userAgreement.html", "User agreement");
        links[1].onClick(tips);
        page(AppTestSupport.next(start), R.string.privacy_tips, SECURITY + "privacyPolicy.html", "Privacy policy");
        // Opening either page leaves the consent dialog up.
        assertTrue("consent still asked", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newVersionShowsGuideAgainAndConsentCannotBeCancelled() {
        StartActivity first = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Back on the dialog must not dismiss it.
        consent.onBackPressed();
        assertTrue(consent.isShowing());
        tap(consent.findViewById(R.id.btn_agree));
        drain(first);

        // With the stored history version set to "0.0.1", the test expects btn_jump to route to
        // the guide again, as the method name describes for a new version.
        HappyJobPrefs.setHistoryAppVersion(RuntimeEnvironment.getApplication(), "0.0.1");
        StartActivity start = launch();
        tap(start.findViewById(R.id.btn_jump));
        assertTrue(AppTestSupport.next(start) instanceof GuideActivity);
        tap(start.findViewById(R.id.btn_jump));
        // A second tap on btn_jump must start nothing more.
        assertNull("routes once only", shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void backTwiceOnSeekerHomeGoesToLauncher() {
        GuideActivity guide = agree(launch());
        tap(guide.findViewById(R.id.tv_jump));
        CMainActivity home = AppTestSupport.next(guide);
        drain(home);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Idling runs the posted work so the toast exists before it is read. The first press shows
        // the exit_app toast and starts nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(home.getString(R.string.exit_app)));
        assertNull(shadowOf(home).peekNextStartedActivity());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second press right after the first starts a CATEGORY_HOME intent, which is the
        // launcher.
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    /**
     * Builds StartActivity from a MAIN/LAUNCHER intent, and setup() creates, starts and resumes
     * it. Idling the main looper then runs posted work such as showing the consent dialog.
     * AppTestSupport.server() is called first, with its result ignored, so the server is obtained
     * before the activity runs.
     */
    private static StartActivity launch() {
        AppTestSupport.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return start;
    }

    /**
     * Taps agree on the latest dialog and returns the guide it opens. The caller must pass a
     * launch that is showing consent.
     */
    private static GuideActivity agree(StartActivity start) {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        return AppTestSupport.next(start);
    }

    /** A user's tap, then the main looper runs as it would before the next tap. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drops the intents started so far (the list is shared by all activities). */
    private static void drain(Activity activity) {
        // Each call removes one intent, so the empty loop body pops intents until none is left.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Checks an opened policy page in three ways: the title bar shows the given string, the
     * WebView's last loaded URL is the server root plus path, and the HTML fetched from that URL
     * contains heading.
     */
    private static void page(Activity page, int title, String path, String heading) throws Exception {
        assertEquals(page.getString(title), ((TextView) page.findViewById(R.id.base_tv_title)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl();
        assertEquals(AppTestSupport.server().getRootUrl() + path, url);
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes next() return the whole stream as one token.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains(heading));
        }
    }
}
