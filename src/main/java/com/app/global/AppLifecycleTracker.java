/*
 * Tracks the app's activities and foreground state in static fields shared through the single
 * instance, which must be registered as activity lifecycle callbacks for any of it to update.
 * Created activities are appended to activities and removed when destroyed, so the last entry is
 * the newest live one. startedCount rises on each start and falls on each stop. The move from 0 to
 * 1 calls onForeground, and the move back to 0 calls onBackground, on every AppStateListener in
 * listeners.
 */
package com.app.global;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static int startedCount;
    public static final AppLifecycleTracker instance = new AppLifecycleTracker();
    public static final CopyOnWriteArrayList activities = new CopyOnWriteArrayList();
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Returns the most recently created activity that has not yet been destroyed, or null when the
     * list is empty.
     */
    public static Activity getTopActivity() {
        try {
            CopyOnWriteArrayList copyOnWriteArrayList = activities;
            return (Activity) (copyOnWriteArrayList.isEmpty() ? null : copyOnWriteArrayList.get(copyOnWriteArrayList.size() - 1));
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * True when no activity is started, e.g. after one start and one stop leave the count at 0.
     */
    public static boolean isBackground() {
        return startedCount <= 0;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(activity);
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((AppStateListener) it.next()).getClass();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((AppStateListener) it.next()).getClass();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((AppStateListener) it.next()).getClass();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((AppStateListener) it.next()).getClass();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // The count is read before the increment, so only the first start, which sees 0, reports
        // foreground.
        int i = startedCount;
        CopyOnWriteArrayList copyOnWriteArrayList = listeners;
        // First started activity: the app enters the foreground.
        if (i == 0) {
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                ((AppStateListener) it.next()).onForeground();
            }
        }
        startedCount++;
        Iterator it2 = copyOnWriteArrayList.iterator();
        while (it2.hasNext()) {
            ((AppStateListener) it2.next()).getClass();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        // Example: with two started activities, the first stop leaves 1 and reports nothing, and
        // the second leaves 0 and calls onBackground.
        int i = startedCount - 1;
        startedCount = i;
        CopyOnWriteArrayList copyOnWriteArrayList = listeners;
        // Last started activity stopped: the app goes to the background.
        if (i == 0) {
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                ((AppStateListener) it.next()).onBackground();
            }
        }
        Iterator it2 = copyOnWriteArrayList.iterator();
        while (it2.hasNext()) {
            ((AppStateListener) it2.next()).getClass();
        }
    }
}
