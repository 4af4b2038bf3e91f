package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.ReportStore;
import backend.UploadStore;

import com.sysaro.home.dialog.ReportDialog;
import com.sysaro.login.LoginProcessActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Uploads to the file store (config/aws_config + a PUT to the address it gives): the avatar of
 * the profile setup (area 2), the photos of a new moment (area 4), the images of a report (area
 * 21). Pictures are picked through the app's own picker calls; the selector's answer is handed
 * back to the screen as Android hands back an activity result.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UploadTest {
    private final BackendServer backend = AppDriver.backend;

    @Before
    public void freshInstall() {
        AppDriver.appWithRouter();
        session.UserSession.getInstance().loginInfo.clearAll();
        session.UserSession.getInstance().personalInfo.clearAll();
        UploadHelper.allowMedia();
        UploadHelper.freshPicker();
    }

    /** Area 2: after registering, the user picks and crops an avatar; it is uploaded and saved. */
    @Test
    public void profileSetupUploadsTheCroppedAvatar() {
        LoginProcessActivity page = LoginAreaHelper.chooseMethod(LoginAreaHelper.openLogin(), R.id.one_click);
        LoginAreaHelper.enterPhone(page, "5550904");
        LoginAreaHelper.enterSentCode(page, R.id.et_sms_code, "1 5550904");
        LoginAreaHelper.enterPassword(page, "mypass94");
        assertTrue(LoginAreaHelper.waitShown(page, R.id.et_nickname, 5000));

        LoginAreaHelper.click(page, R.id.iv_avatar);
        View sheet = shownFragmentView(page, app.areapicker.PhotoPickerFragment.class);
        sheet.findViewById(R.id.choosePhotoButton).performClick();
        AppDriver.run(300);
        File cropped = UploadHelper.picture("avatar_crop.jpg", "cropped-avatar-bytes");
        UploadHelper.pickPhotos(page, true, cropped);

        LoginAreaHelper.type(page, R.id.et_nickname, "Uma");
        LoginAreaHelper.click(page, R.id.ll_male);
        LoginAreaHelper.click(page, R.id.btn_next);
        assertNotNull(LoginAreaHelper.waitStarted(page, MainActivity.class, 8000));

        BackendServer.Account uma = backend.findUser("1 5550904");
        UploadStore.Upload avatar = backend.uploads.files.get(uma.avatar);
        assertNotNull("avatar " + uma.avatar + " not among " + backend.uploads.files.keySet(), avatar);
        assertEquals("cropped-avatar-bytes", new String(avatar.bytes));
        assertEquals("avatar_crop.jpg", avatar.fileName);
        assertEquals("Uma", uma.name);
    }

    /** Area 2 (camera branch): the avatar taken with the camera and cropped is uploaded and saved. */
    @Test
    public void profileSetupUploadsTheAvatarTakenWithTheCamera() {
        LoginProcessActivity page = LoginAreaHelper.chooseMethod(LoginAreaHelper.openLogin(), R.id.one_click);
        LoginAreaHelper.enterPhone(page, "5550905");
        LoginAreaHelper.enterSentCode(page, R.id.et_sms_code, "1 5550905");
        LoginAreaHelper.enterPassword(page, "mypass95");
        assertTrue(LoginAreaHelper.waitShown(page, R.id.et_nickname, 5000));

        LoginAreaHelper.click(page, R.id.iv_avatar);
        shownFragmentView(page, app.areapicker.PhotoPickerFragment.class).findViewById(R.id.takePhotoButton).performClick();
        AppDriver.run(300);
        UploadHelper.pickPhotos(page, "com.luck.picture.lib.basic.PictureSelectorTransparentActivity", 909, true,
                UploadHelper.picture("camera_crop.jpg", "camera-avatar-bytes"));

        LoginAreaHelper.type(page, R.id.et_nickname, "Vic");
        LoginAreaHelper.click(page, R.id.ll_male);
        LoginAreaHelper.click(page, R.id.btn_next);
        assertNotNull(LoginAreaHelper.waitStarted(page, MainActivity.class, 8000));

        BackendServer.Account vic = backend.findUser("1 5550905");
        UploadStore.Upload avatar = backend.uploads.files.get(vic.avatar);
        assertNotNull("avatar " + vic.avatar + " not among " + backend.uploads.files.keySet(), avatar);
        assertEquals("camera-avatar-bytes", new String(avatar.bytes));
    }

    /** Rule (area 4): nine photos fill the grid; the add cell goes away and nothing more is offered. */
    @Test
    public void ninePhotosFillTheGridAndTheAddCellGoes() {
        AppDriver.loggedIn("Collector");
        Activity post = AppDriver.open(new Intent(AppDriver.app(), com.sysaro.home.dynamic.DynamicPostActivity.class));
        RecyclerView grid = post.findViewById(R.id.dynamic_post_photos);
        layout(grid);
        grid.findViewById(R.id.addImageView).performClick();
        File[] nine = new File[9];
        for (int i = 0; i < 9; i++) {
            nine[i] = UploadHelper.picture("p" + i + ".jpg", "photo" + i);
        }
        UploadHelper.pickPhotos(post, false, nine);
        layout(grid);
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(null, grid.findViewById(R.id.addImageView));
    }

    /** Area 4: a moment with two picked photos; both are uploaded and the moment carries them. */
    @Test
    public void postingAMomentWithPhotosUploadsThemAndPublishes() {
        BackendServer.Account me = AppDriver.loggedIn("Poster");
        backend.moments.clear();
        Activity post = AppDriver.open(new Intent(AppDriver.app(), com.sysaro.home.dynamic.DynamicPostActivity.class));
        int before = backend.uploads.files.size();

        RecyclerView grid = post.findViewById(R.id.dynamic_post_photos);
        layout(grid);
        grid.findViewById(R.id.addImageView).performClick();
        UploadHelper.pickPhotos(post, false, UploadHelper.picture("beach.jpg", "beach"),
                UploadHelper.picture("sunset.jpg", "sunset"));
        layout(grid);
        assertEquals(3, grid.getAdapter().getItemCount()); // two photos and the add cell

        ((EditText) post.findViewById(R.id.dynamic_post_input)).setText("Weekend by the sea");
        post.findViewById(R.id.title_bar_right).performClick();
        AppDriver.runUntil(() -> !backend.moments.momentsOf(me).isEmpty(), 8000);

        assertEquals(1, backend.moments.momentsOf(me).size());
        List<String> images = backend.moments.momentsOf(me).get(0).images;
        assertEquals(2, images.size());
        assertEquals(before + 2, backend.uploads.files.size());
        assertTrue(backend.uploads.files.keySet().containsAll(images));
    }

    /** Area 21: a report with the screenshot and a picked image; both are uploaded and sent. */
    @Test
    public void reportWithImagesUploadsThemAndSendsTheirAddresses() {
        BackendServer.Account me = AppDriver.loggedIn("Witness");
        BackendServer.Account rude = backend.addUser("+1", "5559877", "pw1234", "Rude");
        File screenshot = UploadHelper.picture("report_1.jpg", "screenshot");
        // As ReportLaunchCoroutine opens it: the saved screenshot comes as "file".
        Intent intent = new Intent(AppDriver.app(), ReportDialog.class)
                .putExtra("report_id", rude.id).putExtra("report_type", 1)
                .putExtra("file", screenshot.getAbsolutePath());
        ReportDialog screen = AppDriver.open(intent);
        AppDriver.run(1500);

        RecyclerView images = screen.findViewById(R.id.report_images);
        layout(images);
        assertEquals(2, images.getAdapter().getItemCount()); // the screenshot and the add cell
        clickSlowly(images.getChildAt(1));
        UploadHelper.pickPhotos(screen, false, UploadHelper.picture("proof.jpg", "proof"));
        layout(images);
        assertEquals(3, images.getAdapter().getItemCount());

        AppDriver.clickText(screen.getWindow().getDecorView(), "Harassment");
        AppDriver.run(300);
        screen.findViewById(R.id.report_submit).performClick();
        AppDriver.runUntil(screen::isFinishing, 8000);

        ReportStore.Report report = backend.reports.reports.get(backend.reports.reports.size() - 1);
        assertEquals(me.id, report.reporter);
        assertEquals(rude.id, report.reported);
        List<String> sent = new ArrayList<>(List.of(report.photos.split(",")));
        assertEquals(2, sent.size());
        assertEquals("screenshot", new String(backend.uploads.files.get(sent.get(0)).bytes));
        assertEquals("proof", new String(backend.uploads.files.get(sent.get(1)).bytes));
        assertTrue(screen.isFinishing());
    }

    /**
     * Rule (area 21): a picked image can be taken off again with its delete mark (the screenshot
     * has none); only what is left is uploaded and sent with the report.
     */
    @Test
    public void aRemovedImageIsNotUploadedWithTheReport() {
        AppDriver.loggedIn("Witness");
        BackendServer.Account rude = backend.addUser("+1", "5559878", "pw1234", "Loud");
        File screenshot = UploadHelper.picture("report_2.jpg", "screenshot2");
        ReportDialog screen = AppDriver.open(new Intent(AppDriver.app(), ReportDialog.class)
                .putExtra("report_id", rude.id).putExtra("report_type", 1)
                .putExtra("file", screenshot.getAbsolutePath()));
        AppDriver.run(1500);
        RecyclerView images = screen.findViewById(R.id.report_images);
        layout(images);
        clickSlowly(images.getChildAt(1));
        UploadHelper.pickPhotos(screen, false, UploadHelper.picture("wrong.jpg", "wrong"));
        layout(images);
        assertEquals(3, images.getAdapter().getItemCount());
        assertFalse(images.getChildAt(0).findViewById(R.id.iv_close).isShown());

        clickSlowly(images.getChildAt(1).findViewById(R.id.iv_close));
        layout(images);
        assertEquals(2, images.getAdapter().getItemCount());
        int uploadsBefore = backend.uploads.files.size();
        AppDriver.clickText(screen.getWindow().getDecorView(), "Fraud");
        AppDriver.run(300);
        screen.findViewById(R.id.report_submit).performClick();
        AppDriver.runUntil(screen::isFinishing, 8000);

        ReportStore.Report report = backend.reports.reports.get(backend.reports.reports.size() - 1);
        assertEquals(rude.id, report.reported);
        assertEquals(uploadsBefore + 1, backend.uploads.files.size());
        assertEquals("screenshot2", new String(backend.uploads.files.get(report.photos).bytes));
    }

    private static View shownFragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        for (int t = 0; t < 20; t++) {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return f.getView();
                }
            }
            AppDriver.run(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        AppDriver.run(100);
    }

    /** A tap past the app's 500 ms click throttle. */
    private static void clickSlowly(View view) {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        AppDriver.run(300);
    }
}
