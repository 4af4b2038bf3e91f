package app.reporting;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes one reported value to its file: appended as a line, or replacing the file. */
public final class KeyValueWriter {
    public final File file;

    public KeyValueWriter(File file) {
        this.file = file;
    }

    public final void write(String value, boolean append) {
        try (FileOutputStream out = new FileOutputStream(this.file, append)) {
            out.write(((value == null ? "" : value) + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Error writing " + this.file, e);
        }
    }
}
