package app.camera.capture2;

import android.view.Surface;

import androidx.camera.core.DynamicRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The GL renderer of a surface processor: set up on its GL thread, it owns the external texture
 * that camera frames arrive in and the output surfaces it draws them into.
 */
public final class SurfaceConfig {
    public boolean initialized;
    public Thread glThread;
    public int textureId;
    /** Frames arrive as YUV (10-bit HDR with the camera's transform) rather than RGB. */
    public boolean yuvInput;
    public final List outputSurfaces = new ArrayList();

    private static final AtomicInteger TEXTURE_NAMES = new AtomicInteger(0);

    /** The dynamic range frames are rendered in, and the shaders given per input format. */
    public DynamicRange dynamicRange;
    public Map shaderOverrides;

    /**
     * Sets the renderer up on the calling thread, which becomes its GL thread, and names the
     * external texture that frames arrive in. It can be set up once.
     */
    public void configure(DynamicRange dynamicRange, Map shaderOverrides) {
        app.opengl.GlUtils.checkInitialized(initialized, false);
        this.dynamicRange = dynamicRange;
        this.shaderOverrides = shaderOverrides;
        this.textureId = TEXTURE_NAMES.incrementAndGet();
        this.glThread = Thread.currentThread();
        this.initialized = true;
    }

    public void addOutputSurface(Surface surface) {
        if (!outputSurfaces.contains(surface)) {
            outputSurfaces.add(surface);
        }
    }

    public void removeOutputSurface(Surface surface) {
        outputSurfaces.remove(surface);
    }
}
