/*
 * Abstracts Engine creation so callers can use either ContextFactory or PlainFactory
 * interchangeably.
 */
package app.encode;

import app.input.InputSource;
import app.runtime.Engine;
import app.runtime.EngineConfig;
import app.runtime.EngineException;

public interface Factory {

    Engine create(EngineConfig config, InputSource chars) throws EngineException;
}
