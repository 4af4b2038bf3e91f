/*
 * Looks up a named module's version, either locally or with a remote-preference flag.
 */
package app.compat;

import android.content.Context;

public interface ModuleVersionProvider {
    int getLocalVersion(Context context, String moduleName);

    int getVersionWithPreference(Context context, String moduleName, boolean preferRemote);
}
