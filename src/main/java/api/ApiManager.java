package api;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The API clients of the app, by their ApiKey. */
public final class ApiManager {
    public final Map<Object, ApiClientConnection> clients = new ConcurrentHashMap<>();

    /** A failure whose resolution failed or was cancelled fails the client with that id. */
    public final void onResolutionFailed(ConnectionResult result, int clientId) {
        for (ApiClientConnection connection : this.clients.values()) {
            if (connection.clientId == clientId) {
                connection.onConnectionFailed(result, null);
                return;
            }
        }
    }
}
