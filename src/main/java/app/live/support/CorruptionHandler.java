package app.live.support;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;
import com.google.android.gms.common.util.ProcessUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a corrupt sessions DataStore. It logs a warning naming this process and returns
 * empty preferences to use in place of the stored data.
 */
public final class CorruptionHandler extends Lambda implements Function1 {
    public static final CorruptionHandler INSTANCE = new CorruptionHandler(1);

    @Override
    public final Object invoke(Object value) {
        CorruptionException ex = (CorruptionException) value;
        String str;
        // API 33+ asks Process, API 28-32 asks Application, and older or null results use
        // ProcessUtils. An empty name is the last resort.
        if (Build.VERSION.SDK_INT >= 33) {
            str = Process.myProcessName();
        } else if (Build.VERSION.SDK_INT < 28 || (str = Application.getProcessName()) == null) {
            str = ProcessUtils.getMyProcessName();
            if (str == null) {
                str = "";
            }
        }
        StringBuilder message = new StringBuilder("CorruptionException in sessions DataStore in ");
        message.append(str);
        message.append('.');
        Log.w("FirebaseSessionsRepo", message.toString(), ex);
        return PreferencesFactory.createEmpty();
    }

    public CorruptionHandler(int arity) {
        super(arity);
    }
}
