/*
 * Keeps skinViews, the list of started activities and fragments with views that implement
 * SkinUpdatable, and calls onSkinUpdate on each one as it joins. Activities are listed from
 * onActivityStarted to onActivityStopped. Fragments are handled by the FragmentSkinCallbacks built
 * in the constructor, which is attached to each FragmentActivity's fragment manager at creation
 * and detached at destruction. The static pool$delegate creates one shared instance through
 * ObjectFactory.cacheFactory on first access.
 */
package com.app.global;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SkinLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final FragmentSkinCallbacks fragmentCallbacks;
    /**
     * Copy-on-write, so the list can be iterated while lifecycle callbacks add or remove entries.
     */
    public final CopyOnWriteArrayList<SkinUpdatable> skinViews = new CopyOnWriteArrayList<>();
    public static final Lazy pool$delegate = LazyKt.lazy(ObjectFactory.cacheFactory);

    public SkinLifecycleCallbacks() {
        this.fragmentCallbacks = new FragmentSkinCallbacks(this);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof FragmentActivity) {
            // Registers the fragment callbacks recursively with the activity's fragment manager.
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentCallbacks, true);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this.fragmentCallbacks);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        if (activity instanceof SkinUpdatable) {
            this.skinViews.add((SkinUpdatable) activity);
            ((SkinUpdatable) activity).onSkinUpdate();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        if (activity instanceof SkinUpdatable) {
            // Removal matches by equals, so a stopped activity leaves the list, and a restart adds
            // it again with a fresh update.
            this.skinViews.remove(activity);
        }
    }
}
