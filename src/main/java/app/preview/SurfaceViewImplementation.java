package app.preview;

import android.view.SurfaceView;

/** A preview shown in a SurfaceView: surfaceRequestCallback hands its surface to camera requests. */
public final class SurfaceViewImplementation {
    public final SurfaceView surfaceView;
    public final SurfaceRequestCallback surfaceRequestCallback;

    public SurfaceViewImplementation(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.surfaceRequestCallback = new SurfaceRequestCallback(this);
        surfaceView.getHolder().addCallback(this.surfaceRequestCallback);
    }
}
