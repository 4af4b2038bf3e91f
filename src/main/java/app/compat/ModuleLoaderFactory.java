/*
 * Returns a SelectionResult for a named module, given a context and a source of version numbers.
 */
package app.compat;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

import android.content.Context;

public interface ModuleLoaderFactory {
    SelectionResult loadModule(Context context, String moduleName, ModuleVersionProvider provider);
}
