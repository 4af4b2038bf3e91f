/*
 * Runs a callback synchronously, on the caller's thread, only while the given cancellation signal
 * is not reported as cancelled by CancellationChecker.
 */
package app.credentials;

import android.os.CancellationSignal;

import app.action.CancellationChecker;
import kotlin.jvm.functions.Function0;


public abstract class CancellationHelper extends CredentialConstants {
    public static final int NONE = 0;

    public static final void onNotCancelled(CancellationSignal cancellationSignal, Function0 function0) {
        if (!CancellationChecker.isCancelled(cancellationSignal)) {
            function0.invoke();
        }
    }
}
