package layoutstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

/**
 * Saved state of a chips layout: the anchor (no null marker), the position sets and the values
 * kept per key, and a count, in that order.
 */
public class LayoutSavedState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(14);

    /** An anchor.AnchorState. */
    public Parcelable anchor;
    public SparseArray positions;
    public SparseArray values;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        anchor.writeToParcel(dest, flags);
        dest.writeSparseArray(positions);
        dest.writeSparseArray(values);
        dest.writeInt(count);
    }
}
