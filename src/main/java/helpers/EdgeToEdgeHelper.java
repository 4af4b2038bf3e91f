package helpers;

import analytics.AnalyticsEventLogger;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.internal.zza;

import java.util.Set;

/**
 * The handle of a listener registered with AnalyticsEventLogger (kind 19): it unregisters the
 * listener of its origin and, for the in-app messaging origin, sets the event names it wants.
 */
public final class EdgeToEdgeHelper implements AnalyticsConnector.AnalyticsConnectorHandle {
    public final AnalyticsEventLogger owner;
    public final String origin;
    public final int kind;

    public EdgeToEdgeHelper(AnalyticsEventLogger owner, String origin, int kind) {
        this.owner = owner;
        this.origin = origin;
        this.kind = kind;
    }

    private boolean isRegistered() {
        return !this.origin.isEmpty() && this.owner.listeners.containsKey(this.origin) && this.owner.listeners.get(this.origin) != null;
    }

    @Override
    public final void unregister() {
        if (!isRegistered()) {
            return;
        }
        AnalyticsConnector.AnalyticsConnectorListener listener = ((zza) this.owner.listeners.get(this.origin)).zza();
        if (listener != null) {
            listener.onMessageTriggered(0, null);
        }
        this.owner.listeners.remove(this.origin);
    }

    @Override
    public final void registerEventNames(Set<String> eventNames) {
        if (!isRegistered() || !"fiam".equals(this.origin) || eventNames == null || eventNames.isEmpty()) {
            return;
        }
        ((zza) this.owner.listeners.get(this.origin)).zzb(eventNames);
    }

    @Override
    public final void unregisterEventNames() {
        if (!isRegistered() || !"fiam".equals(this.origin)) {
            return;
        }
        ((zza) this.owner.listeners.get(this.origin)).zzc();
    }
}
