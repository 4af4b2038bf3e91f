package engine;

import command.StopCommand;

/**
 * A connected client of a sign-in engine. Its controller takes commands; a StopCommand ends the
 * session.
 */
public final class EngineClient {
    private final Controller controller = new Controller();
    private volatile boolean running = true;

    public final Controller getController() {
        return this.controller;
    }

    public final class Controller {
        public final void send(StopCommand command) {
            EngineClient.this.running = false;
        }
    }
}
