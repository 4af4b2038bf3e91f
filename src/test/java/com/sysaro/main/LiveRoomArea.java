package com.sysaro.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import backend.BackendServer;
import backend.RoomTable;

import com.sysaro.live.LiveActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Test helper of the live-room areas (5, 9, 10, 11): a viewer in a live room, and what is shown. */
final class LiveRoomArea {
    final BackendServer.Account anchor;
    final BackendServer.Account viewer;
    final RoomTable.Room room;

    /**
     * The live screens opened so far. The app's room helper is one for the JVM (Robolectric keeps
     * statics), so a screen left open would still hear the next test's stream: {@link #leaveScreens}
     * closes them, as the user leaving them would.
     */
    private static final List<org.robolectric.android.controller.ActivityController<LiveActivity>> screens = new ArrayList<>();

    /** An anchor live in a room and a signed-in viewer (numbers differ per test: one store per JVM). */
    LiveRoomArea(String tag) {
        leaveScreens();
        BackendServer backend = AppDriver.backend;
        anchor = backend.addUser("+1", "555" + tag + "1", "pw123456", "Anchor " + tag);
        viewer = backend.addUser("+1", "555" + tag + "2", "pw123456", "Viewer " + tag);
        room = backend.roomTable.open(anchor, "Room " + tag);
        AppDriver.signIn(viewer);
    }

    /** Opens the live room as a link or the feed does: LiveActivity with the room's ids. */
    LiveActivity enter() {
        Intent intent = new Intent(AppDriver.app(), LiveActivity.class)
                .putExtra("room_ui_status", 1)
                .putExtra("live_id", room.liveId)
                .putExtra("anchor_id", String.valueOf(anchor.id));
        LiveActivity activity = open(intent);
        AppDriver.run(2000);
        return activity;
    }

    /** Opens a live screen, kept until {@link #leaveScreens}. */
    static LiveActivity open(Intent intent) {
        AppDriver.textsLoaded();
        org.robolectric.android.controller.ActivityController<LiveActivity> screen = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * Closes the live screens still open (pause, stop, destroy). An anchor's live ends with them, so
     * that it is not still on for the next test (the chat's LIVE tag, for one, does nothing while the
     * user is live); a viewer's room goes on, as in its float window.
     */
    static void leaveScreens() {
        for (org.robolectric.android.controller.ActivityController<LiveActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        if (app.events2.AppHolder.getLiveRoomHelper().isLive()) {
            app.events2.AppHolder.getLiveRoomHelper().leaveRoom();
        }
        AppDriver.run(300);
    }

    /** The texts shown in the activity and in every fragment (dialogs and sheets included). */
    static List<String> texts(androidx.fragment.app.FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        fragments(activity.getSupportFragmentManager(), out);
        return out;
    }

    /** The texts shown under one view. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void fragments(FragmentManager manager, List<String> out) {
        for (Fragment f : manager.getFragments()) {
            if (f.getView() != null) {
                collect(f.getView(), out);
            }
            fragments(f.getChildFragmentManager(), out);
        }
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            String s = ((TextView) v).getText().toString();
            if (!s.isEmpty() && !out.contains(s)) {
                out.add(s);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first fragment of the given class anywhere under the activity. */
    static <T extends Fragment> T find(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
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
