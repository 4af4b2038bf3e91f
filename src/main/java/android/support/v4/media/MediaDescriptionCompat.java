package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The description of a media item. It travels as the platform MediaDescription (a_2(1) reads it
 * back); i keeps the platform object it was made from or last written as.
 */
public final class MediaDescriptionCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new a_2(1);

    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap iconBitmap;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    public Object i;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    /** The platform description, built once from these fields. */
    public MediaDescription toPlatform() {
        if (i == null) {
            MediaDescription.Builder builder = new MediaDescription.Builder();
            builder.setMediaId(mediaId);
            builder.setTitle(title);
            builder.setSubtitle(subtitle);
            builder.setDescription(description);
            builder.setIconBitmap(iconBitmap);
            builder.setIconUri(iconUri);
            builder.setExtras(extras);
            c_2.b(builder, mediaUri);
            i = builder.build();
        }
        return (MediaDescription) i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        toPlatform().writeToParcel(dest, flags);
    }
}
