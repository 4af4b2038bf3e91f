package app.events2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The measurement settings kept in the app's shared preferences: the default event parameters
 * (cache) and whether collection is deferred.
 */
public final class PreferenceStore extends Collector {
    public static final String PREFS_NAME = "com.google.android.gms.measurement.prefs";

    public SharedPreferences prefs;
    /** Default event parameters, stored as one JSON object. */
    public final BundlePref cache = new BundlePref("default_event_parameters");
    public final preference.StringPref adPersonalization = new preference.StringPref(this, "allow_personalized_ads");
    public final measurement.LongPref firstOpen = new measurement.LongPref(this, "first_open_time", 0L);
    /** The install referrer's deferred deep link and when it was stored. */
    public final preference.StringPref referrer = new preference.StringPref(this, "deferred_attribution_cache");
    public final measurement.LongPref referrerTime = new measurement.LongPref(this, "deferred_attribution_cache_timestamp", 0L);
    public final preference.StringPref appInstanceId = new preference.StringPref(this, "app_instance_id");
    public final preference.StringPref rollouts = new preference.StringPref(this, "feature_rollouts");
    /** Set once measurement finished initializing. */
    public final BooleanPref initFlag = new BooleanPref("measurement_initialized");

    public PreferenceStore(CollectorParams owner) {
        super(owner);
    }

    @Override
    public final boolean refreshLocaleInfo() {
        this.prefs = ((CollectorParams) this.owner).getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return false;
    }

    public final SharedPreferences getPrefs() {
        checkInitialized();
        return this.prefs;
    }

    /** True while analytics collection is deferred. */
    public final boolean getZDisabled() {
        return getPrefs().getBoolean("deferred_analytics_collection", false);
    }

    /** Must be called on the measurement worker. */
    public final void checkOnWorkerThread() {
        ((CollectorParams) this.owner).scheduler.checkOnWorkerThread();
    }

    /** The stored ad and analytics storage consent; source 100 when none is stored. */
    public final measurement.ConsentState getConsent() {
        checkOnWorkerThread();
        return measurement.ConsentState.parse(getPrefs().getString("consent_settings", "G1"), getPrefs().getInt("consent_source", 100));
    }

    public final void setConsent(measurement.ConsentState consent) {
        getPrefs().edit().putString("consent_settings", consent.toStored()).putInt("consent_source", consent.source).apply();
    }

    public final void setDeferredCollection(boolean deferred) {
        checkOnWorkerThread();
        getPrefs().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public final class BooleanPref {
        public final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        public final boolean get() {
            return getPrefs().getBoolean(this.key, false);
        }

        public final void set(boolean value) {
            getPrefs().edit().putBoolean(this.key, value).apply();
        }
    }

    public final class BundlePref {
        public final String key;

        BundlePref(String key) {
            this.key = key;
        }

        public final Bundle toBundle() {
            Bundle bundle = new Bundle();
            String stored = getPrefs().getString(this.key, null);
            if (stored == null) {
                return bundle;
            }
            try {
                JSONObject json = new JSONObject(stored);
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String name = it.next();
                    Object value = json.get(name);
                    if (value instanceof Integer || value instanceof Long) {
                        bundle.putLong(name, ((Number) value).longValue());
                    } else if (value instanceof Number) {
                        bundle.putDouble(name, ((Number) value).doubleValue());
                    } else {
                        bundle.putString(name, String.valueOf(value));
                    }
                }
            } catch (JSONException e) {
                ((CollectorParams) owner).getLogger().error.log(e, "Error loading bundle from prefs");
            }
            return bundle;
        }
    }
}
