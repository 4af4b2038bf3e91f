package app.events2;

import android.os.Bundle;

import analytics.EventUtils;

/** Tracks the screen the user is on and logs screen views and engagement for it. */
public final class AppMeasurementSession {
    public final MeasurementCore core;
    public final AppMeasurementUtil eventHelper = new AppMeasurementUtil();
    public volatile ScreenInfo currentScreen;
    public volatile ScreenInfo lastScreen;

    public AppMeasurementSession(MeasurementCore core) {
        this.core = core;
    }

    public final TaskHelper getServiceClient() {
        return ((CollectorParams) this.core.params).getTaskHelper();
    }

    public final AppMeasurementUtil getEventHelper() {
        return this.eventHelper;
    }

    /** The screen events are attributed to: the current one, or when reading from the background, the last. */
    public final ScreenInfo build(boolean foreground) {
        ScreenInfo screen = this.currentScreen;
        return screen != null || foreground ? screen : this.lastScreen;
    }

    /** Logs the engagement time on screen (as _e with the screen's parameters) and keeps it as the last screen. */
    public final void logScreen(ScreenInfo screen, boolean force, long time) {
        this.lastScreen = screen;
        if (screen == null) {
            return;
        }
        Bundle bundle = new Bundle();
        long since = time - screen.screenId;
        if (!force && since < 1000) {
            return;
        }
        bundle.putLong("_et", since);
        EventUtils.sendEvent(screen, bundle, true);
        this.core.getEventLogger().logEvent(bundle, "auto", "_e");
    }

    /** Makes screen the current one and logs a screen_view with it and the screen before it. */
    public final void sendScreenView(ScreenInfo previous, ScreenInfo screen, long time, boolean force, Bundle params) {
        this.currentScreen = screen;
        Bundle bundle = params != null ? new Bundle(params) : new Bundle();
        if (previous != null) {
            if (previous.screenName != null) {
                bundle.putString("_pn", previous.screenName);
            }
            if (previous.screenClass != null) {
                bundle.putString("_pc", previous.screenClass);
            }
            bundle.putLong("_pi", previous.screenId);
        }
        EventUtils.sendEvent(screen, bundle, force);
        this.core.getEventLogger().logEvent(bundle, "auto", "screen_view");
    }
}
