package app.events2;

/**
 * A component of the measurement core (CollectorParams): it counts itself in when made, and
 * initialize() runs its own set-up once and counts it as initialized.
 */
public abstract class Collector {
    public final Object owner;
    public boolean initialized;

    public Collector(CollectorParams owner) {
        this.owner = owner;
        owner.createdComponents.incrementAndGet();
    }

    /** The component's own set-up; run once by initialize(). */
    public abstract boolean refreshLocaleInfo();

    public boolean onInitialize() {
        return refreshLocaleInfo();
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        ((CollectorParams) this.owner).initializedComponents.incrementAndGet();
        this.initialized = true;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
