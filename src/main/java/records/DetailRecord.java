package records;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three ints and four strings travel in the parcel; the last three values are local to the
 * process and are not written (a_2(24) gives them null, null and false).
 */
public final class DetailRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(24);

    public final int first;
    public final int second;
    public final int third;
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final Object extra1;
    public final Object extra2;
    public final boolean flag;

    public DetailRecord(int first, int second, int third, String text1, String text2, String text3, String text4,
            Object extra1, Object extra2, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
        dest.writeInt(third);
        dest.writeString(text1);
        dest.writeString(text2);
        dest.writeString(text3);
        dest.writeString(text4);
    }
}
