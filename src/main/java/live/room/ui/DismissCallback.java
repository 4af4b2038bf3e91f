package live.room.ui;

/** Told when a panel has slid away. */
public interface DismissCallback {
    void onDismissed();
}
