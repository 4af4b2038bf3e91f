package androidx.recyclerview.widget;

import java.util.Comparator;

/**
 * DiffUtil's order of diagonals, as the shrunk library names it: by old list position.
 */
public final class s_2 implements Comparator<o_2> {
    public static final s_2 a = new s_2();

    @Override
    public final int compare(o_2 first, o_2 second) {
        return first.a - second.a;
    }
}
