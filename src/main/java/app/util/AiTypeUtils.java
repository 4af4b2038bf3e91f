package app.util;

import app.camera.StringFormatter;

/** Maps the app's AI processor kinds to the beauty SDK's processor type flags. */
public final class AiTypeUtils {
    private AiTypeUtils() {
    }

    /**
     * aiType is a kind kept as its ordinal plus one; each kind gets its own bit, so that the SDK
     * can tell the loaded processors apart.
     */
    public static int toFaceunityType(int aiType) {
        return 1 << StringFormatter.resolveMode(aiType);
    }
}
