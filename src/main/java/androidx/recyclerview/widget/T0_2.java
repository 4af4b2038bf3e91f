package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Saved state of a staggered grid: anchor position (a), visible anchor position (b), the span
 * offsets (c long, d) and the span lookup (e long, f), the reverse, anchor-from-end and RTL flags
 * (h, i, j) and the full-span items (g). Each array follows its length and is written only when
 * the length is above 0.
 */
public class T0_2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(11);

    public int a;
    public int b;
    public int c;
    public int[] d;
    public int e;
    public int[] f;
    public List g;
    public boolean h;
    public boolean i;
    public boolean j;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeInt(c);
        if (c > 0) {
            dest.writeIntArray(d);
        }
        dest.writeInt(e);
        if (e > 0) {
            dest.writeIntArray(f);
        }
        dest.writeInt(h ? 1 : 0);
        dest.writeInt(i ? 1 : 0);
        dest.writeInt(j ? 1 : 0);
        dest.writeList(g);
    }
}
