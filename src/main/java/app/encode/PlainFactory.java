/*
 * Implements Factory by building each Engine from the given config and input with no Android
 * Context, and keeps the supplied Host in a public field.
 */
package app.encode;

import app.input.InputSource;
import app.runtime.Engine;
import app.runtime.EngineConfig;
import app.runtime.EngineException;

public final class PlainFactory implements Factory {

    public final Host delegate;

    public PlainFactory(Host delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Engine create(EngineConfig config, InputSource chars) throws EngineException {
        // Passes null where ContextFactory passes its stored Context.
        return new Engine(config, chars, null);
    }
}
