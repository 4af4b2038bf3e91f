/*
 * Records the device's current UTC offset in minutes and a locale tag built from the default
 * locale's language and country.
 */
package app.events2;

import com.google.android.gms.internal.measurement.Q_2;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleCollector extends Collector {
    public long offsetMinutes;
    public String localeTag;

    @Override
    public final boolean refreshLocaleInfo() {
        Calendar calendar = Calendar.getInstance();
        TimeUnit minutes = TimeUnit.MINUTES;

        // Field 15 is Calendar.ZONE_OFFSET; adding DST_OFFSET gives the full current offset from
        // UTC, in milliseconds.
        int minuteOffset = calendar.get(15) + calendar.get(Calendar.DST_OFFSET);
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        // Converting milliseconds to minutes truncates: an offset of +5:30 with no DST is
        // 19,800,000 ms, which gives 330.
        this.offsetMinutes = minutes.convert(minuteOffset, milliseconds);
        Locale defaultLocale = Locale.getDefault();
        String language = defaultLocale.getLanguage();
        String country = defaultLocale.getCountry();
        Locale locale = Locale.ENGLISH;

        // Lowercasing with Locale.ENGLISH keeps the result independent of the device locale's case
        // rules.
        String lang = language.toLowerCase(locale);
        String language2 = country.toLowerCase(locale);
        // The lowercased language and country are passed to Q_2.g with a hyphen between them.
        this.localeTag = Q_2.g(lang, "-", language2);
        return false;
    }

    public LocaleCollector(CollectorParams params) {
        super(params);
    }
}
