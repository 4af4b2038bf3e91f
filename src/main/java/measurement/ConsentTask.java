package measurement;

import app.events2.CollectorParams;

/** Consent work posted to the measurement worker; kind 1 re-reads the TCF values. */
public final class ConsentTask implements Runnable {
    private final ConsentManager manager;
    private final CollectorParams owner;
    private final int kind;

    public ConsentTask(ConsentManager manager, CollectorParams owner, int kind) {
        this.manager = manager;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1 && this.owner.started) {
            this.manager.refreshTcf();
        }
    }
}
