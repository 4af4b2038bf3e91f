package app.events2;

import android.app.Application;

import app.live.room.LiveRoomHelper;

import java.util.Locale;

/**
 * Reaches the app-wide room helper (one LiveRoomHelper, made on first use and then kept), holds
 * the Application once resolved, and formats counts for display. Instances only stand for
 * companion and style objects, told apart by kind.
 */
public final class AppHolder {
    public static Application application;

    public final int kind;

    public AppHolder() {
        this(0, 0);
    }

    public AppHolder(int kind, int flags) {
        this.kind = kind;
    }

    public static LiveRoomHelper getInstance() {
        return (LiveRoomHelper) LiveRoomHelper.defaultConfig.getLazyDefault().getValue();
    }

    public static LiveRoomHelper get() {
        return getInstance();
    }

    public static LiveRoomHelper getHelper() {
        return getInstance();
    }

    public static LiveRoomHelper getRoomHelper() {
        return getInstance();
    }

    public static LiveRoomHelper roomHelper() {
        return getInstance();
    }

    public static LiveRoomHelper getLiveRoomHelper() {
        return getInstance();
    }

    public static LiveRoomHelper getLiveRoom() {
        return getInstance();
    }

    public static LiveRoomHelper current() {
        return getInstance();
    }

    public static LiveRoomHelper instance() {
        return getInstance();
    }

    public static LiveRoomHelper currentRoom() {
        return getInstance();
    }

    /** 999 stays as is; 1200 shows as 1.2K and 3400000 as 3.4M. */
    public static String formatCount(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return String.format(Locale.US, "%.1fK", count / 1000.0);
        }
        return String.format(Locale.US, "%.1fM", count / 1000000.0);
    }
}
