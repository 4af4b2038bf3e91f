/*
 * Value holder pairing a Mutex with an optional SessionSubscriber; equality and hashing use both
 * fields.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.sessions.api.SessionSubscriber;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Starts null and can be changed later; equals and hashCode read it, so assigning it changes
     * the hash, and it must not change while the object is stored in a hash-based collection.
     */
    public SessionSubscriber subscriber;

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        subscriber = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) o;
        if (!Intrinsics.areEqual(mutex, other.mutex)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscriber, other.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the mutex hash times 31 plus the subscriber hash, or 0 when unset; a mutex
        // hash of 2 with no subscriber gives 62.
        int result = mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
    }
}
