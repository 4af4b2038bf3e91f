package app.camera.capture;

import buffer.RingBuffer;

import capture.CaptureMetadata;
import capture.ExposureState;
import capture.FocusState;
import capture.WhiteBalanceState;

import androidx.camera.core.ImageProxy;
import core.FrameInfo;

import imageinfo.MetadataFrameInfo;

import support.RemovalCallback;

/**
 * A ring buffer that only takes frames whose capture metadata reports locked or passive
 * focus together with converged exposure and white balance. Any other frame is closed.
 */
public final class FocusedCaptureCallback extends RingBuffer {

    /**
     * Frames pass only with focus LOCKED_FOCUSED or PASSIVE_FOCUSED and both exposure and white
     * balance CONVERGED. A rejected frame is closed here rather than stored, so the caller hands
     * over the frame either way.
     */
    public final void captureIfFocused(ImageProxy event) {
        try {
            FrameInfo info = event.getImageInfo();
            CaptureMetadata metadata;
            if (info instanceof MetadataFrameInfo) {
                metadata = ((MetadataFrameInfo) info).metadata;
            } else {
                metadata = null;
            }
            if (metadata.getFocusState() != FocusState.LOCKED_FOCUSED && metadata.getFocusState() != FocusState.PASSIVE_FOCUSED
                    || metadata.getExposureState() != ExposureState.CONVERGED
                    || metadata.getWhiteBalanceState() != WhiteBalanceState.CONVERGED) {
                ((RemovalCallback) removalCallback).getClass();
                // Free up event as soon as possibly by closing
                event.close();
            } else {
                super.capture(event);
            }
        } catch (Throwable thrown) {
            // Any Throwable from closing or capturing, checked ones included, is rethrown as is
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void capture(Object event) {
        throw null;
    }

    public FocusedCaptureCallback(int capacity, RemovalCallback callback) {
        super(capacity, callback);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
