package app.runtime;

import android.content.Context;

import app.input.InputSource;

/** An engine over a character source, built from a config; the context may be null. */
public class Engine {
    public final EngineConfig config;
    public final InputSource input;
    public final Context context;

    public Engine(EngineConfig config, InputSource input, Context context) {
        this.config = config;
        this.input = input;
        this.context = context;
    }
}
