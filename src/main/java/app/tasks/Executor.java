package app.tasks;

import android.view.Surface;

import app.camera.capture2.CaptureCallbackWrapper;
import app.camera.capture2.SurfaceProducer;
import app.util.Consumer;

/**
 * A listener given to a surface processor's parts; kind selects what it does.
 * Kind 1: an output asked to be closed, so the processor closes it and stops drawing into it.
 */
public final class Executor implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public Executor(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
            default: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) first;
                SurfaceProducer producer = (SurfaceProducer) second;
                producer.close();
                Surface removed = (Surface) wrapper.outputSurfaces.remove(producer);
                if (removed != null) {
                    wrapper.surfaceConfig.removeOutputSurface(removed);
                }
            }
        }
    }
}
