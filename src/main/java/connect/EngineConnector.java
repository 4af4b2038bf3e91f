package connect;

import engine.EngineClient;

/**
 * Holds the engine client of a sign-in connection while one is connected; null otherwise.
 * LifecycleCallback2 (kind 2) stops the client when the owner is destroyed.
 */
public class EngineConnector {
    public EngineClient client;
}
