package sdk;

/**
 * The companion objects of the event loggers (AnalyticsHolder kind 13, AppEventLogger kind 14),
 * told apart by kind.
 */
public final class ParameterWriter {
    public final int kind;

    public ParameterWriter(int kind, int flags) {
        this.kind = kind;
    }
}
