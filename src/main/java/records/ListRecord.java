package records;

import android.os.Parcel;
import android.os.Parcelable;


/** A bundle record; android.support.v4.media.a_2(22) is its creator. */
public final class ListRecord extends BundleRecord {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(22);

    public ListRecord(Parcel parcel) {
        super(parcel);
    }
}
