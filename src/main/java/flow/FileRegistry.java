package flow;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import app.reflect.AppHolder;

/**
 * The app's cache folders, whose size the settings page shows and whose contents it clears: the
 * internal and the external cache directory of the running application.
 */
public final class FileRegistry {
    /** Read at each use: the folders of the application running now. */
    public static final List<String> files = new AbstractList<String>() {
        @Override
        public String get(int index) {
            return folders().get(index);
        }

        @Override
        public int size() {
            return folders().size();
        }
    };

    private static List<String> folders() {
        List<String> folders = new ArrayList<>();
        Application application = AppHolder.application;
        if (application != null) {
            Context context = application.getApplicationContext();
            folders.add(context.getCacheDir().getAbsolutePath());
            File external = context.getExternalCacheDir();
            if (external != null) {
                folders.add(external.getAbsolutePath());
            }
        }
        return folders;
    }

    private FileRegistry() {
    }

    /** Bytes held by the file, or by everything under the folder; 0 when it does not exist. */
    public static long size(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    /** Deletes the file, or everything under the folder; the folder itself stays. */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        } else {
            file.delete();
        }
    }
}
