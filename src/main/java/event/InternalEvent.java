package event;

/** Base of the events the app posts to itself about finished actions (e.g. FollowUserSuccess). */
public abstract class InternalEvent {
}
