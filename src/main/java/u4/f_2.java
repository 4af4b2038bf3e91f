package u4;

import java.util.HashSet;

/** Click tracking for suggested events: e holds the ids of the views a click listener was attached to. */
public final class f_2 {
    public static final HashSet<Integer> e = new HashSet<>();

    private f_2() {
    }
}
