package api;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiKey;

/**
 * The connection callbacks of one API client in the ApiManager. The remote service is fetched once
 * both the connection is ready and, for a client that needs sign-in, the account accessor and
 * scopes have arrived, whichever comes second. The fields are Objects as the callers cast them:
 * manager an ApiManager, client an Api.Client, apiKey an ApiKey, accountAccessor an
 * IAccountAccessor, scopes a Set of Scope.
 */
public final class ClientCallbacks {
    public final Object manager;
    public final Object client;
    public final Object apiKey;
    public Object accountAccessor;
    public Object scopes;
    public boolean ready;

    public ClientCallbacks(ApiManager manager, Object client, ApiKey apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    /** A failed sign-in fails the client's connection, if it is still registered. */
    public final void onFailure(ConnectionResult result) {
        ApiClientConnection connection = ((ApiManager) this.manager).clients.get(this.apiKey);
        if (connection != null) {
            connection.onConnectionFailed(result, null);
        }
    }
}
