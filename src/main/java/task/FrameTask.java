package task;

import app.beauty.sdk.FilterManager;
import app.model.RenderInputData;
import app.render.CardDelegate;

import java.util.concurrent.Callable;

/**
 * A task that runs on the render thread; kind selects what it does.
 * Kind 2 renders one frame through the filter manager and gives the id of the output texture,
 * or null when the pass drew nothing.
 */
public final class FrameTask implements Callable<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public FrameTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
            default: {
                CardDelegate output = ((FilterManager) first).processFrame((RenderInputData) second);
                if (output == null || output.texture == null) {
                    return null;
                }
                return output.texture.texId;
            }
        }
    }
}
