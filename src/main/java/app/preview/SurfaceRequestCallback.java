package app.preview;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.camera.core.SurfaceRequest;
import androidx.core.content.ContextCompat;

/**
 * Gives the surface of a SurfaceView to the pending camera request once the surface has the
 * requested size. released is set when the surface went away while nothing was pending.
 */
public final class SurfaceRequestCallback implements SurfaceHolder.Callback {
    public final SurfaceViewImplementation owner;
    public SurfaceRequest request;
    /** Run once the camera no longer uses the surface it was given. */
    public Object listener;
    public Size size;
    public Size currentSize;
    public boolean completed;
    public boolean released;

    public SurfaceRequestCallback(SurfaceViewImplementation owner) {
        this.owner = owner;
    }

    /** Drops a request that never got its surface. */
    public final void cancelPending() {
        if (this.request != null && !this.completed) {
            this.request.willNotProvideSurface();
        }
        this.request = null;
    }

    /** Provides the surface when one of the requested size is there; false when it must wait. */
    public final boolean tryComplete() {
        Surface surface = this.owner.surfaceView.getHolder().getSurface();
        if (this.completed || this.request == null || this.size == null || !this.size.equals(this.currentSize)) {
            return false;
        }
        Object done = this.listener;
        this.request.provideSurface(surface, ContextCompat.getMainExecutor(this.owner.surfaceView.getContext()), result -> {
            if (done instanceof Runnable) {
                ((Runnable) done).run();
            }
        });
        this.completed = true;
        return true;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.currentSize = new Size(width, height);
        tryComplete();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (this.completed) {
            this.request = null;
            this.completed = false;
        } else if (this.request == null) {
            this.released = true;
        }
        this.currentSize = null;
    }
}
