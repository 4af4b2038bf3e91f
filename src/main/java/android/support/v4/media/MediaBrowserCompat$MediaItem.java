package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A browsable or playable media item: its flags and its description. Read and written in that
 * order; a_2(0) is its creator.
 */
public final class MediaBrowserCompat$MediaItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new a_2(0);

    public final int flags;
    public final MediaDescriptionCompat description;

    public MediaBrowserCompat$MediaItem(Parcel parcel) {
        this.flags = parcel.readInt();
        this.description = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flags);
        this.description.writeToParcel(dest, flags);
    }
}
