package entries;

import android.os.Parcel;
import android.os.Parcelable;

/** Two ints, two strings and a flag, written in that order. */
public final class StatusEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(18);

    public final int first;
    public final int second;
    public final String text1;
    public final String text2;
    public final boolean flag;

    public StatusEntry(int first, int second, String text1, String text2, boolean flag) {
        this.first = first;
        this.second = second;
        this.text1 = text1;
        this.text2 = text2;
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
        dest.writeString(text1);
        dest.writeString(text2);
        dest.writeInt(flag ? 1 : 0);
    }
}
