package com.google.android.gms.internal.fido;

import java.util.Map;

/**
 * Opens the package-private constructors of play-services-fido's CBOR values (array, map,
 * boolean, byte string) and its validation exception to the app's copy of the canonical CBOR
 * parser in app.events.SdkUtils.
 */
public final class CborValues {
    private CborValues() {
    }

    public static zzdr array(Object[] values) throws zzdh {
        return new zzdi(zzaz.zzi(values));
    }

    public static zzdr map(Map sorted) throws zzdh {
        return new zzdo(zzbg.zzf(sorted));
    }

    public static zzdr bool(boolean value) {
        return new zzdj(value);
    }

    public static zzdr bytes(byte[] bytes) {
        return new zzdk(zzcz.zzl(bytes, 0, bytes.length));
    }

    public static zzdh invalid(String message) {
        return new zzdh(message);
    }
}
