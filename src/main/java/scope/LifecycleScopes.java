package scope;

/**
 * Base of the level requests that GameViewModel.handleEvent takes (LevelInfoRequest,
 * LevelTaskRequest); each request is a singleton told apart by its class.
 */
public abstract class LifecycleScopes {
}
