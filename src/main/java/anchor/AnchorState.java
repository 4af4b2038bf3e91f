/*
 * Holds an anchor's adapter position and bounding Rect and carries them through a Parcel.
 * writeToParcel writes the position as an int, writing -1 when it is null, followed by the Rect;
 * CREATOR reads them back.
 */
package anchor;

import java.util.Locale;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public final class AnchorState implements Parcelable {

    public Integer position;
    public Rect bounds;

    /**
     * Only position is set, so bounds stays null and callers must check it before use.
     */
    static public AnchorState empty() {
        AnchorState state = new AnchorState();
        state.position = 0;
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "AnchorState. Position = %d, Rect = %s", position, String.valueOf(bounds));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position == null ? -1 : position);
        dest.writeParcelable(bounds, 0);
    }

    public static final Creator<AnchorState> CREATOR = new android.support.v4.media.a_2(15);
}
