package records;

import android.os.Parcel;
import android.os.Parcelable;


/** A bundle record; android.support.v4.media.a_2(25) is its creator. */
public final class InfoRecord extends BundleRecord {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(25);

    public InfoRecord(Parcel parcel) {
        super(parcel);
    }
}
