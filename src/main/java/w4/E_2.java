package w4;

/** Holds the analytics SDK's logger (b). */
public final class E_2 {
    public static final m_2 b = new m_2();

    private E_2() {
    }
}
