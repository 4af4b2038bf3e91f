package files;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Opens kit resources: an absolute path is a file, anything else an asset. */
public final class AssetStreams {
    private AssetStreams() {
    }

    /** Returns null when nothing can be opened at path. */
    public static InputStream open(Context context, String path) {
        try {
            if (path.startsWith("/")) {
                File file = new File(path);
                return file.isFile() ? new FileInputStream(file) : null;
            }
            return context.getAssets().open(path);
        } catch (IOException e) {
            return null;
        }
    }
}
