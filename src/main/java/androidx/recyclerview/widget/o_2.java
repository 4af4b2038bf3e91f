package androidx.recyclerview.widget;

/**
 * DiffUtil's diagonal, as the shrunk library names it: c matching items from old position a and
 * new position b.
 */
public final class o_2 {
    public final int a;
    public final int b;
    public final int c;

    public o_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
