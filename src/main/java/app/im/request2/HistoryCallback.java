package app.im.request2;

/**
 * History callback bound to the view model that asked for the page. The interface it implements,
 * callback.HistoryCallback, has the same simple name, so it is named in full.
 */
public final class HistoryCallback implements callback.HistoryCallback {
    public final MessageViewModel owner;

    public HistoryCallback(MessageViewModel messageViewModel) {
        this.owner = messageViewModel;
    }
}
