package androidx.recyclerview.widget;

/**
 * DiffUtil's snake of the Myers diff, as the shrunk library names it: from (a, b) to (c, d) in
 * old and new list positions; e is true when found by the backward pass.
 */
public final class r_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public boolean e;

    /** The length of the diagonal (matching) part. */
    public final int a() {
        return Math.min(this.c - this.a, this.d - this.b);
    }
}
