package records;

import android.os.Parcel;
import android.os.Parcelable;


/** A bundle record; android.support.v4.media.a_2(20) is its creator. */
public final class EntryRecord extends BundleRecord {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(20);

    public EntryRecord(Parcel parcel) {
        super(parcel);
    }
}
