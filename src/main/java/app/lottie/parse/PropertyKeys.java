package app.lottie.parse;

import com.google.android.gms.internal.measurement.c2_2;

public abstract class PropertyKeys {
    /**
     * Built once at class load; the five keys keep this order.
     */
    public static final c2_2 propertyNames = c2_2.E("nm", "p", "s", "r", "hd");
}
