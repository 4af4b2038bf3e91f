package locale;

/** The app language used when the user has set none. */
public final class LanguageConfig {
    public static final String defaultLanguage = "en";

    private LanguageConfig() {
    }
}
