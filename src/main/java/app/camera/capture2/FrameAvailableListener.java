package app.camera.capture2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Told when the camera is done with an input surface that a surface processor provided: the
 * processor stops listening to it, releases its texture and surface, and counts one input less.
 */
public final class FrameAvailableListener implements Consumer<SurfaceRequest.Result> {
    public final CaptureCallbackWrapper wrapper;
    public final SurfaceRequest surfaceRequest;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public FrameAvailableListener(CaptureCallbackWrapper wrapper, SurfaceRequest surfaceRequest, SurfaceTexture surfaceTexture, Surface surface) {
        this.wrapper = wrapper;
        this.surfaceRequest = surfaceRequest;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        surfaceRequest.clearTransformationInfoListener();
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        wrapper.surfaceRequestCount--;
    }
}
