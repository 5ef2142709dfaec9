/*
 * Robolectric tests of the job-seeker resume screens reached from the Me tab. They cover base
 * personal data with an avatar from camera or gallery, job intention, adding, editing and listing
 * work experience, the gallery picker, a read-only preview of another account's resume, and the
 * checks on required fields and dates. Most tests log in with a fresh phone from newPhone, while a
 * few use fixed numbers whose accounts the test server already holds. Helpers drive list dialogs
 * through listDialogPick and wheel dialogs through wheelPick, and answer forwards a cropper's
 * result to the screen that asked for it. Saved data is checked on screen and through the resume
 * held by UserManager's singleton.
 */
package com.elvatix.luck.happywork.jobs;

import static com.elvatix.luck.happywork.AppTestSupport.await;
import static com.elvatix.luck.happywork.AppTestSupport.logIn;
import static com.elvatix.luck.happywork.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.AppTestSupport;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.ui.activity.UserInfoSelectActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.image.CropperImageActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.image.PickImageActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.JobIntentionActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalDataActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PersonalResumeActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.WorkExperienceActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.WorkExperienceListActivity;
import com.elvatix.luck.happywork.ui.fragment.cclient.MeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import unnamed.ApiError;
import unnamed.ApiResultCallback;
import unnamed.LoginApi;
import unnamed.RequestParams;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class ResumeJobsTest {
    /**
     * Static, so each newPhone call across the class's tests yields a number not used before, and
     * every such test starts from an account with no resume.
     */
    private static int phones;

    @Before
    public void setUp() throws ReflectiveOperationException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Granted up front so the avatar's camera and gallery flows never wait on a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // ButterKnife's tap lock, left shut when an earlier test ended before its re-enable post ran
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void meTabWithoutResumeLeadsToPersonalDataThenJobIntention() throws IOException {
        Activity main = meTab(newPhone());
        // A fresh account has no resume, so the tab shows 0% and rl_resume opens the data form
        // rather than the resume.
        assertEquals("0%", text(me(main), R.id.tv_percent));
        click(me(main).findViewById(R.id.rl_resume));
        PersonalDataActivity data = next(main);
        // The lookup default is 0, so reading 1 proves the extra was really sent.
        assertEquals(1, data.getIntent().getIntExtra("category", 0));
        fillBaseData(data, "Li Lei");
        // the avatar from the camera: the camera writes where it was told, then the picture is cropped
        click(data.findViewById(R.id.ll_header));
        // Entry 0 of the avatar dialog is the camera, as the ACTION_IMAGE_CAPTURE check confirms.
        listDialogPick(0);
        Intent camera = shadowOf(data).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writing a JPEG at the capture intent's EXTRA_OUTPUT, then returning RESULT_OK with no
        // data, plays the camera's part.
        writeJpeg(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(data).receiveResult(camera, Activity.RESULT_OK, null);
        // A captured picture goes to the cropper before it becomes the avatar.
        CropperImageActivity cropper = next(data);
        answer(data, cropper);
        click(data.findViewById(R.id.btn_save));
        await(data::isFinishing);
        // A first save carries the user on to the job intention screen.
        assertEquals(JobIntentionActivity.class.getName(),
                shadowOf(data).getNextStartedActivity().getComponent().getClassName());
        ResumeBean resume = UserManager.getInstance().getResume();
        assertEquals("Li Lei", resume.getRealName());
        // An http head image URL shows the avatar reached the server, not just a local file.
        assertTrue(resume.getHeadImg().startsWith("http"));
    }

    @Test
    public void myResumeShowsBaseDataIntentionAndExperience() {
        // This fixed number's account already holds base data, intention and experience on the
        // test server, hence 100%.
        Activity main = meTab("13800000001");
        assertEquals("100%", text(me(main), R.id.tv_percent));
        click(me(main).findViewById(R.id.rl_resume));
        PersonalResumeActivity resume = next(main);
        assertEquals("My resume", text(resume, R.id.base_tv_title));
        assertEquals("Wang Fang", text(resume, R.id.tv_name));
        assertEquals("Jiangning", text(resume, R.id.tv_expect_address));
        assertEquals("Lake Foods", text(resume, R.id.tv_company_name));
        // The owner sees the edit link; the preview test below checks that the editing entries are
        // hidden for another account.
        assertEquals(View.VISIBLE, resume.findViewById(R.id.tv_edit).getVisibility());
    }

    @Test
    public void previewShowsAnotherAccountsResumeReadOnly() {
        // a phone with two accounts: the login answers 2009 with the accounts to choose from
        RequestParams params = new RequestParams(app());
        // Logs in through LoginApi with a code the test server accepts, reaching the account list
        // without the login screen.
        params.putString("phone", "13800000002");
        params.putString("code", AppTestSupport.server().passCaptcha("13800000002"));
        // One-element array so the anonymous callback can hand the bean to the await lambda.
        ApiLoginBean[] choice = new ApiLoginBean[1];
        new LoginApi(app()).loginByPhoneCode(params.getParams(),
                new ApiResultCallback<ApiLoginBean>(app()) {
                    @Override
                    public void onSuccess(ApiLoginBean bean) {
                    }

                    @Override
                    public void showError(ApiLoginBean bean, ApiError error) {
                        // The 2009 answer arrives through showError, and its bean carries the
                        // accounts, so it is kept here rather than in onSuccess.
                        choice[0] = bean;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        await(() -> choice[0] != null);
        Intent intent = new Intent(app(), UserInfoSelectActivity.class).putExtra("bean", choice[0]).putExtra("type", 2);
        UserInfoSelectActivity select = Robolectric.buildActivity(UserInfoSelectActivity.class, intent).setup().get();
        ViewGroup rows = (ViewGroup) select.findViewById(R.id.lv_resume);
        // Taps each row's resume link in turn and stops at the first that starts a screen, so the
        // test does not depend on row order.
        for (int i = 0; i < rows.getChildCount() && shadowOf(select).peekNextStartedActivity() == null; i++) {
            click(rows.getChildAt(i).findViewById(R.id.tv_user_resume));
        }
        PersonalResumeActivity resume = next(select);
        assertEquals("View resume", text(resume, R.id.base_tv_title));
        assertEquals("Zhao Min", text(resume, R.id.tv_name));
        for (int id : new int[]{R.id.tv_personal_data, R.id.tv_job_intention, R.id.tv_add_work_experience}) {
            assertEquals(View.GONE, resume.findViewById(id).getVisibility());
        }
    }

    @Test
    public void personalDataAvatarFromGalleryIsUploaded() throws IOException {
        PersonalResumeActivity resume = resumeScreen(newPhone(), "Han Mei");
        click(resume.findViewById(R.id.tv_personal_data));
        PersonalDataActivity data = next(resume);
        assertEquals("Han Mei", text(data, R.id.et_name));
        click(data.findViewById(R.id.ll_header));
        // Entry 1 of the avatar dialog opens the app's own gallery picker instead of the camera.
        listDialogPick(1);
        Intent gallery = shadowOf(data).getNextStartedActivity();
        assertEquals(PickImageActivity.class.getName(), gallery.getComponent().getClassName());
        File picked = new File(app().getCacheDir(), "cropped.jpg");
        writeJpeg(picked);
        // Answers as the picker does after cropping: RESULT_OK with the image_path of a file that
        // exists.
        shadowOf(data).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("image_path", picked.getPath()));
        click(data.findViewById(R.id.btn_save));
        await(data::isFinishing);
        Intent after = shadowOf(data).getNextStartedActivity();
        // Unlike a first save, saving existing data starts no further screen; an intent without a
        // component is tolerated.
        assertTrue(after == null || after.getComponent() == null);
        assertTrue(UserManager.getInstance().getResume().getHeadImg().startsWith("http"));
    }

    @Test
    public void jobIntentionIsSavedAndShownOnTheResume() {
        PersonalResumeActivity resume = resumeScreen(newPhone(), "Wei Qiang");
        click(resume.findViewById(R.id.tv_job_intention));
        JobIntentionActivity intention = next(resume);
        click(intention.findViewById(R.id.et_job_intention));
        // The position field opens a dialog whose gv_work grid holds the choices; two of them are
        // picked.
        GridView works = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gv_work);
        click(works.getChildAt(0).findViewById(R.id.tv_name));
        click(works.getChildAt(2).findViewById(R.id.tv_name));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        String positions = text(intention, R.id.et_job_intention);
        // Two picks are joined with a comma.
        assertTrue(positions, positions.contains(","));
        click(intention.findViewById(R.id.et_job_address));
        // The address field opens a popup window; confirming it fills the field with a non-empty
        // value.
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sure));
        assertFalse(text(intention, R.id.et_job_address).isEmpty());
        click(intention.findViewById(R.id.et_job_structure));
        // -1 leaves the second wheel alone, since the structure dialog is driven through one
        // wheel.
        wheelPick(1, -1);
        // Typing replaces the popup's address; the resume must then show the typed text.
        type(intention, R.id.et_job_address, "Xinwu Road 8");
        click(intention.findViewById(R.id.btn_save));
        await(intention::isFinishing);
        assertEquals(positions, text(resume, R.id.tv_expect_position));
        assertEquals("Xinwu Road 8", text(resume, R.id.tv_expect_address));
        assertEquals(text(intention, R.id.et_job_structure), text(resume, R.id.tv_expect_structure));
    }

    @Test
    public void workExperienceIsAddedThenEdited() {
        PersonalResumeActivity resume = resumeScreen(newPhone(), "Sun Li");
        click(resume.findViewById(R.id.tv_add_work_experience));
        WorkExperienceActivity add = next(resume);
        saveExperience(add, "River Hotel", "Waiter", 3, 5);
        await(add::isFinishing);
        assertEquals("River Hotel", text(resume, R.id.tv_company_name));
        click(resume.findViewById(R.id.tv_edit));
        WorkExperienceActivity edit = next(resume);
        assertEquals("Waiter", text(edit, R.id.et_job_position));
        type(edit, R.id.et_company_name, "River Grand Hotel");
        click(edit.findViewById(R.id.btn_save));
        await(edit::isFinishing);
        // Editing must replace the entry, so the list still holds one row.
        assertEquals(1, ((ViewGroup) resume.findViewById(R.id.ll_work_experience)).getChildCount());
        assertEquals("River Grand Hotel", text(resume, R.id.tv_company_name));
        // With one entry saved, a separate add row shows below it.
        assertTrue(resume.findViewById(R.id.ll_add_work_experience).isShown());
        click(resume.findViewById(R.id.ll_add_work_experience));
        saveExperience(next(resume), "Lake Cafe", "Cook", 6, 8);
        // The second save reaches the resume asynchronously, so the test waits for the second row.
        await(() -> ((ViewGroup) resume.findViewById(R.id.ll_work_experience)).getChildCount() == 2);
    }

    @Test
    public void workExperienceListNumbersEntriesAndOpensTheEditor() {
        // Uses the fixed account that already has one experience entry.
        logIn("13800000001");
        WorkExperienceListActivity list = Robolectric.buildActivity(WorkExperienceListActivity.class).setup().get();
        // Entries are titled with a running number that starts at 1.
        assertEquals("工作经验1", text(list, R.id.tv_title));
        assertEquals("Lake Foods", text(list, R.id.tv_company));
        // The container and each row share the ll_work_experience id; searching inside child 0
        // yields the tappable row.
        click(((ViewGroup) list.findViewById(R.id.ll_work_experience)).getChildAt(0).findViewById(R.id.ll_work_experience));
        WorkExperienceActivity edit = next(list);
        assertEquals("Lake Foods", text(edit, R.id.et_company_name));
        // btn_save on the list screen opens an empty editor for a new entry.
        click(list.findViewById(R.id.btn_save));
        WorkExperienceActivity add = next(list);
        assertEquals("", text(add, R.id.et_company_name));
    }

    @Test
    public void pickImageListsTheGalleryAndReturnsTheCroppedFile() throws IOException {
        // the device's gallery: two pictures, and one whose file is gone (not listed)
        ContentResolver media = app().getContentResolver();
        for (String name : new String[]{"a.jpg", "b.png", "gone.jpg"}) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            v.put(MediaStore.Images.Media.MIME_TYPE, name.endsWith("png") ? "image/png" : "image/jpeg");
            // The media provider gives each row a file path in _data; gone.jpg gets no file there,
            // and the grid count of 2 shows the picker leaves it out.
            Uri uri = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            try (Cursor c = media.query(uri, new String[]{"_data"}, null, null, null)) {
                assertTrue(c.moveToFirst());
                if (!name.startsWith("gone")) {
                    writeJpeg(new File(c.getString(0)));
                }
            }
        }
        PickImageActivity pick = Robolectric.buildActivity(PickImageActivity.class).setup().get();
        GridView grid = (GridView) pick.findViewById(R.id.gv_photo);
        await(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());
        // Clicks the first tile by position; no view is needed.
        grid.performItemClick(null, 0, 0);
        CropperImageActivity cropper = next(pick);
        assertTrue(cropper.getIntent().getStringExtra("image_path").startsWith("file://"));
        answer(pick, cropper);
        assertTrue(pick.isFinishing());
        // The picker returns the cropped file's path; a non-zero length proves the file was
        // written.
        Intent result = shadowOf(pick).getResultIntent();
        assertTrue(new File(result.getStringExtra("image_path")).length() > 0);
    }

    @Test
    public void requiredFieldsAndDatesAreChecked() {
        PersonalResumeActivity resume = resumeScreen(newPhone(), "Zhou Jie");
        click(resume.findViewById(R.id.tv_personal_data));
        PersonalDataActivity data = next(resume);
        type(data, R.id.et_name, "");
        click(data.findViewById(R.id.btn_save));
        // An emptied name fails the local check, so no request is sent and the form stays.
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        assertFalse(data.isFinishing());
        click(resume.findViewById(R.id.tv_job_intention));
        JobIntentionActivity intention = next(resume);
        // Saving with nothing chosen stops at the position check.
        click(intention.findViewById(R.id.btn_save));
        assertEquals("Please choose a position", ShadowToast.getTextOfLatestToast());
        click(resume.findViewById(R.id.tv_add_work_experience));
        WorkExperienceActivity add = next(resume);
        type(add, R.id.et_company_name, "Sea Port");
        type(add, R.id.et_job_position, "Porter");
        // Company and position are set but no dates, so the start date check fires first.
        click(add.findViewById(R.id.btn_save));
        assertEquals("Please choose the start date", ShadowToast.getTextOfLatestToast());
        // the server refuses an end before the start; the screen stays open
        saveExperience(add, "Sea Port", "Porter", 12, 3);
        await(() -> ShadowToast.getTextOfLatestToast().contains("before the start"));
        assertFalse(add.isFinishing());
        // The refused entry must not reach the resume held by UserManager.
        assertEquals(0, UserManager.getInstance().getResume().getHpResumeWorkExperienceList().size());
    }

    // ---- helpers

    /** A tap, then the main looper turns (ButterKnife takes one tap per looper turn). */
    private static void click(View view) {
        // performClick is false for a view with no click listener, so a wrong id fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String newPhone() {
        // Gives 13700000100, 13700000101 and so on; the prefix differs from RealNameJobsTest's
        // numbers.
        return "1370000" + String.format("%04d", 100 + phones++);
    }

    /**
     * Unlike RealNameJobsTest's version, this leaves the main screen's started activities queued,
     * and callers take them with next.
     */
    private static Activity meTab(String phone) {
        logIn(phone);
        Activity main = Robolectric.buildActivity(CMainActivity.class).setup().get();
        click(main.findViewById(R.id.rl_me));
        await(() -> text(me(main), R.id.tv_percent).endsWith("%"));
        return main;
    }

    /** A user who saved base data, on the resume screen. */
    private static PersonalResumeActivity resumeScreen(String phone, String name) {
        Activity main = meTab(phone);
        click(me(main).findViewById(R.id.rl_resume));
        PersonalDataActivity data = next(main);
        fillBaseData(data, name);
        click(data.findViewById(R.id.btn_save));
        await(data::isFinishing);
        // Discards the job intention screen that a first save starts.
        shadowOf(data).getNextStartedActivity();
        // With base data saved, rl_resume now opens the resume screen instead of the data form.
        click(me(main).findViewById(R.id.rl_resume));
        return next(main);
    }

    private static void fillBaseData(PersonalDataActivity data, String name) {
        type(data, R.id.et_name, name);
        click(data.findViewById(R.id.et_gender));
        // Gender: entry 0 of the list dialog.
        listDialogPick(0);
        click(data.findViewById(R.id.et_birth_year));
        // Birth year wheel index 40; the assertion below pins this to 1990, so a changed year list
        // shows up here.
        wheelPick(40, -1);
        click(data.findViewById(R.id.et_highest_education));
        // Highest education: the item at index 1.
        wheelPick(1, -1);
        assertEquals("1990", text(data, R.id.et_birth_year));
    }

    private static void saveExperience(Activity screen, String company, String position, int startMonth, int endMonth) {
        type(screen, R.id.et_company_name, company);
        type(screen, R.id.et_job_position, position);
        click(screen.findViewById(R.id.et_job_time_start));
        // Year index 60 and month index month - 1; the assertion below shows index 60 is 2010 and
        // months count from 1, so endMonth 5 sets the second wheel to 4 and reads 2010年5月.
        wheelPick(60, startMonth - 1);
        click(screen.findViewById(R.id.et_job_time_end));
        wheelPick(60, endMonth - 1);
        assertEquals("2010年" + endMonth + "月", text(screen, R.id.et_job_time_end));
        click(screen.findViewById(R.id.btn_save));
    }

    /**
     * Acts on the latest dialog, so it must follow right after the click that opened it; a
     * negative second leaves wv_two untouched, for one-wheel dialogs.
     */
    private static void wheelPick(int first, int second) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wv_one)).setCurrentItem(first);
        if (second >= 0) {
            ((WheelView) dialog.findViewById(R.id.wv_two)).setCurrentItem(second);
        }
        click(dialog.findViewById(R.id.tv_sure));
    }

    /**
     * performItemClick without a view runs the list dialog's item handler for that row; the idle
     * lets its follow-up, such as starting the camera, run.
     */
    private static void listDialogPick(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the crop and hands the cropped file to the screen that asked for it. */
    private static void answer(Activity caller, CropperImageActivity cropper) {
        // The confirm action is the last child of the action row.
        ViewGroup actions = (ViewGroup) cropper.findViewById(R.id.base_ll_actions);
        click(actions.getChildAt(actions.getChildCount() - 1));
        assertTrue(cropper.isFinishing());
        // The test built the cropper itself, so its result code and intent are forwarded to the
        // caller by hand, keyed by the intent that started the cropper.
        shadowOf(caller).receiveResult(cropper.getIntent(), shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void writeJpeg(File file) throws IOException {
        // Creates the folder the camera output or media provider path points into.
        file.getParentFile().mkdirs();
        // A small solid blue JPEG; any picture that decodes will do.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the text directly, without input events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        View v = root.findViewById(id);
        // A missing view fails with its resource name instead of a NullPointerException.
        assertNotNull(root.getResources().getResourceEntryName(id), v);
        return ((TextView) v).getText().toString();
    }

    /** The Me tab's page (other tabs reuse some of its ids). */
    private static View me(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Me tab");
    }
}
