package app.runtime;

/** An engine could not be built from its config and input. */
public class EngineException extends Exception {
    public EngineException(String message) {
        super(message);
    }
}
