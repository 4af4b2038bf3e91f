package pk;

import android.os.Parcel;
import android.os.Parcelable;

import records.BundleRecord;

/** A bundle record; android.support.v4.media.a_2(4) is its creator. */
public final class PkParcel extends BundleRecord {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(4);

    public PkParcel(Parcel parcel) {
        super(parcel);
    }
}
