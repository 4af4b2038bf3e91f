package w4;

/** The analytics settings of one application id: a tells whether implicitly logged events may be sent. */
public final class x_2 {
    public final boolean a;

    public x_2(boolean a) {
        this.a = a;
    }
}
