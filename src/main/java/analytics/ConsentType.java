package analytics;

/** The kinds of consent the measurement store keeps. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
