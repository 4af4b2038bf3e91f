package app.session;

import continuations.Resumable;

import java.util.Iterator;
import java.util.Map;

import suspending.SuspendFrame;

import sync.MutexLock;

/**
 * Holds getRegisteredSubscribers' working values across suspension so that call can continue with
 * this frame.
 */
public final class DependencyContinuation extends SuspendFrame {
    public Map dependencies;
    public Iterator dependencyIterator;
    public SubscriberType type;
    public MutexLock mutex;
    public Map pending;
    public Object lastValue;
    public Object result;
    public int label;
    public final SessionsDependencies owner;

    public DependencyContinuation(SessionsDependencies owner, Resumable completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering; the lower bits are left unchanged.
        label |= Integer.MIN_VALUE;
        return owner.getRegisteredSubscribers(this);
    }
}
