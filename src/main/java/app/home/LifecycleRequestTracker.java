package app.home;

import A.l_2;
import A.n0_2;
import A.r_2;

import G.f_2;
import G.h_2;

import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class LifecycleRequestTracker implements LifecycleObserver, l_2 {
    public final h_2 manager;
    public final Object lock = new Object();
    public final LifecycleOwner owner;
    public boolean stopped;

    public LifecycleRequestTracker(LifecycleOwner owner, h_2 manager) {
        this.owner = owner;
        this.manager = manager;
        // Brings the manager in line with the owner's current state (d() if STARTED or later, v()
        // otherwise) before this observer registers.
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            manager.d();
        } else {
            manager.v();
        }
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final r_2 a() {
        return this.manager.q;
    }

    public void addAll(Collection<n0_2> collection) throws f_2 {
        synchronized (this.lock) {
            this.manager.c(collection);
        }
    }

    /**
     * Requires manager.A() to return an ArrayList, or the cast throws ClassCastException.
     * onDestroy has the same requirement.
     */
    public void clearRequests() {
        synchronized (this.lock) {
            this.manager.E((ArrayList) this.manager.A());
        }
    }

    public boolean containsRequest(n0_2 request) {
        boolean contains;
        synchronized (this.lock) {
            contains = this.manager.A().contains(request);
        }
        return contains;
    }

    public LifecycleOwner getOwner() {
        LifecycleOwner result;
        synchronized (this.lock) {
            result = this.owner;
        }
        return result;
    }

    /**
     * The result is a read-only view of the manager's list, not a copy. Later changes show through
     * it after the lock is released.
     */
    public List<n0_2> getRequests() {
        List<n0_2> unmodifiableList;
        synchronized (this.lock) {
            unmodifiableList = Collections.unmodifiableList(
                this.manager.A()
            );
        }
        return unmodifiableList;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            this.manager.E((ArrayList) this.manager.A());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner lifecycleOwner) {
        // Applied only on API 24 and above, and without taking the lock.
        if (Build.VERSION.SDK_INT >= 24) {
            this.manager.a.b(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner lifecycleOwner) {
        if (Build.VERSION.SDK_INT >= 24) {
            this.manager.a.b(true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            // While pause() is in effect, start and stop events leave the manager untouched.
            if (!this.stopped) {
                this.manager.d();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.manager.v();
            }
        }
    }

    public void pause() {
        synchronized (this.lock) {
            if (!this.stopped) {
                // onStop runs before stopped is set; otherwise its own check would skip v().
                onStop(this.owner);
                this.stopped = true;
            }
        }
    }

    public void resume() {
        synchronized (this.lock) {
            if (this.stopped) {
                // stopped is cleared first so onStart's check lets d() run. onStart is called only
                // if the owner is already STARTED.
                this.stopped = false;
                if (
                    this.owner.getLifecycle().getCurrentState().isAtLeast(
                        Lifecycle.State.STARTED
                    )
                ) {
                    onStart(this.owner);
                }
            }
        }
    }
}
