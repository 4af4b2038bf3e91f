package egl;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import eglfilter.GlFilter;

/**
 * A video player that decodes to a SurfaceTexture and draws it through a chain of GL filters on its
 * own thread; TaskRunnable's last kind releases it.
 */
public class MediaPlayerHolder {
    public static final int STATE_IDLE = 0;

    public Listener listener;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public boolean isPlaying;
    public boolean notifyOnRelease;
    public int state = STATE_IDLE;
    public final Renderer renderer = new Renderer();
    public final ThreadHolder threadHolder = new ThreadHolder();
    private final Stats stats = new Stats();

    public final Stats stats() {
        return this.stats;
    }

    public final void resetState() {
        this.state = STATE_IDLE;
    }

    public interface Listener {
        void onReleaseStart();

        void onReleaseEnd();
    }

    /** Frames drawn and the time spent drawing them. */
    public static final class Stats {
        public long frameCount;
        public long totalTime;
    }

    public static final class Renderer {
        public final FilterGroup filterGroup = new FilterGroup();
    }

    public static final class FilterGroup {
        public final List<GlFilter> filters = new ArrayList<>();
    }

    /** The player's thread, reached through its handler (null once the thread has ended). */
    public static final class ThreadHolder {
        public Handler handler;
    }
}
