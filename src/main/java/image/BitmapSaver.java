package image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Writes a bitmap as a JPEG file under the app's cache directory, for screens that hand the saved
 * image on by its path (report screenshots, video covers).
 */
public final class BitmapSaver {
    private BitmapSaver() {
    }

    /**
     * Saves bitmap as name in the cache directory, replacing any file of that name. A write
     * failure is thrown as UncheckedIOException.
     */
    public static File saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("could not encode " + name);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }
}
