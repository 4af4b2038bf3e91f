package common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "config" argument of the live room's event pager. While active, the room's own event is
 * running, and the first-charge prompt stays away.
 */
public final class DialogConfig implements Parcelable {
    public static final Parcelable.Creator<DialogConfig> CREATOR = new Parcelable.Creator<DialogConfig>() {
        @Override
        public DialogConfig createFromParcel(Parcel in) {
            return new DialogConfig(in.readInt() != 0);
        }

        @Override
        public DialogConfig[] newArray(int size) {
            return new DialogConfig[size];
        }
    };

    public final boolean active;

    public DialogConfig(boolean active) {
        this.active = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.active ? 1 : 0);
    }
}
