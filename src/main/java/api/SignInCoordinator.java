package api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.zae;

import java.util.Set;

/** Runs the sign-in of one client: its callbacks, the scopes asked for and the sign-in client. */
public final class SignInCoordinator {
    /** The builder of the sign-in client. */
    public static final Api.AbstractClientBuilder builder = com.google.android.gms.signin.zad.zac;

    public final ClientCallbacks callbacks;
    public final Set scopes;
    public final zae signInClient;

    public SignInCoordinator(ClientCallbacks callbacks, Set scopes, zae signInClient) {
        this.callbacks = callbacks;
        this.scopes = scopes;
        this.signInClient = signInClient;
    }
}
