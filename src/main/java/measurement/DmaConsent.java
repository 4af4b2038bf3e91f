package measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

import analytics.ConsentType;

/**
 * The ad user data consent (EU DMA), its source (100: none stored), whether the user is in a DMA
 * region, and the consent string shown; stored as "source;code".
 */
public final class DmaConsent {
    public final EnumMap<ConsentType, ConsentValue> values;
    public final int source;
    public final Boolean inRegion;
    public final String displayString;

    public DmaConsent(Map<ConsentType, ConsentValue> values, int source, Boolean inRegion, String displayString) {
        this.values = new EnumMap<>(ConsentType.class);
        this.values.put(ConsentType.AD_USER_DATA, ConsentValue.UNINITIALIZED);
        this.values.putAll(values);
        this.source = source;
        this.inRegion = inRegion;
        this.displayString = displayString;
    }

    public DmaConsent(Boolean adUserData, int source, Boolean inRegion, String displayString) {
        this(valuesOf(adUserData), source, inRegion, displayString);
    }

    private static EnumMap<ConsentType, ConsentValue> valuesOf(Boolean adUserData) {
        EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
        values.put(ConsentType.AD_USER_DATA, adUserData == null ? ConsentValue.UNINITIALIZED
                : adUserData ? ConsentValue.GRANTED : ConsentValue.DENIED);
        return values;
    }

    public static DmaConsent parse(String stored) {
        if (stored == null) {
            return new DmaConsent((Boolean) null, 100, null, null);
        }
        String[] parts = stored.split(";", 2);
        try {
            EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
            if (parts.length > 1 && !parts[1].isEmpty()) {
                values.put(ConsentType.AD_USER_DATA, ConsentValue.fromCode(parts[1].charAt(0)));
            }
            return new DmaConsent(values, Integer.parseInt(parts[0]), null, null);
        } catch (NumberFormatException malformed) {
            return new DmaConsent((Boolean) null, 100, null, null);
        }
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
        values.put(ConsentType.AD_USER_DATA, ConsentValue.fromBundleValue(bundle.getString("ad_user_data")));
        return new DmaConsent(values, source, null, null);
    }

    /** The ad_personalization value of a bundle: true granted, false denied, null not set. */
    public static Boolean readPersonalizedAds(Bundle bundle) {
        ConsentValue value = ConsentValue.fromBundleValue(bundle.getString("ad_personalization"));
        return value == ConsentValue.UNINITIALIZED ? null : value == ConsentValue.GRANTED;
    }

    public final String toStored() {
        return this.source + ";" + this.values.get(ConsentType.AD_USER_DATA).code;
    }
}
