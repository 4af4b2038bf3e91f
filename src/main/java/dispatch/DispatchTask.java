package dispatch;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.HashMap;

/**
 * Work on one file whose result goes to downstream. While it runs it is kept in cache under the
 * file's absolute path, so a second request for that file joins it; cache is guarded by lock.
 */
public final class DispatchTask {
    public static final Object lock = new Object();
    public static final HashMap<String, DispatchTask> cache = new HashMap<>();

    public final MutableLiveData<Object> downstream = new MutableLiveData<>();
    private final File file;

    public DispatchTask(File file) {
        this.file = file;
    }

    public final File file() {
        return this.file;
    }
}
