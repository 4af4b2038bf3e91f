package app.encoder;

import android.view.Surface;

/** Encoder input fed through a Surface (the camera draws into it) rather than through buffers. */
public final class SurfaceInput {
    public Surface surface;
}
