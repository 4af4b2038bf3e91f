/*
 * Lifecycle observer that forwards an owner's start and stop events to the registry's l and m
 * methods and, on destroy, clears that owner's entries from the registry and unregisters the
 * observer the registry returns for it.
 */
package app.home;

import C.j_2;

import P.a_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Map;
import java.util.Set;

public final class LifecycleSubscriptionCleaner implements LifecycleObserver {
    public final j_2 registry;
    public final LifecycleOwner owner;

    public LifecycleSubscriptionCleaner(LifecycleOwner owner, j_2 registry) {
        this.owner = owner;
        this.registry = registry;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        LifecycleSubscriptionCleaner observer;

        j_2 registry = this.registry;

        // Under the registry.a monitor: if h returns an observer for the owner, the m call that
        // onStop makes is repeated, each key in the set c maps to that observer is dropped from b,
        // then the observer's c entry is removed and it detaches from its owner's lifecycle.
        synchronized (registry.a) {
            observer = registry.h(lifecycleOwner);
            if (observer != null) {
                registry.m(lifecycleOwner);

                for (a_2 key : (Set<a_2>) ((Map) registry.c).get(observer)) {
                    ((Map) registry.b).remove(key);
                }

                ((Map) registry.c).remove(observer);
                observer.owner.getLifecycle().removeObserver(observer);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart(LifecycleOwner lifecycleOwner) {
        this.registry.l(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop(LifecycleOwner lifecycleOwner) {
        this.registry.m(lifecycleOwner);
    }
}
