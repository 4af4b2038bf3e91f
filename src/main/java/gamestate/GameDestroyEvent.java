package gamestate;

import events.PermissionResult;

/**
 * The in-room game's page asks to close the game (GameJsBridge.destroy), after its web view is
 * released: the game screen closes. One of the game screen's states (GameFragment observes them).
 */
public final class GameDestroyEvent extends PermissionResult {
    public static final GameDestroyEvent INSTANCE = new GameDestroyEvent();

    private GameDestroyEvent() {
    }
}
