package pool;

import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sounds loaded into one SoundPool: ids maps a sound's key to its loaded sample id, pending holds
 * the sample ids whose loading has not finished yet.
 */
public final class ResourceRegistry {
    public final Map<Object, Integer> ids = new ConcurrentHashMap<>();
    public final Map<Integer, Object> pending = new ConcurrentHashMap<>();
    private SoundPool soundPool;

    /** The pool the samples are loaded into, made on first use. */
    public final synchronized SoundPool pool() {
        if (this.soundPool == null) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            this.soundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build();
        }
        return this.soundPool;
    }
}
