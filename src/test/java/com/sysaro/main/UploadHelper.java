package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.robolectric.shadows.ShadowActivity;

/**
 * Uploads (areas 2, 4, 21): picture files on the device, the media permission the user grants,
 * and the picture selector's answer handed back to the screen that asked for it, as Android hands
 * back a started activity's result.
 */
final class UploadHelper {
    private UploadHelper() {
    }

    /** A picture file on the device's storage, with the given bytes. */
    static File picture(String name, String content) {
        try {
            File dir = AppDriver.app().getExternalFilesDir("Pictures");
            dir.mkdirs();
            File file = new File(dir, name);
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The picture selector's double-tap guard (DoubleUtils.lastClickTime, a static) as a new
     * process has it: Robolectric keeps statics between tests while each test's clock starts
     * anew, so an earlier test's last open would make this test's first open look like a double
     * tap, which the selector ignores.
     */
    static void freshPicker() {
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user has allowed the app to read photos (the media permissions of Android 13+). */
    static void allowMedia() {
        shadowOf(AppDriver.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA");
    }

    /**
     * Runs until the screen has started the picture selector for a result, checks it is the
     * selector with the gallery request code (188), and hands back the picked files as the
     * selector does (cropped ones carry their crop in cutPath).
     */
    static void pickPhotos(Activity screen, boolean cropped, File... files) {
        pickPhotos(screen, "com.luck.picture.lib.basic.PictureSelectorSupporterActivity", 188, cropped, files);
    }

    /**
     * As above for any selector screen and request code: the camera (PictureSelectorTransparentActivity,
     * 909) hands back the photo it took the same way.
     */
    static void pickPhotos(Activity screen, String selector, int requestCode, boolean cropped, File... files) {
        ShadowActivity.IntentForResult started = null;
        for (int t = 0; t < 30 && started == null; t++) {
            started = shadowOf(screen).getNextStartedActivityForResult();
            if (started == null) {
                AppDriver.run(100);
            }
        }
        assertNotNull("no picture selector started", started);
        assertEquals(selector, started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/jpeg");
            media.setRealPath(file.getAbsolutePath());
            if (cropped) {
                media.setCut(true);
                media.setCutPath(file.getAbsolutePath());
            }
            picked.add(media);
        }
        Intent result = PictureSelector.putIntentResult(picked);
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result);
        AppDriver.run(300);
    }

    static String text(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
