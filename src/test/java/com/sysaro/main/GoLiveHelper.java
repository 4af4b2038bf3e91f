package com.sysaro.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;
import backend.RoomTable;

import com.sysaro.live.LiveActivity;

/** Areas 6-8 (go live, PK, seats): an anchor who has started a live through the app's own screen. */
final class GoLiveHelper {
    private GoLiveHelper() {
    }

    /** Grants camera and mic, as the user does when the app asks for them. */
    static void grantAv() {
        shadowOf(AppDriver.app()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.CAMERA", "android.permission.BLUETOOTH_CONNECT");
    }

    /** The live screen as the centre button opens it for an anchor (room_ui_status 0). */
    static LiveActivity openCreateLive() {
        LiveRoomArea.leaveScreens();
        LiveActivity screen = LiveRoomArea.open(new Intent(AppDriver.app(), LiveActivity.class).putExtra("room_ui_status", 0));
        AppDriver.run(500);
        return screen;
    }

    /** The create screen of an anchor with a cover from last time and camera and mic allowed, shown. */
    static LiveActivity createScreen(BackendServer.Account anchor) {
        AppDriver.backend.goLive.setLastSettings(anchor, "", System.getProperty("sysaro.backend.url") + "web/cover.png");
        grantAv();
        LiveActivity screen = openCreateLive();
        AppDriver.run(1500);
        return screen;
    }

    /** Types a title and taps start on the create screen; returns the room the backend made. */
    static RoomTable.Room start(LiveActivity screen, BackendServer.Account anchor, String title) {
        ((android.widget.EditText) screen.findViewById(R.id.edt_title)).setText(title);
        screen.findViewById(R.id.btn_start).performClick();
        AppDriver.run(3000);
        return AppDriver.backend.roomTable.liveOf(anchor.id);
    }

    /** Calls the backend as another user's phone does (form fields), and gives the answer. */
    static String callAs(BackendServer.Account user, String endpoint, String form) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("sysaro.backend.url") + "live/api/" + endpoint).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", AppDriver.backend.issueToken(user));
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the anchor's menu from the live room's bottom bar. */
    static app.beauty.LiveMenuFragment openMenu(LiveActivity screen) {
        app.live.room2.LiveRoomFragment live = screen.getLiveRoomFragment();
        ((android.view.View) ((app.live.databinding.LiveRoomBinding2) live.getBinding()).bottomBar.menuImage).performClick();
        AppDriver.run(800);
        return shown(screen, app.beauty.LiveMenuFragment.class);
    }

    /** A new user (signed in, IM too) on air from the go-live screen, as in area 7-9 tests. */
    static LiveActivity onAir(String name) {
        BackendServer.Account me = AppDriver.loggedIn(name);
        SocialHelper.imLogin(me);
        LiveActivity screen = createScreen(me);
        if (start(screen, me, name + " live") == null) {
            throw new AssertionError("not on air");
        }
        return screen;
    }

    /** The shown fragment of a type anywhere under the activity (dialogs included), or null. */
    static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        return find(screen.getSupportFragmentManager(), type);
    }

    private static <T extends androidx.fragment.app.Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
