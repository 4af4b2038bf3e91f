package app.ui.base;

/**
 * Marks a dialog fragment that stays open when a live room dismisses every showing dialog
 * (RoomLifecycleObserver.dismissDialogs).
 */
public interface NoDismissFragment {
}
