package gamebridge;

/**
 * The companion object of GameJsBridge, kept as its Companion field; the bridge's shared values
 * (its language map) live on the bridge itself, so this holds no state.
 */
public final class GameJsBridgeCompanion {
}
