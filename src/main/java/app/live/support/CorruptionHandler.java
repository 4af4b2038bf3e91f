package app.live.support;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import fn.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import prefs.PreferenceSet;
import procinfo.ProcessNames;
import storage.StoreCorruptionException;

/**
 * Handles a corrupt sessions DataStore. It logs a warning naming this process and returns a new
 * PreferenceSet(true) to use in place of the stored data.
 */
public final class CorruptionHandler extends Lambda implements UnaryFunction {
    public static final CorruptionHandler INSTANCE = new CorruptionHandler(1);

    @Override
    public final Object invoke(Object value) {
        StoreCorruptionException ex = (StoreCorruptionException) value;
        String str;
        // API 33+ asks Process, API 28-32 asks Application, and older or null results use
        // ProcessNames. An empty name is the last resort.
        if (Build.VERSION.SDK_INT >= 33) {
            str = Process.myProcessName();
        } else if (Build.VERSION.SDK_INT < 28 || (str = Application.getProcessName()) == null) {
            str = ProcessNames.current();
            if (str == null) {
                str = "";
            }
        }
        StringBuilder message = new StringBuilder("CorruptionException in sessions DataStore in ");
        message.append(str);
        message.append('.');
        Log.w("FirebaseSessionsRepo", message.toString(), ex);
        return new PreferenceSet(true);
    }

    public CorruptionHandler(int arity) {
        super(arity);
    }
}
