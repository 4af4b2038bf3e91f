package app.callbacks;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import com.sysaro.person.page.StreamerRecordVideoActivity;

import java.io.File;

/**
 * Listener of a CameraX recording, chosen by kind: kind 5 hands each event of the signing video
 * recording, with the file it records to, to the recording page.
 */
public final class SurfaceSupplier implements Consumer<VideoRecordEvent> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SurfaceSupplier(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void accept(VideoRecordEvent event) {
        switch (kind) {
            default:
                StreamerRecordVideoActivity.onRecordEvent((StreamerRecordVideoActivity) target, (File) payload, event);
                break;
        }
    }
}
