package callbacks;

import androidx.credentials.CredentialManagerCallback;

/** Delivers a credential result on the caller's executor; kind selects which one. */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                // Kind 3: the saved credential state was cleared; the callback gets no value.
                ((CredentialManagerCallback) target).onResult(null);
                return;
        }
    }
}
