package com.sysaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The start command (README, "Start"): starts the backend stand-in (AppDriver), then the launcher
 * activity that the manifest names, with the app's own Application, and lets the main looper run
 * so that the app's own code moves on from screen to screen. With no session stored it goes from
 * the launcher to the login screen. Each screen it shows is drawn into target/screens as a PNG
 * (01-AppLauncherActivity.png, 02-LoginActivity.png, ...).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    /** How long the app may take to move on from a screen (the launcher falls back after 5 s). */
    private static final long SCREEN_WAIT_MS = 7000;
    private static final int MAX_SCREENS = 5;

    @Test
    public void start() throws IOException {
        AppDriver.app();
        AppDriver.loggedOut();
        System.out.println("[start] backend stand-in at " + System.getProperty("sysaro.backend.url"));
        File dir = new File("target/screens");
        dir.mkdirs();

        List<String> shown = new ArrayList<>();
        // Not made visible: its splash screen holds every frame until the launcher has gone, which a
        // device does by removing the finished launcher's window; here that would hold the looper.
        Activity screen = Robolectric.buildActivity(AppLauncherActivity.class).create().start().postCreate(null).resume().get();
        while (screen != null && shown.size() < MAX_SCREENS) {
            String name = screen.getClass().getSimpleName();
            shown.add(screen.getClass().getName());
            File png = new File(dir, String.format("%02d-%s.png", shown.size(), name));
            save(screen, png);
            System.out.println("[start] screen " + shown.size() + ": " + screen.getClass().getName() + " -> " + png);
            Intent next = AppDriver.nextStarted(screen, SCREEN_WAIT_MS);
            screen = next == null || next.getComponent() == null ? null : AppDriver.open(next);
        }
        assertEquals("com.sysaro.main.AppLauncherActivity", shown.get(0));
        assertNotNull("the launcher moved on", shown.size() > 1 ? shown.get(1) : null);
        assertEquals("com.sysaro.login.LoginActivity", shown.get(1));
    }

    /** Draws the screen's window (its decor view) as the device would show it, into a PNG. */
    private static void save(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // A screen that was not made visible is laid out at the display's size first.
        android.util.DisplayMetrics display = activity.getResources().getDisplayMetrics();
        int width = decor.getWidth() > 0 ? decor.getWidth() : display.widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : display.heightPixels;
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
