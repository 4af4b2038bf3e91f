package primary;

/** Owner of a task executor that is set before its first event; until then it has none. */
public final class ExecutorOwnerA {
    public static final int id = 0;
}
