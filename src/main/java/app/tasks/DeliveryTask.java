package app.tasks;

import G0.f_2;

import app.events.g_2;

/**
 * Forwards payload to the owner's callback when run. Every kind does the same, and the callback is
 * fetched at run time and must be a g_2, or the cast throws.
 */
public final class DeliveryTask implements Runnable {
    public final int kind;
    public final PkFragment owner;
    public final f_2 payload;

    public DeliveryTask(PkFragment owner, f_2 payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        f_2 payload = this.payload;
        PkFragment owner = this.owner;
        switch (kind) {
            case 0:
                ((g_2) owner.getCallback()).e(payload);
                return;
            default:
                ((g_2) owner.getCallback()).e(payload);
                return;
        }
    }
}
