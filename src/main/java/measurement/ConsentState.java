package measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

import analytics.ConsentType;

/**
 * The ad and analytics storage consent and where it came from (source: a lower number is a
 * stronger source, 100 means none is stored). Stored as "G1" and one character per type.
 */
public final class ConsentState {
    public final EnumMap<ConsentType, ConsentValue> values;
    public final int source;

    public ConsentState(Map<ConsentType, ConsentValue> values, int source) {
        this.values = new EnumMap<>(ConsentType.class);
        this.values.put(ConsentType.AD_STORAGE, ConsentValue.UNINITIALIZED);
        this.values.put(ConsentType.ANALYTICS_STORAGE, ConsentValue.UNINITIALIZED);
        this.values.putAll(values);
        this.source = source;
    }

    public ConsentState(int source) {
        this(new EnumMap<>(ConsentType.class), source);
    }

    /** A setting from newSource may replace one from storedSource. */
    public static boolean canOverride(int newSource, int storedSource) {
        return newSource <= storedSource;
    }

    public static ConsentState fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
        values.put(ConsentType.AD_STORAGE, ConsentValue.fromBundleValue(bundle.getString("ad_storage")));
        values.put(ConsentType.ANALYTICS_STORAGE, ConsentValue.fromBundleValue(bundle.getString("analytics_storage")));
        return new ConsentState(values, source);
    }

    public static ConsentState parse(String stored, int source) {
        EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
        if (stored != null && stored.length() >= 4 && stored.startsWith("G1")) {
            values.put(ConsentType.AD_STORAGE, ConsentValue.fromCode(stored.charAt(2)));
            values.put(ConsentType.ANALYTICS_STORAGE, ConsentValue.fromCode(stored.charAt(3)));
        }
        return new ConsentState(values, source);
    }

    public final String toStored() {
        return "G1" + this.values.get(ConsentType.AD_STORAGE).code + this.values.get(ConsentType.ANALYTICS_STORAGE).code;
    }

    /** Only an explicit denial withholds the consent. */
    public final boolean isGranted(ConsentType type) {
        return this.values.get(type) != ConsentValue.DENIED;
    }

    @Override
    public final String toString() {
        return toStored() + "@" + this.source;
    }
}
