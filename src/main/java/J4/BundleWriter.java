package J4;

import fusdk.SdkCore;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The beauty kit's bundle store. Bundles are known by path (or by a short name registered with
 * put); findId gives each path a positive id, and loadIds loads the bundles of those ids into the
 * FaceUnity SDK, once each.
 */
public final class BundleWriter {
    public static final Holder holder = new Holder();

    /** Bundle paths by short name ("face_beautification" for ".../face_beautification.bundle"). */
    private final ConcurrentHashMap<String, String> pathsByName = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Integer> idsByPath = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Integer, String> pathsById = new ConcurrentHashMap<>();
    /** SDK item handles of the loaded bundles, by id. */
    private final ConcurrentHashMap<Integer, Integer> handlesById = new ConcurrentHashMap<>();
    private int nextId = 1;

    /** Makes the store on first use and keeps it. */
    public static final class Holder {
        private volatile BundleWriter instance;

        public BundleWriter getInstance() {
            BundleWriter store = instance;
            if (store == null) {
                synchronized (this) {
                    store = instance;
                    if (store == null) {
                        store = new BundleWriter();
                        instance = store;
                    }
                }
            }
            return store;
        }
    }

    public final void put(String name, String path) {
        pathsByName.put(name, path);
    }

    /** The id of the bundle at path (or registered under that name); 0 for an empty path. */
    public final synchronized int findId(String path) {
        String registered = pathsByName.get(path);
        String resolved = registered != null ? registered : path;
        if (resolved == null || resolved.trim().isEmpty()) {
            return 0;
        }
        Integer id = idsByPath.get(resolved);
        if (id == null) {
            id = nextId++;
            idsByPath.put(resolved, id);
            pathsById.put(id, resolved);
        }
        return id;
    }

    /**
     * Loads the bundles of these ids into the SDK. Ids already loaded, unknown ids and bundles the
     * SDK refuses (handle 0) are skipped; a refused bundle is tried again on the next call.
     */
    public final void loadIds(int[] ids) {
        for (int id : ids) {
            String path = pathsById.get(id);
            if (path == null || handlesById.containsKey(id)) {
                continue;
            }
            String name = path.substring(path.lastIndexOf(File.separator) + 1);
            int handle = SdkCore.INSTANCE.createItem(path, name);
            if (handle > 0) {
                handlesById.put(id, handle);
            }
        }
    }
}
