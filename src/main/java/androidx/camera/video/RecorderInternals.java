package androidx.camera.video;

/**
 * The Recorder state that its encodings-end callback reads, and the VideoEncoderSession step that
 * its configure-failure callback takes, are package-private here; this exposes them to those
 * callbacks in another package.
 */
public final class RecorderInternals {

    private RecorderInternals() {
    }

    /** Whether a recording is in progress. */
    public static boolean hasInProgressRecording(Recorder recorder) {
        return recorder.mInProgressRecording != null;
    }

    /** Whether the recording in progress is persistent (it outlives a rebinding of the use case). */
    public static boolean isInProgressRecordingPersistent(Recorder recorder) {
        return recorder.mInProgressRecording.isPersistent();
    }

    /** Whether the muxer has been set up, i.e. some data was written. */
    public static boolean hasMuxer(Recorder recorder) {
        return recorder.mMuxer != null;
    }

    /** The error the recording was stopped with (an error code of VideoRecordEvent.Finalize). */
    public static int recordingStopError(Recorder recorder) {
        return recorder.mRecordingStopError;
    }

    /** The cause of the error the recording was stopped with, or null. */
    public static Throwable recordingStopErrorCause(Recorder recorder) {
        return recorder.mRecordingStopErrorCause;
    }

    /** Ends the recording in progress with error (an error code of VideoRecordEvent.Finalize). */
    public static void finalizeInProgressRecording(Recorder recorder, int error, Throwable cause) {
        recorder.finalizeInProgressRecording(error, cause);
    }

    /** Releases the video encoder session (a VideoEncoderSession) at once. */
    public static void terminateNow(Object videoEncoderSession) {
        // The app's recorder (app.encode) configures its own sessions; those are closed.
        if (videoEncoderSession instanceof app.encode.VideoEncoderSession) {
            ((app.encode.VideoEncoderSession) videoEncoderSession).close();
            return;
        }
        ((VideoEncoderSession) videoEncoderSession).terminateNow();
    }
}
