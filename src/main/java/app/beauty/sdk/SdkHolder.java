/*
 * Static holders for the optional error reporter and for the lazy application Context used to read
 * model files.
 */
package app.beauty.sdk;

import app.compat.ReflectionCompat;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SdkHolder {
    public static ReflectionCompat logger;
    public static final Lazy engineLazy = LazyKt.lazy(ServiceProvider.Companion.getApplicationProvider());
}
