/*
 * Static helpers that read a MediaDescription's media URI and set one on its Builder.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class c_2 {
    public static Uri a(MediaDescription mediaDescription) {
        return mediaDescription.getMediaUri();
    }

    public static void b(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
