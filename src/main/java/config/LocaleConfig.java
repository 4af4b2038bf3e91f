package config;

import java.util.Arrays;
import java.util.List;

import session.UserSession;

/**
 * Language facts that text building needs. wordOrder tells whether the app language puts the
 * object before the verb (SOV, e.g. ja, ko, tr, hi) or after it (SVO, e.g. en, es, pt), so that a
 * sentence naming a user picks the matching string.
 */
public final class LocaleConfig {
    public enum WordOrder {
        SVO,
        SOV
    }

    private static final List<String> SOV_LANGUAGES = Arrays.asList("ja", "ko", "tr", "hi", "ur", "bn", "fa", "ta", "te", "mr", "my", "am");
    private static final LocaleConfig INSTANCE = new LocaleConfig();

    private LocaleConfig() {
    }

    public static LocaleConfig getInstance() {
        return INSTANCE;
    }

    /** Read anew on each call, so a language switch takes effect at once. */
    public WordOrder getWordOrder() {
        String language = UserSession.getInstance().getAppLanguageOrDefault();
        int dash = language.indexOf('-');
        if (dash < 0) {
            dash = language.indexOf('_');
        }
        String base = dash > 0 ? language.substring(0, dash) : language;
        return SOV_LANGUAGES.contains(base.toLowerCase()) ? WordOrder.SOV : WordOrder.SVO;
    }
}
