package app.launch;

/** Order of the queued in-app dialogs: a higher level is shown first. */
public enum DialogPriority {
    DEFAULT(0),
    HIGH(1),
    MAX(2);

    public final int level;

    DialogPriority(int level) {
        this.level = level;
    }
}
