package h4;

import java.util.ArrayList;

/** A batch of graph requests: c holds the items told when the whole batch is done. */
public final class H_2 {
    public final ArrayList c = new ArrayList();
}
