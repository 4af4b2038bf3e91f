package app.callback;

import app.camera.capture2.SurfaceConfig;

/**
 * A capture callback that may be switched off; while disabled its events take the other path.
 * As the processor of two camera inputs it draws them through its renderer (surfaceConfig).
 */
public final class CaptureCallbackWrapperAlt {
    public volatile boolean enabled = true;
    public final SurfaceConfig surfaceConfig = new SurfaceConfig();
}
