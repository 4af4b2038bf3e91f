package app.beauty.sdk;

import app.compat.ReflectionCompat;
import app.lazy.Lazy2;

public abstract class SdkHolder {
    /**
     * FaceUnitySdkController sends error and success reports only while this is non-null.
     */
    public static ReflectionCompat logger;
    public static final Lazy2 engineLazy = new Lazy2(ServiceProvider.ENGINE);
}
