package data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.events2.MultiParcelCreator;

/** A view's saved state holding one optional Integer after the parent state; read back by MultiParcelCreator type 7. */
public final class BaseDataHolder extends View.BaseSavedState {
    public static final Parcelable.Creator<BaseDataHolder> CREATOR = new MultiParcelCreator(7);

    public Integer value;

    public BaseDataHolder(Parcel source) {
        super(source);
    }

    public BaseDataHolder(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(this.value);
    }
}
