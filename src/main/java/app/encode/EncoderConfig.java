package app.encode;

/** The video encoder config resolved from a recorder's settings. */
public final class EncoderConfig {
    public final Object settings;

    public EncoderConfig(Object settings) {
        this.settings = settings;
    }
}
