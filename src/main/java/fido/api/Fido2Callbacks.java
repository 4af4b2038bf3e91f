/*
 * Binder stub that keeps a TaskCompletionSource and registers itself under the FIDO2 app-callbacks
 * descriptor, so a local interface lookup returns this object.
 */
package fido.api;

import com.google.android.gms.tasks.TaskCompletionSource;

import binder.BinderStub;

public final class Fido2Callbacks extends BinderStub {
    public final TaskCompletionSource delegate;

    public Fido2Callbacks(TaskCompletionSource crashPayload) {
        this.delegate = crashPayload;
        attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
    }
}
