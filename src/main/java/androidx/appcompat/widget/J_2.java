package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state of a spinner: whether its dropdown was showing, written as a byte after the view's
 * own state.
 */
public class J_2 extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(7);

    public boolean a;

    public J_2(Parcel parcel) {
        super(parcel);
    }

    public J_2(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (a ? 1 : 0));
    }
}
