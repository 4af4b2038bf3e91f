package androidx.recyclerview.widget;

/**
 * DiffUtil's postponed update of a move, as the shrunk library names it: a is the position in the
 * list it came from, b its current position, c true for a removal.
 */
public final class p_2 {
    public final int a;
    public int b;
    public final boolean c;

    public p_2(int a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
