package crash;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The context whose cache dir holds saved crash files (DispatchRunnable kind 10). */
public final class CrashHolder {
    public final Object context;

    public CrashHolder(Object context) {
        this.context = context;
    }

    /** The file's text, or an empty string when it can't be read. */
    public static String readContent(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException failed) {
            return "";
        }
    }
}
