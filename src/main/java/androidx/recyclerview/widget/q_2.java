package androidx.recyclerview.widget;

/**
 * DiffUtil's range of the Myers diff, as the shrunk library names it: old list positions a to b
 * and new list positions c to d.
 */
public final class q_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    /** The new list's size in the range. */
    public final int a() {
        return this.d - this.c;
    }

    /** The old list's size in the range. */
    public final int b() {
        return this.b - this.a;
    }
}
