package app.features;

/** The analytics SDK's features, each switched on or off by its gatekeeper (see FeatureManager). */
public enum Feature {
    AAM,
    RestrictiveDataFiltering,
    PrivacyProtection,
    EventDeactivation,
    IapLogging,
    ProtectedMode,
    MACARuleMatching,
    BlocklistEvents,
    FilterRedactedEvents,
    FilterSensitiveParams,
    CloudBridge,
    CrashReport,
    ErrorReport,
    AnrReport
}
