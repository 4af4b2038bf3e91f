package live.room.ui;

/**
 * An event for the room's user list, queued on UserListHolder.pendingUpdates and turned into a
 * UserListUpdate by UserUpdateContinuation: a snapshot request (CurrentAudienceRequest) or one
 * user's join or leave (UserUpdateEvent).
 */
public abstract class LiveEvent {
}
