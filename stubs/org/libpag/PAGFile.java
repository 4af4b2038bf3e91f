// Stand-in for libpag (com.tencent.tav:libpag, native code): an animation file. The stand-in
// renderer decodes nothing: a file is the data it was loaded from, with no known size (0 x 0).
package org.libpag;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

public class PAGFile {
    private final String path;
    private final byte[] data;
    final HashMap<Integer, PAGImage> replacedImages = new HashMap<>();

    private PAGFile(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    /** The file at path, or null when it can't be read or is empty. */
    public static PAGFile Load(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            return bytes.length == 0 ? null : new PAGFile(path, bytes);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A file from data in memory, or null when there is none. */
    public static PAGFile Load(byte[] bytes) {
        return bytes == null || bytes.length == 0 ? null : new PAGFile("", bytes);
    }

    /** Loads path and hands the result (null on failure) to listener on the main thread. */
    public static void LoadAsync(String path, LoadListener listener) {
        PAGFile file = Load(path);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onLoad(file));
        }
    }

    public String path() {
        return path;
    }

    public int width() {
        return 0;
    }

    public int height() {
        return 0;
    }

    public void replaceImage(int editableIndex, PAGImage image) {
        replacedImages.put(editableIndex, image);
    }
}
