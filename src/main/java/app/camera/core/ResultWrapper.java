package app.camera.core;

import app.camera.capture2.SurfaceProducer;

/** The event an output surface sends its processor: it asks to be closed. */
public final class ResultWrapper {
    public final SurfaceProducer surfaceProducer;

    public ResultWrapper(SurfaceProducer surfaceProducer) {
        this.surfaceProducer = surfaceProducer;
    }
}
