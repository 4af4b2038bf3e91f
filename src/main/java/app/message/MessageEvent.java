package app.message;

/**
 * A request handed to the live message view model (LevelInfoEvent, LevelTaskEvent); each kind
 * starts its own load.
 */
public abstract class MessageEvent {
}
