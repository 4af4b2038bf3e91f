package app.camera.capture2;

import android.view.Surface;

import app.camera.core.UseCaseConfig;
import app.util.Consumer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An output surface handed to a surface processor. The processor takes the surface with the
 * listener (kept in eventListener) to tell, as a ResultWrapper on its executor, when the output
 * asks to be closed; close() lets go of that listener.
 */
public final class SurfaceProducer implements UseCaseConfig {
    public final Surface surface;
    public final AtomicReference eventListener = new AtomicReference();
    public Executor executor;

    public SurfaceProducer(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface(Executor executor, Consumer listener) {
        this.executor = executor;
        this.eventListener.set(listener);
        return surface;
    }

    public void close() {
        eventListener.set(null);
    }
}
