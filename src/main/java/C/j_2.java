package C;

import androidx.lifecycle.LifecycleOwner;

import app.home.LifecycleRequestTracker;
import app.home.LifecycleSubscriptionCleaner;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Set;

import P.a_2;

/**
 * Camera repository: the cameras by key (b), and for each lifecycle observer the keys of the
 * cameras bound under its owner (c). Only the most recently started owner keeps its cameras
 * running; the others are paused until it stops. Everything runs under the lock a.
 */
public final class j_2 {
    public final Object a = new Object();
    public final HashMap<a_2, LifecycleRequestTracker> b = new HashMap<>();
    public final HashMap<LifecycleSubscriptionCleaner, Set<a_2>> c = new HashMap<>();
    /** Started owners with bound cameras, the active one first. */
    public final ArrayDeque<LifecycleOwner> d = new ArrayDeque<>();

    /** The observer registered for owner, or null. */
    public final LifecycleSubscriptionCleaner h(LifecycleOwner owner) {
        synchronized (this.a) {
            for (LifecycleSubscriptionCleaner observer : this.c.keySet()) {
                if (owner.equals(observer.owner)) {
                    return observer;
                }
            }
            return null;
        }
    }

    /** Makes owner the active one: the previous active owner's cameras pause, owner's resume. */
    public final void l(LifecycleOwner owner) {
        synchronized (this.a) {
            if (!hasBoundRequests(owner)) {
                return;
            }
            if (this.d.isEmpty()) {
                this.d.push(owner);
            } else {
                LifecycleOwner current = this.d.peek();
                if (!owner.equals(current)) {
                    setPaused(current, true);
                    this.d.remove(owner);
                    this.d.push(owner);
                }
            }
            setPaused(owner, false);
        }
    }

    /** Pauses owner's cameras and hands the active place back to the owner started before it. */
    public final void m(LifecycleOwner owner) {
        synchronized (this.a) {
            this.d.remove(owner);
            setPaused(owner, true);
            if (!this.d.isEmpty()) {
                setPaused(this.d.peek(), false);
            }
        }
    }

    private boolean hasBoundRequests(LifecycleOwner owner) {
        LifecycleSubscriptionCleaner observer = h(owner);
        if (observer == null) {
            return false;
        }
        for (a_2 key : this.c.get(observer)) {
            LifecycleRequestTracker camera = this.b.get(key);
            if (camera != null && !camera.getRequests().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void setPaused(LifecycleOwner owner, boolean paused) {
        LifecycleSubscriptionCleaner observer = h(owner);
        if (observer == null) {
            return;
        }
        for (a_2 key : this.c.get(observer)) {
            LifecycleRequestTracker camera = this.b.get(key);
            if (camera == null) {
                continue;
            }
            if (paused) {
                camera.pause();
            } else {
                camera.resume();
            }
        }
    }
}
