package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of a linear layout: anchor position (a), anchor offset (b) and whether the layout
 * ran from the end (c, written as 1 or 0).
 */
public class O_2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(9);

    public int a;
    public int b;
    public boolean c;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeInt(c ? 1 : 0);
    }
}
