package counter;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.events2.MultiParcelCreator;

/** A view's saved state holding three ints after the parent state; read back by MultiParcelCreator type 20. */
public final class CounterModel extends View.BaseSavedState {
    public static final Parcelable.Creator<CounterModel> CREATOR = new MultiParcelCreator(20);

    public int firstValue;
    public int secondValue;
    public int thirdValue;

    public CounterModel(Parcel source) {
        super(source);
    }

    public CounterModel(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.firstValue);
        out.writeInt(this.secondValue);
        out.writeInt(this.thirdValue);
    }
}
