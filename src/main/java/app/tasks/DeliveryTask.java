package app.tasks;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

/**
 * Forwards payload to the owner's callback when run. Every kind does the same, and the callback is
 * fetched at run time and told the error.
 */
public final class DeliveryTask implements Runnable {
    public final int kind;
    public final CredentialProviderBeginSignInController owner;
    public final GetCredentialException payload;

    public DeliveryTask(CredentialProviderBeginSignInController owner, GetCredentialException payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        GetCredentialException payload = this.payload;
        CredentialProviderBeginSignInController owner = this.owner;
        switch (kind) {
            case 0:
                owner.getCallback().onError(payload);
                return;
            default:
                owner.getCallback().onError(payload);
                return;
        }
    }
}
