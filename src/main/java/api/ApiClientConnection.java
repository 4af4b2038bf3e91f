package api;

import com.google.android.gms.common.ConnectionResult;

/** One API client registered with the ApiManager, and the last failure of its connection. */
public final class ApiClientConnection {
    public final int clientId;
    public ConnectionResult lastFailure;
    public Exception lastFailureCause;

    public ApiClientConnection(int clientId) {
        this.clientId = clientId;
    }

    public final synchronized void onConnectionFailed(ConnectionResult result, Exception cause) {
        this.lastFailure = result;
        this.lastFailureCause = cause;
    }
}
