package client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import parcel.ParcelCreatorDispatcher;

/**
 * What a service hands back on connecting: its arguments, the features it offers, a result code
 * and the telemetry settings (fields 1 to 4); read back by ParcelCreatorDispatcher type 7.
 */
public final class AuthResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthResult> CREATOR = new ParcelCreatorDispatcher(7);

    public Bundle arguments;
    public Feature[] features;
    public int serviceResult;
    public ConnectionTelemetryConfiguration settings;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 1, arguments, false);
        SafeParcelWriter.writeTypedArray(dest, 2, features, flags, false);
        SafeParcelWriter.writeInt(dest, 3, serviceResult);
        SafeParcelWriter.writeParcelable(dest, 4, settings, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
