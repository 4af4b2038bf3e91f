package app.camera;

import java.util.HashSet;
import java.util.Set;

/**
 * The ResultListeners of a camera session. Each capture result goes to all of them, and those
 * that answer true are dropped after the pass.
 */
public final class ResultListenerSet {
    /** The mode results are delivered in: one pass per result, in no fixed order. */
    public static final int DEFAULT_MODE = 0;

    public final Set listeners = new HashSet();
}
