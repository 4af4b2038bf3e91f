package capture;

/**
 * A capture session. A controller keeps its current one; a rebuild for a session that is no
 * longer current is skipped (compared by identity).
 */
public interface CaptureSession {
}
