package loader;

import com.bumptech.glide.e_2;

/** What a load runs against: the engine that loads a target's models (see LoadRequest). */
public final class LoaderContext {
    public final e_2 engine;

    public LoaderContext(e_2 engine) {
        this.engine = engine;
    }
}
