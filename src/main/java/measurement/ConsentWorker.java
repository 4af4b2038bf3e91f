package measurement;

/** Consent work on its own thread; kind 0 takes the trigger URIs the device has ready. */
public final class ConsentWorker implements Runnable {
    private final ConsentManager manager;
    private final int kind;

    public ConsentWorker(ConsentManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.manager.onTriggersAvailable();
        }
    }
}
