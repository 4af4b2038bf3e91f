package factory;

import capture.CaptureSession;

/** Builds the capture for a session; the flag asks for a fresh one. */
public interface CaptureFactory {
    Object create(CaptureSession session, boolean fresh);
}
