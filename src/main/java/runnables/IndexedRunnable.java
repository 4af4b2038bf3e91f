package runnables;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialUnknownException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

/** Delivers a credential outcome on the caller's executor; kind selects which one. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public IndexedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28:
                // Clearing the credential state failed: the callback gets the failure's message.
                ((CredentialManagerCallback) target).onError(new ClearCredentialUnknownException(((Exception) value).getMessage()));
                return;
            default:
                // Kind 29: a sign-in response is handed to the sign-in controller's callback.
                ((CredentialProviderBeginSignInController) target).getCallback().onResult((GetCredentialResponse) value);
                return;
        }
    }
}
