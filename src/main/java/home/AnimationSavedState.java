package home;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state of an animation view: animation name, progress, whether it was playing, the image
 * folder, repeat mode and repeat count, after the view's own state.
 */
public class AnimationSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(13);

    public String name;
    public float progress;
    public boolean active;
    public String path;
    public int mode;
    public int count;

    public AnimationSavedState(Parcel parcel) {
        super(parcel);
    }

    public AnimationSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeFloat(progress);
        dest.writeInt(active ? 1 : 0);
        dest.writeString(path);
        dest.writeInt(mode);
        dest.writeInt(count);
    }
}
