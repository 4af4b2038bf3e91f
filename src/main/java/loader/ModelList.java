package loader;

import java.util.ArrayList;
import java.util.List;

/** The models of one load, handed to the engine as a list of their own. */
public final class ModelList {
    private final List models;

    public ModelList(List models) {
        this.models = models;
    }

    /** A copy, so the engine may keep it while this list changes. */
    public final List toList() {
        return new ArrayList(this.models);
    }
}
