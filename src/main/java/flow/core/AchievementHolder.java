package flow.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.atomicfu.AtomicFU;
import kotlinx.atomicfu.AtomicRef;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

/**
 * One collector's slot in a StateFlowImpl. pending is null while free, NONE while idle, PENDING
 * when an update waits, or the collector's suspended continuation.
 */
public final class AchievementHolder extends AbstractSharedFlowSlot<Object> {
    public final AtomicRef<Object> pending = AtomicFU.atomic((Object) null);

    @Override
    public boolean allocateLocked(Object flow) {
        // A slot in use can't be handed to another collector.
        if (this.pending.getValue() != null) {
            return false;
        }
        this.pending.setValue(StateFlowSymbolsKt.NONE);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit>[] freeLocked(Object flow) {
        this.pending.setValue(null);
        return new Continuation[0];
    }
}
