/*
 * Reports whether the given cancellation signal has fired and logs the outcome; a null signal is
 * logged and treated as not cancelled.
 */
package app.action;

import android.os.CancellationSignal;
import android.util.Log;

public final class CancellationChecker {
    public static boolean isCancelled(CancellationSignal signal) {
        if (signal != null) {
            if (signal.isCanceled()) {
                Log.i("PlayServicesImpl", "the flow has been canceled");
                return true;
            }
        } else {
            Log.i("PlayServicesImpl", "No cancellationSignal found");
        }
        return false;
    }
}
