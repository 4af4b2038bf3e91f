package app.encode;

import android.media.MediaCodec;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.capture2.DispatchingConsumer;
import app.state.SurfaceValue;

/**
 * Configures a session's encoder input for a surface request: an input surface is made, handed to
 * the request (DispatchingConsumer kind 3 closes the session when the camera lets it go), and the
 * session becomes ready.
 */
public final class ConfigureResolver implements CallbackToFutureAdapter.Resolver {
    public final VideoEncoderSession session;
    public final SurfaceRequest request;
    public final Timebase timebase;
    public final SurfaceValue mediaSpec;
    public final EncoderConfig config;

    public ConfigureResolver(VideoEncoderSession session, SurfaceRequest request, Timebase timebase, SurfaceValue mediaSpec, EncoderConfig config) {
        this.session = session;
        this.request = request;
        this.timebase = timebase;
        this.mediaSpec = mediaSpec;
        this.config = config;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        VideoEncoderSession target = this.session;
        try {
            Surface surface = MediaCodec.createPersistentInputSurface();
            target.surface = surface;
            target.surfaceId = System.identityHashCode(surface);
            target.surfaceRegistry.put(target.surfaceId, surface);
            this.request.provideSurface(surface, target.sequentialExecutor, new DispatchingConsumer(target, 3));
            target.state = 3;
            if (target.readyCompleter != null) {
                target.readyCompleter.set(null);
            }
            completer.set(target);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
        return "ConfigureVideoEncoderFuture " + target;
    }
}
