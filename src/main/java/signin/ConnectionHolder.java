package signin;

import com.google.android.gms.common.ConnectionResult;

import account.ResolveResult;

/** The answer to a sign-in: its connection result and, when it succeeded, the resolved account. */
public final class ConnectionHolder {
    public final ConnectionResult result;
    public final ResolveResult resolveResult;

    public ConnectionHolder(ConnectionResult result, ResolveResult resolveResult) {
        this.result = result;
        this.resolveResult = resolveResult;
    }
}
