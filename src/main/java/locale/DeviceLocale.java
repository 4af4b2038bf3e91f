package locale;

import java.util.Locale;

/** The device's language code (e.g. "pt"), read when the user has set no app language. */
public final class DeviceLocale {
    public static final String language = Locale.getDefault().getLanguage();

    private DeviceLocale() {
    }
}
