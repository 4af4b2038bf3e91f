package app.events2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import auth.webauthn.ext.TypedParcelCreator;

/** What the measurement service tells about the app instance, as a bundle in field 1; TypedParcelCreator kind 26. */
public final class AppInstanceInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppInstanceInfo> CREATOR = new TypedParcelCreator(26);

    public final Bundle bundle;

    public AppInstanceInfo(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 1, this.bundle, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
