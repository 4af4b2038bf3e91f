package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.events2.CollectorParams;
import app.events2.ServiceLogger;

/**
 * The consent measurement runs under (storage consent, DMA ad user data consent, the IAB TCF
 * values of a consent platform), the user properties set from it and the app instance id.
 */
public final class ConsentManager {
    public final Object owner;
    public final ReferrerState referrerState;
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public volatile ConsentState consent;
    public volatile long consentUpdatedAt;
    public volatile DmaConsent dmaConsent;
    public volatile String tcfString;
    public volatile int gdprApplies = -1;
    public volatile boolean collectionEnabled;
    public volatile long triggersFetchedAt;
    /** Refreshes TCF values on the worker; the listener below posts it. */
    public Runnable tcfTask;
    /** Kept in a field: SharedPreferences holds change listeners only weakly. */
    public SharedPreferences.OnSharedPreferenceChangeListener tcfListener;

    public ConsentManager(CollectorParams owner) {
        this.owner = owner;
        this.referrerState = new ReferrerState(owner);
    }

    private CollectorParams params() {
        return (CollectorParams) this.owner;
    }

    public final void checkOnWorkerThread() {
        params().scheduler.checkOnWorkerThread();
    }

    public final ServiceLogger getLogger() {
        return params().getLogger();
    }

    /** Takes consent as current; persist also stores it as the app's consent. */
    public final void applyConsent(ConsentState consent, long time, boolean persist) {
        this.consent = consent;
        this.consentUpdatedAt = time;
        if (persist) {
            params().prefs.setConsent(consent);
        }
        getLogger().verbose.log(consent, "Setting consent");
    }

    public final void setInitialConsent(ConsentState consent) {
        this.consent = consent;
    }

    public final void applyDmaConsent(DmaConsent consent, boolean persist) {
        this.dmaConsent = consent;
        if (persist) {
            params().prefs.getPrefs().edit().putString("dma_consent_settings", consent.toStored()).apply();
        }
    }

    public final void setUserProperty(String origin, String name, Object value, boolean fromApp, long time) {
        if (value == null) {
            this.userProperties.remove(name);
        } else {
            this.userProperties.put(name, value);
        }
        getLogger().verbose.log(name + "=" + value + " from " + origin, "Setting user property");
    }

    public final void restoreAppInstanceId(String id) {
        this.appInstanceId.set(id);
    }

    public final void onCollectionEnabled() {
        if (!this.collectionEnabled) {
            this.collectionEnabled = true;
            getLogger().debug.log("Recording app launch after enabling measurement for the first time (FE)");
        }
    }

    /** The place a consent management platform writes its IAB TCF values. */
    public final TcfSource getTcfSource() {
        return new TcfSource(params().getContext());
    }

    /** Reads the TCF string and whether GDPR applies. */
    public final void refreshTcf() {
        checkOnWorkerThread();
        SharedPreferences preferences = getTcfSource().getPreferences();
        this.tcfString = preferences.getString("IABTCF_TCString", null);
        this.gdprApplies = preferences.getInt("IABTCF_gdprApplies", -1);
        getLogger().debug.log(this.gdprApplies, "Tcf preferences read, gdprApplies");
    }

    /** The device's measurement API has trigger URIs ready for this app. */
    public final void onTriggersAvailable() {
        this.triggersFetchedAt = System.currentTimeMillis();
        getLogger().debug.log("Trigger URIs available");
    }

    public static final class TcfSource {
        private final Context context;

        public TcfSource(Context context) {
            this.context = context;
        }

        public final SharedPreferences getPreferences() {
            return PreferenceManager.getDefaultSharedPreferences(this.context);
        }
    }
}
