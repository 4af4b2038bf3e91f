package relation;

/** Two references a dispatched task lets go of (clears) once it has run. */
public final class RelationFragment {
    public Object first;
    public Object second;
}
