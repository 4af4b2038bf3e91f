package gamestate;

/** The in-room game's page asks to close the game (GameJsBridge.destroy); its web view is released. */
public final class GameDestroyEvent {
    public static final GameDestroyEvent INSTANCE = new GameDestroyEvent();

    private GameDestroyEvent() {
    }
}
