/*
 * Implements Factory by building each Engine with the Android Context given at construction, so
 * all engines this factory creates share that Context.
 */
package app.encode;

import android.content.Context;

import app.input.InputSource;
import app.runtime.Engine;
import app.runtime.EngineConfig;
import app.runtime.EngineException;

public final class ContextFactory implements Factory {

    public final Host delegate;
    public final Context context;

    public ContextFactory(Host delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final Engine create(EngineConfig config, InputSource chars) throws EngineException {
        return new Engine(config, chars, context);
    }
}
