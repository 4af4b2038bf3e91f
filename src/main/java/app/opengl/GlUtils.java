package app.opengl;

/** State checks for the GL renderer: calls that need it set up, or on its own thread. */
public final class GlUtils {
    private GlUtils() {
    }

    /** Throws unless the renderer's initialized state is the expected one. */
    public static void checkInitialized(boolean initialized, boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    /** Throws unless this runs on the renderer's GL thread. */
    public static void checkGlThread(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be made on the GL thread");
        }
    }
}
