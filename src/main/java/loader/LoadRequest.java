package loader;

/** A load for one target; the engine files its result under the target's key. */
public final class LoadRequest {
    public final Target target;

    public LoadRequest(Target target) {
        this.target = target;
    }

    /** Where a load's result goes, known to the engine by its key. */
    public static final class Target {
        public final Object key;

        public Target(Object key) {
            this.key = key;
        }
    }
}
