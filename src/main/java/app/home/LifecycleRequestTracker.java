/*
 * Binds a CameraUseCaseAdapter's use cases to a LifecycleOwner and exposes the adapter as a
 * Camera. Lifecycle callbacks attach use cases on start, detach them on stop, toggle
 * active-resuming mode on resume and pause, and remove them all on destroy. pause() and resume()
 * let callers suspend this tracking through the stopped flag, which makes onStart and onStop do
 * nothing until resume() clears it. After construction, use-case calls and the flag are handled
 * under lock; the camera getters and onPause/onResume take no lock.
 */
package app.home;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException;

import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class LifecycleRequestTracker implements LifecycleObserver, Camera {
    public final CameraUseCaseAdapter manager;
    /**
     * Guards the adapter's use-case list and the stopped flag against concurrent lifecycle
     * callbacks and caller methods.
     */
    public final Object lock = new Object();
    public final LifecycleOwner owner;
    /**
     * Starts false; set only by pause() and cleared only by resume().
     */
    public boolean stopped;

    public LifecycleRequestTracker(LifecycleOwner owner, CameraUseCaseAdapter manager) {
        this.owner = owner;
        this.manager = manager;
        // Brings the manager in line with the owner's current state (attachUseCases() if STARTED
        // or later, detachUseCases() otherwise) before this observer registers.
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            manager.attachUseCases();
        } else {
            manager.detachUseCases();
        }
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final CameraInfo getCameraInfo() {
        return this.manager.getCameraInfo();
    }

    @Override
    public final CameraControl getCameraControl() {
        return this.manager.getCameraControl();
    }

    @Override
    public final CameraConfig getExtendedConfig() {
        return this.manager.getExtendedConfig();
    }

    public void addAll(Collection<UseCase> collection) throws CameraException {
        synchronized (this.lock) {
            // Any CameraException from the adapter propagates to the caller; the lock is released
            // on the way out.
            this.manager.addUseCases(collection);
        }
    }

    /**
     * Requires manager.getUseCases() to return an ArrayList, or the cast throws
     * ClassCastException. onDestroy has the same requirement.
     */
    public void clearRequests() {
        synchronized (this.lock) {
            this.manager.removeUseCases((ArrayList) this.manager.getUseCases());
        }
    }

    public boolean containsRequest(UseCase request) {
        boolean contains;
        synchronized (this.lock) {
            contains = this.manager.getUseCases().contains(request);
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

    public List<UseCase> getRequests() {
        List<UseCase> unmodifiableList;
        synchronized (this.lock) {
            // Wraps the adapter's list in a read-only view without copying it; the lock covers
            // only the wrapping, not later reads through the view.
            unmodifiableList = Collections.unmodifiableList(
                this.manager.getUseCases()
            );
        }
        return unmodifiableList;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            // Removes every use case, as clearRequests does, regardless of stopped.
            this.manager.removeUseCases((ArrayList) this.manager.getUseCases());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner lifecycleOwner) {
        // Active-resuming mode is toggled only on API 24 and above; on older releases pause and
        // resume events have no effect here.
        if (Build.VERSION.SDK_INT >= 24) {
            this.manager.setActiveResumingMode(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner lifecycleOwner) {
        if (Build.VERSION.SDK_INT >= 24) {
            this.manager.setActiveResumingMode(true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            // While stopped, a STARTED event is ignored; resume() later calls onStart itself if
            // the owner is still started.
            if (!this.stopped) {
                this.manager.attachUseCases();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            // Skipping while stopped avoids a second detach, since pause() already detached.
            if (!this.stopped) {
                this.manager.detachUseCases();
            }
        }
    }

    public void pause() {
        synchronized (this.lock) {
            if (!this.stopped) {
                // onStop runs before stopped is set; otherwise its own check would skip
                // detachUseCases().
                onStop(this.owner);
                this.stopped = true;
            }
        }
    }

    public void resume() {
        synchronized (this.lock) {
            if (this.stopped) {
                // stopped is cleared first so onStart's check lets attachUseCases() run. onStart is
                // called only if the owner is already STARTED.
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
