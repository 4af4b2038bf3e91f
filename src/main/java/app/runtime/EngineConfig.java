package app.runtime;

/** Settings an engine is built with. */
public class EngineConfig {
}
