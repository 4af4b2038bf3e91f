package callback;

/**
 * Takes a page of history messages from MessageService.getHistoryMessageList. The chat view model's
 * HistoryCallback is the one kind there is: the service posts the page to its owner as a ListEvent.
 */
public interface HistoryCallback {
}
