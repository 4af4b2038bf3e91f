package selection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.TreeSet;

/** Two sorted sets of positions, each written as a list. */
public class PositionSetState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(16);

    public TreeSet first;
    public TreeSet second;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(new ArrayList(first));
        dest.writeList(new ArrayList(second));
    }
}
