package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state of a spinner: whether its dropdown was showing, written as a byte after the view's
 * own state.
 */
public class SpinnerSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(7);

    public boolean showDropdown;

    public SpinnerSavedState(Parcel parcel) {
        super(parcel);
    }

    public SpinnerSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (showDropdown ? 1 : 0));
    }
}
