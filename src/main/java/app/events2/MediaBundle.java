package app.events2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import auth.webauthn.ext.TypedParcelCreator;

/** The parameters of a logged event (field 2); read back by TypedParcelCreator kind 27. */
public final class MediaBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaBundle> CREATOR = new TypedParcelCreator(27);

    public final Bundle bundle;

    public MediaBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A copy, so the caller may change it freely. */
    public Bundle toBundle() {
        return new Bundle(this.bundle);
    }

    public Bundle copyBundle() {
        return toBundle();
    }

    @Override
    public String toString() {
        return this.bundle.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBundle(dest, 2, toBundle(), false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
