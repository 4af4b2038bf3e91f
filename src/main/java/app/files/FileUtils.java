package app.files;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** File helpers: reading a whole file, and closing a stream without failing. */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The bytes of the file at path: an absolute path is read from the file system, any other from
     * the app's assets. Null when it can't be read.
     */
    public static byte[] readBytes(Context context, String path) {
        try (InputStream in = path.startsWith("/") ? new FileInputStream(path) : context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Log.w("FileUtils", "Cannot read " + path, e);
            return null;
        }
    }

    /** Closes the stream if there is one; a failure to close is only logged with the message. */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
