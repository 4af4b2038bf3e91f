package observer;

/**
 * A screen bound through IMObserverService.bindConversationChange. The conversation list itself
 * comes from ConversationService.getConversations (LiveData), so the service keeps these only in
 * its list of bound observers.
 */
public interface ConversationChangeObserver {
}
