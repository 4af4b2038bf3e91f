package app.camera.capture2;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A capture callback that may be switched off; while disabled its events take the other path.
 * As a surface processor it takes the camera's input surfaces (surfaceRequestCount counts them),
 * draws each frame through its renderer (surfaceConfig) into the output surfaces, kept per output,
 * and holds the snapshots asked for until a frame comes. Its work runs on executor and handler.
 */
public final class CaptureCallbackWrapper implements SurfaceTexture.OnFrameAvailableListener {
    public volatile boolean enabled = true;
    public Executor executor;
    public Handler handler;
    public final SurfaceConfig surfaceConfig = new SurfaceConfig();
    public final Map outputSurfaces = new LinkedHashMap();
    public int surfaceRequestCount;
    public final List pendingSnapshots = new ArrayList();

    public CaptureCallbackWrapper() {
    }

    public CaptureCallbackWrapper(Executor executor, Handler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    /** A new camera frame: it is latched into the renderer's texture, unless switched off. */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (!enabled) {
            return;
        }
        surfaceTexture.updateTexImage();
    }
}
