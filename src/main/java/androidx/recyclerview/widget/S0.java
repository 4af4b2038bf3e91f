package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A full-span item of a staggered grid: its position (a), gap direction (b), the gap of each span
 * (c) and whether an unwanted gap follows it (d). The gap array follows its length; a missing or
 * empty array is written as length 0.
 */
public class S0 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(10);

    public int a;
    public int b;
    public int[] c;
    public boolean d;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeInt(d ? 1 : 0);
        if (c != null && c.length > 0) {
            dest.writeInt(c.length);
            dest.writeIntArray(c);
        } else {
            dest.writeInt(0);
        }
    }
}
