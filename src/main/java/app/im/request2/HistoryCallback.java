package app.im.request2;

import app.im.callback.HistoryListCallback;

/**
 * History callback bound to the view model that asked for the page.
 */
public final class HistoryCallback implements HistoryListCallback {
    public final MessageViewModel owner;

    public HistoryCallback(MessageViewModel messageViewModel) {
        this.owner = messageViewModel;
    }
}
