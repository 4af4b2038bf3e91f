package app.task.factory;

import app.model.RenderInputData;
import app.model.TextureInput;
import app.model.TextureSize;
import app.render.CardDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The beauty render kit, one per process: it renders camera frames and owns the bridge that
 * beauty parameters are posted to. The FaceUnity renderer is a device-side SDK that is not run
 * here, so a frame's texture is passed on as the output of the pass.
 */
public final class FuRenderEngine {
    private static volatile FuRenderEngine instance;

    /** Held while a frame is prepared and rendered. */
    public final Object lock = new Object();
    /** The id of the thread that rendered last. */
    public long threadId;
    /** The parameter bridge (TaskFactory kind 6). */
    public final Lazy paramHolder = LazyKt.lazy(TaskFactory.KIND_6);
    /** The kit's cache (TaskFactory kind 3). */
    public final Lazy cacheLazy = LazyKt.lazy(TaskFactory.KIND_3);
    /** The input of the frame being rendered. */
    public RenderInputData input;

    public static FuRenderEngine getInstance() {
        if (instance == null) {
            synchronized (FuRenderEngine.class) {
                if (instance == null) {
                    instance = new FuRenderEngine();
                }
            }
        }
        return instance;
    }

    /** Takes the frame's size, texture and orientation settings for the next render. */
    public void prepare(RenderInputData input) {
        this.input = input;
    }

    /** Renders the frame; with no input texture nothing is drawn and the output holds none. */
    public CardDelegate render(RenderInputData input, int flags) {
        TextureInput texture = input.texture;
        if (texture == null) {
            return new CardDelegate(null);
        }
        return new CardDelegate(new TextureSize(texture.texId, input.width, input.height));
    }
}
