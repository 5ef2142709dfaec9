/*
 * Robolectric tests of the identity-card check reached from the Me tab. A card side is scanned
 * through the OCR screen's album path, the fields read from it fill the form, and submitting leads
 * to a review result screen, an error toast or a dialog. Each test logs in with a fresh phone
 * number and opens the form through openFromMe. It then drives scan, which picks a picture,
 * answers the crop by writing a card image with writeCard, and waits for the form or a toast to
 * react. The OCR URL, external storage state, permissions and ButterKnife's static tap flag are
 * set before every test because they are process-wide and outlive earlier tests.
 */
package com.elvatix.luck.happywork.jobs;

import static com.elvatix.luck.happywork.AppTestSupport.await;
import static com.elvatix.luck.happywork.AppTestSupport.logIn;
import static com.elvatix.luck.happywork.AppTestSupport.next;
import static com.elvatix.luck.happywork.AppTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationResultActivity;
import com.elvatix.luck.happywork.ui.fragment.cclient.MeFragment;
import com.tencent.ocr.sdk.activity.OcrDetectActivity;
import com.tencent.ocr.sdk.common.OcrSdkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // the native decoder aborted on the image loader's threads
public class RealNameJobsTest {
    /**
     * Encoded into the picture by writeCard; FRONT's Name and IdNum values are what the form is
     * asserted to show after a front scan.
     */
    private static final String FRONT = "Name=Zhao Min\nIdNum=11010519491231002X\nNation=Han";
    private static final String BACK = "Authority=Beijing PSB\nValidDate=2015.01.01-2035.01.01";
    /**
     * Static, so it keeps counting across the class's tests and every newPhone call yields a
     * number no earlier test used, keeping accounts and review verdicts on the server apart.
     */
    private static int phones;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Sends the app's OCR requests to the test server's ocr/ path; the tests' expectations of
        // refused or accepted scans come from that server's answers.
        System.setProperty("happywork.ocr.url", server().getRootUrl() + "ocr/");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Granted up front so the scan and album flows never wait on a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The debounce flag is static; if an earlier test ended between a tap and its re-enable
        // post, the flag stays off and the first tap here would be dropped.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Front then back, then submit: the form closes and the result screen shows the pending state
     * rather than the failure one.
     */
    @Test
    public void scanBothSidesFillsTheFormAndSubmitShowsReviewPending() throws IOException {
        String phone = newPhone();
        Activity main = meTab(phone);
        RealNameAuthenticationActivity form = openFromMe(main);
        scan(form, R.id.rl_image_positive, FRONT);
        // The information panel only appears once the front's OCR fields were accepted.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_information).getVisibility());
        assertEquals("Zhao Min", text(form, R.id.tv_name));
        assertEquals("11010519491231002X", text(form, R.id.tv_id));
        scan(form, R.id.rl_image_reverse, BACK);
        // The back's top marker turning visible is the sign the reverse side was accepted.
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_reverse_top).getVisibility());
        click(form.findViewById(R.id.btn_submit));
        await(form::isFinishing);
        RealNameAuthenticationResultActivity result = next(form);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_going).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ll_failed).getVisibility());
    }

    @Test
    public void failedReviewShowsFailureAndResubmitOpensTheFormAgain() throws IOException {
        String phone = newPhone();
        Activity main = meTab(phone);
        RealNameAuthenticationActivity form = openFromMe(main);
        scan(form, R.id.rl_image_positive, FRONT);
        scan(form, R.id.rl_image_reverse, BACK);
        click(form.findViewById(R.id.btn_submit));
        await(form::isFinishing);
        // Discards the result screen that submit started; this test reaches the result again from
        // the Me tab after the server's verdict changes.
        shadowOf(form).getNextStartedActivity();
        // From here the server reports this phone's review as not approved, so the Me tab's
        // information row opens the result screen in its failed state.
        server().approveRealName(phone, false);
        click(me(main).findViewById(R.id.ll_information));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        RealNameAuthenticationResultActivity result = next(main);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_failed).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.ll_going).getVisibility());
        // Retrying must replace the result screen, not stack a form on it, as the isFinishing
        // check shows.
        click(result.findViewById(R.id.btn_replay));
        assertTrue(result.isFinishing());
        RealNameAuthenticationActivity again = next(result);
        assertEquals("me", again.getIntent().getStringExtra("url"));
    }

    @Test
    public void cancelledOrUnreadableScanLeavesTheFormEmptyAndSubmitAsksForTheCard() throws IOException {
        RealNameAuthenticationActivity form = openFromMe(meTab(newPhone()));
        String error = form.getString(R.string.mine_real_authentication_error);
        // back on the scan screen
        click(form.findViewById(R.id.rl_image_positive));
        // Leaving the scan screen without a picture counts as a failed read and raises the same
        // error toast as an unreadable card.
        OcrDetectActivity detect = next(form);
        detect.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // a picture with no card on it: the OCR service answers an error
        ShadowToast.reset();
        scan(form, R.id.rl_image_positive, "");
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.findViewById(R.id.ll_information).getVisibility());
        // the back given for the front is refused too
        ShadowToast.reset();
        scan(form, R.id.rl_image_positive, BACK);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // With no accepted front, submit stops at the name prompt and the form stays open.
        click(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.toast_input_real_name), ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void idNumberFailingItsCheckDigitIsRefusedWithTheCallBackDialog() throws IOException {
        RealNameAuthenticationActivity form = openFromMe(meTab(newPhone()));
        scan(form, R.id.rl_image_positive, "Name=Zhao Min\nIdNum=110105194912310021\nNation=Han");
        scan(form, R.id.rl_image_reverse, BACK);
        click(form.findViewById(R.id.btn_submit));
        // the server answers 2100: the dialog offering a call back
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_call) != null);
        // The refusal is shown as a dialog over the form, which stays open.
        assertTrue(!form.isFinishing());
    }

    // ---- helpers

    /** Scans one side from the album: pick, crop (the cropper writes the card picture), OCR answer. */
    private static void scan(RealNameAuthenticationActivity form, int side, String card) throws IOException {
        // Toast count before the click; a higher count later means a failure toast, not a screen,
        // answered the click.
        int toasts = ShadowToast.shownToastCount();
        click(form.findViewById(side));
        // Waits for whichever comes first, a started scan screen or a new toast; the assertNotNull
        // then reports the toast text when no screen came.
        await(() -> shadowOf(form).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        assertNotNull("no scan screen; toast: " + ShadowToast.getTextOfLatestToast(), shadowOf(form).peekNextStartedActivity());
        OcrDetectActivity detect = next(form);
        // Lets the scan screen finish setting up before its album button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(detect.findViewById(R.id.album_image_button));
        Intent pick = shadowOf(detect).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the album pick with a gallery content URI, after which the scan screen asks for
        // a crop of it.
        shadowOf(detect).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(detect).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop intent names its output file in EXTRA_OUTPUT; writing the card there and
        // returning RESULT_OK with no data acts as a cropper that saved its picture.
        writeCard(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), card);
        shadowOf(detect).receiveResult(crop, Activity.RESULT_OK, null);
        // && binds tighter than ||, so this reads: the scan screen is finishing and either the
        // front marker is visible during a front scan, or the back marker is visible, or a new
        // toast appeared. For a back scan only the last two branches can end the wait.
        await(() -> detect.isFinishing() && (form.findViewById(R.id.iv_positive_top).getVisibility() == View.VISIBLE
                && side == R.id.rl_image_positive || form.findViewById(R.id.iv_reverse_top).getVisibility() == View.VISIBLE
                || ShadowToast.shownToastCount() > toasts));
    }

    /** A card picture: white, with the OCR stand-in's code of the card's text in 8-px cells (top left). */
    private static void writeCard(File file, String card) throws IOException {
        // Payload is a two-byte big-endian length, then the UTF-8 text; FRONT's 49 bytes give
        // 0x00, 0x31 and the text, 51 bytes or 408 bits.
        byte[] text = card.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[text.length + 2];
        data[0] = (byte) (text.length >> 8);
        data[1] = (byte) text.length;
        System.arraycopy(text, 0, data, 2, text.length);
        Bitmap bitmap = Bitmap.createBitmap(400, 256, Bitmap.Config.ARGB_8888);
        // An empty card gets a plain gray picture with no cells, because the loop condition is
        // false at once.
        bitmap.eraseColor(card.isEmpty() ? Color.GRAY : Color.WHITE);
        // Bit i, taken most significant first from byte i / 8, becomes an 8x8 black cell at column
        // i % 32 and row i / 32, so 32 bits fill one 256-px line; bit 33 lands at x 8, y 8. The
        // 256-px height holds 32 lines, 1024 bits, so text of up to 126 bytes fits.
        for (int i = 0; i < data.length * 8 && !card.isEmpty(); i++) {
            if ((data[i / 8] >> (7 - i % 8) & 1) == 1) {
                for (int y = 0; y < 8; y++) {
                    for (int x = 0; x < 8; x++) {
                        bitmap.setPixel(i % 32 * 8 + x, i / 32 * 8 + y, Color.BLACK);
                    }
                }
            }
        }
        // The crop output's folder may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    private static RealNameAuthenticationActivity openFromMe(Activity main) {
        // The config is static, so clearing it makes the wait below depend on this form; a value
        // left from an earlier test would let scan start before this form's key arrived.
        OcrSdkManager.Holder.INSTANCE.sdkConfig = null; // set again once this form's OCR key arrives
        click(me(main).findViewById(R.id.ll_information));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        RealNameAuthenticationActivity form = next(main);
        await(() -> OcrSdkManager.Holder.INSTANCE.sdkConfig != null);
        return form;
    }

    private static void click(View view) {
        // performClick returns false for a view with no click listener, so a wrong id fails here;
        // idling then runs what the handler posted, such as activity starts.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String newPhone() {
        // Gives 13600000100, 13600000101 and so on; the 1360000 prefix keeps these apart from
        // ResumeJobsTest's numbers.
        return "1360000" + String.format("%04d", 100 + phones++);
    }

    private static Activity meTab(String phone) {
        logIn(phone);
        Activity main = Robolectric.buildActivity(CMainActivity.class).setup().get();
        click(main.findViewById(R.id.rl_me));
        // A percent label ending in % marks the Me tab as loaded for this user.
        await(() -> text(me(main), R.id.tv_percent).endsWith("%"));
        // Without this drain a later next(main) could return one of these screens instead of the
        // one a click opened.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the main screen started on its own
        }
        return main;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View me(Activity main) {
        // Ids such as ll_information are looked up in the Me tab's own view, found among the
        // support fragments; the test fails if that tab was never added.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Me tab");
    }
}
