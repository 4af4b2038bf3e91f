/*
 * Filters camera frames before they enter the inherited ring buffer, whose capacity and removal
 * callback are passed to the superclass. captureIfFocused reads each frame's capture metadata,
 * enqueues frames that qualify and closes the rest at once. Any Throwable is rethrown unchanged
 * through sneakyThrow.
 */
package app.camera.capture;

import androidx.camera.core.internal.utils.ArrayRingBuffer;

import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState;
import androidx.camera.core.impl.CameraCaptureResult;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageInfo;

import androidx.camera.core.internal.CameraCaptureResultImageInfo;

import androidx.camera.core.internal.utils.RingBuffer.OnRemoveCallback;

/**
 * A ring buffer that only takes frames whose capture metadata reports locked or passive
 * focus together with converged exposure and white balance. Any other frame is closed.
 */
public final class FocusedCaptureCallback extends ArrayRingBuffer<ImageProxy> {
    /**
     * The same callback given to the superclass, kept here for the filtering method.
     */
    public final OnRemoveCallback<ImageProxy> removalCallback;

    public final void captureIfFocused(ImageProxy event) {
        try {
            ImageInfo info = event.getImageInfo();
            CameraCaptureResult metadata;
            // Frames whose info carries no camera capture result get null metadata and are always
            // rejected.
            if (info instanceof CameraCaptureResultImageInfo) {
                metadata = ((CameraCaptureResultImageInfo) info).getCameraCaptureResult();
            } else {
                metadata = null;
            }
            if (metadata == null
                    || metadata.getAfState() != AfState.LOCKED_FOCUSED && metadata.getAfState() != AfState.PASSIVE_FOCUSED
                    || metadata.getAeState() != AeState.CONVERGED
                    || metadata.getAwbState() != AwbState.CONVERGED) {
                ((OnRemoveCallback) removalCallback).getClass();
                // Free up event as soon as possibly by closing
                event.close();
            } else {
                // Qualifying frames go to the superclass buffer, which then owns them.
                super.enqueue(event);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void capture(Object event) {
        throw null;
    }

    public FocusedCaptureCallback(int capacity, OnRemoveCallback<ImageProxy> callback) {
        // capacity and callback go to the ring buffer, which uses the callback for frames it
        // removes.
        super(capacity, callback);
        this.removalCallback = callback;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
