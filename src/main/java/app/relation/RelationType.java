package app.relation;

/** Kind of a relation entry in the conversation list: the friend relation. */
public enum RelationType {
    FRIEND
}
