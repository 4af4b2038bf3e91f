package gamestate;

/** The in-room game's page reports it has loaded (GameJsBridge.gameLoaded). */
public final class GameLoadEvent {
    public static final GameLoadEvent INSTANCE = new GameLoadEvent();

    private GameLoadEvent() {
    }
}
