package records;

import android.os.Parcel;
import android.os.Parcelable;


/** A bundle record; android.support.v4.media.a_2(26) is its creator. */
public final class LinkRecord extends BundleRecord {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(26);

    public LinkRecord(Parcel parcel) {
        super(parcel);
    }
}
