package items;

import android.os.Parcel;
import android.os.Parcelable;

/** A keyed value that holds from start to end; three strings then two longs in the parcel. */
public final class TimedItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(28);

    public String key;
    public String label;
    public String value;
    public long start;
    public long end;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(label);
        dest.writeString(value);
        dest.writeLong(start);
        dest.writeLong(end);
    }
}
