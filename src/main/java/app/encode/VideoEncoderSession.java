package app.encode;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One video encoder configured for one surface request. The state is the ordinal of: 0 not
 * initialized, 1 initializing, 2 pending release, 3 ready, 4 released.
 */
public final class VideoEncoderSession {
    /** Makes the encoders this session configures. */
    public final Object encoderFactory;
    /** Runs the session's steps one at a time. */
    public final Executor sequentialExecutor;
    public final Executor executor;
    public int state;
    public SurfaceRequest surfaceRequest;
    /** The encoder's input surface while the session owns it. */
    public Surface surface;
    public int surfaceId;
    /** Surfaces handed out by this session, by id. */
    public final Map<Integer, Surface> surfaceRegistry = new HashMap<>();
    public ListenableFuture readyFuture;
    public ListenableFuture releasedFuture;
    public CallbackToFutureAdapter.Completer readyCompleter;
    public CallbackToFutureAdapter.Completer releasedCompleter;

    public VideoEncoderSession(Object encoderFactory, Executor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }

    /** Releases the session: it becomes released and its released future completes. */
    public void close() {
        this.state = 4;
        CallbackToFutureAdapter.Completer completer = this.releasedCompleter;
        if (completer != null) {
            this.releasedCompleter = null;
            completer.set(null);
        }
    }

    @Override
    public String toString() {
        return "VideoEncoderSession@" + Integer.toHexString(hashCode()) + " state=" + this.state;
    }
}
