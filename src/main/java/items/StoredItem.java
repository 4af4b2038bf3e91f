package items;

import android.os.Parcel;
import android.os.Parcelable;

import records.BundleRecord;

/** A bundle record; android.support.v4.media.a_2(27) is its creator. */
public final class StoredItem extends BundleRecord {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(27);

    public StoredItem(Parcel parcel) {
        super(parcel);
    }
}
