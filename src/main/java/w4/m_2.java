package w4;

/** The analytics SDK's logger (its one instance is E_2.b). */
public final class m_2 {
}
