/*
 * Holds the suspended state of FirebaseSessionsDependencies.getRegisteredSubscribers: its maps,
 * iterator, current SubscriberType, mutex and label survive between suspension points.
 */
package app.session;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class DependencyContinuation extends ContinuationImpl {
    public Map dependencies;
    public Iterator dependencyIterator;
    public SubscriberType type;
    public Mutex mutex;
    public Map pending;
    public Object lastValue;
    public Object result;
    public int label;
    public final FirebaseSessionsDependencies owner;

    public DependencyContinuation(FirebaseSessionsDependencies owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so the owner's method
        // reuses this object and reads the resumed value from result.
        label |= Integer.MIN_VALUE;
        return owner.getRegisteredSubscribers$com_google_firebase_firebase_sessions(this);
    }
}
