package entries;

import android.os.Parcel;
import android.os.Parcelable;

import kinds.EntryKind;

/** Two strings, a flag and a kind (written by name), in that order. */
public final class KindEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(19);

    public final String text1;
    public final String text2;
    public final boolean flag;
    public final EntryKind kind;

    public KindEntry(String text1, String text2, boolean flag, EntryKind kind) {
        this.text1 = text1;
        this.text2 = text2;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text1);
        dest.writeString(text2);
        dest.writeInt(flag ? 1 : 0);
        dest.writeString(kind.name());
    }
}
