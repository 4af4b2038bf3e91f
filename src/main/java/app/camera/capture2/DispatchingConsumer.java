/*
 * Packs four different single-argument callbacks into one Consumer class, picked by type and
 * applied to a captured target. Type 0 turns a frame rotation into per-listener relative rotations
 * and posts each to the main thread. Type 1 stores a Uri on a CaptureRecord, and type 2 copies a
 * QualitySelector into a QualityConfig. Any other type handles a surface-release result for a
 * VideoEncoderSession. The target and the argument are cast without checks, so a mismatched pair
 * throws ClassCastException.
 */
package app.camera.capture2;

import androidx.camera.core.Logger;
import app.encode.CaptureRecord;
import app.encode.QualityConfig;
import app.encode.VideoEncoderSession;

import core.FrameSnapshot;
import androidx.camera.core.SurfaceRequest;

import orientation.OrientationKey;


import androidx.camera.core.impl.utils.TransformUtils;

import android.net.Uri;
import android.view.Surface;

import androidx.camera.video.QualitySelector;

import java.util.Map;
import java.util.Set;
import androidx.camera.core.impl.utils.Threads;

public final class DispatchingConsumer implements androidx.core.util.Consumer {
    public final Object target;
    // Selects which action accept() performs on the target.
    public final int type;

    public DispatchingConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            default:
                VideoEncoderSession videoEncoderSession = (VideoEncoderSession) this.target;
                SurfaceRequest.Result surfaceSignal = (SurfaceRequest.Result) obj;
                Logger.d("VideoEncoderSession", "Surface can be closed: " + surfaceSignal.getSurface().hashCode());
                Surface surface = videoEncoderSession.surface;
                Surface surface2 = surfaceSignal.getSurface();
                // Only the surface the session currently holds clears the field, drops the
                // registry entry under surfaceId and closes the session.
                if (surface2 == surface) {
                    videoEncoderSession.surface = null;
                    videoEncoderSession.surfaceRegistry.remove(videoEncoderSession.surfaceId);
                    videoEncoderSession.close();
                    return;
                } else {
                    // A result for a surface other than the current one releases it directly,
                    // leaving the session open.
                    surface2.release();
                    return;
                }
            case 2:
                QualitySelector cardDelegate = (QualitySelector) this.target;
                QualityConfig qualityConfig = (QualityConfig) obj;
                // A null selector is rejected here at dispatch time rather than being stored.
                if (cardDelegate != null) {
                    qualityConfig.qualitySelector = cardDelegate;
                    return;
                }
                throw new NullPointerException("Null qualitySelector");
            case 1:
                ((CaptureRecord) this.target).outputUri = (Uri) obj;
                return;
            case 0:
                Map map = (Map) this.target;
                FrameSnapshot frameSnapshot = (FrameSnapshot) obj;
                // Posts the rotation relative to each key's offset to its listener.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int i = frameSnapshot.rotation - ((OrientationKey) entry.getKey()).offset;
                    // within360 folds the result into 0 to 359. For example, rotation 90 with
                    // offset 0 on a reversed key gives -90, which becomes 270.
                    int differenceInDegrees = TransformUtils.within360(((OrientationKey) entry.getKey()).reversed ? -i : i);
                    TaskListFragment taskListFragment = (TaskListFragment) entry.getValue();
                    // Each listener receives its own update task on the main thread, in map
                    // iteration order.
                    Threads.runOnMain(new TaskUpdate(taskListFragment, differenceInDegrees, -1));
                }
                return;
        }
    }
}
