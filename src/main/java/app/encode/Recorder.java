package app.encode;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;

import app.camera.DispatchTask;
import app.dispatch2.SdkDispatcher;
import app.state.SurfaceValue;

import java.util.concurrent.Executor;

/**
 * The video recorder: it takes the camera's surface requests and keeps one VideoEncoderSession
 * for the current one. Its steps run one at a time on sequentialExecutor.
 */
public final class Recorder {
    public final Executor sequentialExecutor;
    public final Executor executor;
    /** Makes the video encoders. */
    public final SdkDispatcher dispatcher;
    /** The settings the encoder config is resolved from. */
    public Object encoderSettings;
    /** The current media spec value handed to each configured session. */
    public SurfaceValue surfaceValue = new SurfaceValue(null);
    public SurfaceRequest surfaceRequest;
    public Timebase surfaceCallback;
    public VideoEncoderSession encoderSession;
    /** The encoder made by the last configured session, or the error that setting it up gave. */
    public Object videoEncoder;
    public Throwable setupError;
    public boolean recordingInProgress;
    public boolean recordingPersistent;

    public Recorder(SdkDispatcher dispatcher, Executor sequentialExecutor, Executor executor) {
        this.dispatcher = dispatcher;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
        this.encoderSession = new VideoEncoderSession(dispatcher, sequentialExecutor, executor);
    }

    /** The encoder config for the settings. */
    public static Object resolveConfig(Object settings) {
        return new EncoderConfig(settings);
    }

    /** A recording is running that outlives a rebinding of the camera. */
    public boolean isPersistentRecordingInProgress() {
        return this.recordingInProgress && this.recordingPersistent;
    }

    /**
     * Configures an encoder session for the request on the sequential executor (DispatchTask kind
     * 10), or at once when immediate is false and the caller already runs there.
     */
    public void configureSurface(SurfaceRequest request, Timebase timebase, boolean immediate) {
        DispatchTask task = new DispatchTask(new RecorderCallback(this), request, timebase, 10);
        if (immediate) {
            this.sequentialExecutor.execute(task);
        } else {
            task.run();
        }
    }
}
