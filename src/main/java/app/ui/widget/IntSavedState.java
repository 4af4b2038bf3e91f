package app.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state of a scrolling view: one int (the scroll position) after the view's own state.
 */
public class IntSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(8);

    public int value;

    public IntSavedState(Parcel parcel) {
        super(parcel);
    }

    public IntSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
