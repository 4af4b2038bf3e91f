package api;

import com.google.android.gms.common.ConnectionResult;

/** A connection failure waiting to be resolved, and the id of the client it belongs to. */
public final class FailureInfo {
    public final ConnectionResult result;
    public final int clientId;

    public FailureInfo(ConnectionResult result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
