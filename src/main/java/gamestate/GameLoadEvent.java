package gamestate;

import events.PermissionResult;

/**
 * The in-room game's page reports it has loaded (GameJsBridge.gameLoaded): the game screen drops
 * its loading state. One of the game screen's states (GameFragment observes them).
 */
public final class GameLoadEvent extends PermissionResult {
    public static final GameLoadEvent INSTANCE = new GameLoadEvent();

    private GameLoadEvent() {
    }
}
