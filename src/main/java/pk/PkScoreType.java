package pk;

/** Which PK score a score animation counts: the host's, the guest's, or the bonus (by ordinal). */
public enum PkScoreType {
    HOST,
    GUEST,
    BONUS
}
