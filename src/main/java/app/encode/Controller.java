package app.encode;

import capture.CaptureSession;

/** Owns the current capture session and the capture built for it. */
public interface Controller {
    CaptureSession session();

    Object getCapture();

    void setCapture(Object capture);

    /** Applies the current capture after it was rebuilt. */
    void refresh();
}
