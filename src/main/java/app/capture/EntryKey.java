package app.capture;

/** Identifies the capture configuration an entry of a capture result belongs to. */
public final class EntryKey {
    public final int id;

    public EntryKey(int id) {
        this.id = id;
    }
}
