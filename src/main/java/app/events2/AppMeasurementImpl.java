package app.events2;

import android.os.Bundle;

import measurement.AppIdentity;

/** The measurement API of the app side: its identity, settings, flags and the service client. */
public final class AppMeasurementImpl {
    public final Object params;
    public final AppIdentity identity;

    public AppMeasurementImpl(CollectorParams params) {
        this.params = params;
        this.identity = new AppIdentity(params);
        this.identity.initialize();
    }

    private CollectorParams collector() {
        return (CollectorParams) this.params;
    }

    public final AppIdentity getAppIdentity() {
        return this.identity;
    }

    public final AppIdentity getAppMetadata() {
        return this.identity;
    }

    public final ServiceLogger getLogger() {
        return collector().getLogger();
    }

    public final ConfigReader getConfigReader() {
        return collector().config;
    }

    public final ConfigReader config() {
        return collector().config;
    }

    public final PreferenceStore getSettings() {
        return collector().prefs;
    }

    public final TaskHelper getTaskHelper() {
        return collector().getTaskHelper();
    }

    public final TaskHelper taskHelper() {
        return collector().getTaskHelper();
    }

    /**
     * Stores the consent (ad_storage, analytics_storage: "granted" or "denied") with its source;
     * a source ranked below the stored one (lower number wins) changes nothing.
     */
    public final void applyConsent(Bundle consent, int source, long timestamp) {
        android.content.SharedPreferences prefs = getSettings().getPrefs();
        if (source > prefs.getInt("consent_source", 100)) {
            getLogger().info.log(Integer.valueOf(source), "Lower precedence consent source ignored, proposed source");
            return;
        }
        StringBuilder settings = new StringBuilder("G1");
        for (String key : new String[] {"ad_storage", "analytics_storage"}) {
            String value = consent.getString(key);
            settings.append("granted".equals(value) ? '1' : "denied".equals(value) ? '0' : '-');
        }
        prefs.edit().putString("consent_settings", settings.toString()).putInt("consent_source", source).putLong("consent_timestamp", timestamp).apply();
    }
}
