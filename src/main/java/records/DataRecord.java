package records;

import android.os.Parcel;
import android.os.Parcelable;


/** A bundle record; android.support.v4.media.a_2(23) is its creator. */
public final class DataRecord extends BundleRecord {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(23);

    public DataRecord(Parcel parcel) {
        super(parcel);
    }
}
