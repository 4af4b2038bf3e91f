package records;

import android.os.Parcel;
import android.os.Parcelable;


/** A bundle record; android.support.v4.media.a_2(21) is its creator. */
public final class ItemRecord extends BundleRecord {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(21);

    public ItemRecord(Parcel parcel) {
        super(parcel);
    }
}
