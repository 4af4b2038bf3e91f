package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/** The operations (c) whose views a container gets once their effects have run. */
public final class p_2 {
    public final List<q_2> c = new ArrayList<>();
}
