package appcontext;

import app.beauty.sdk.ServiceProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The application context the beauty engine loads its assets with, resolved on first use. */
public abstract class ContextHolder {
    public static final Lazy context = LazyKt.lazy(ServiceProvider.Companion.getApplicationProvider());
}
