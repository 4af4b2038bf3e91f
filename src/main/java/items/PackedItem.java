package items;

import android.os.Parcel;
import android.os.Parcelable;

import records.BundleRecord;

/** A bundle record; android.support.v4.media.a_2 makes it for every kind outside 0 to 28. */
public final class PackedItem extends BundleRecord {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(29);

    public PackedItem(Parcel parcel) {
        super(parcel);
    }
}
