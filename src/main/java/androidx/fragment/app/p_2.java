package androidx.fragment.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A transition effect of a container: the operations (c) whose views the container gets once their
 * effects have run, the entering shared-element views (n) and whether it is a pop (o).
 */
public final class p_2 {
    public final List<q_2> c = new ArrayList<>();
    /** The shared-element views of the last entering fragment, by transition name. */
    public final Map n = new LinkedHashMap();
    /** Whether the operations pop the back stack. */
    public boolean o;
}
