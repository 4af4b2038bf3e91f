package app.compat;

import core.ModuleResult;

import android.content.Context;

public interface ModuleLoaderFactory {
    /**
     * The provider is passed with every call, so each load can look up versions for moduleName.
     */
    ModuleResult loadModule(Context context, String moduleName, ModuleVersionProvider provider);
}
