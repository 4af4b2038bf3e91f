package tasks;

/** An event for a task owner; handling it needs the owner's executor. */
public final class TaskEvent {
}
