package app.dispatch;

import androidx.datastore.core.Data;
import androidx.datastore.core.Final;
import androidx.datastore.core.ReadException;
import androidx.datastore.core.UnInitialized;

import kotlin.NoWhenBranchMatchedException;

/**
 * DataStore's read states. Its Kotlin code keeps their classes internal, so Kotlin callers can't
 * name them; Java sees them as the public classes they are in the bytecode.
 */
final class DataStoreStates {
    private DataStoreStates() {
    }

    /**
     * The data of a Data state. A read failure or a final state rethrows the throwable it carries,
     * so the collector sees the original failure rather than a wrapped one; an uninitialized state
     * is never forwarded and is reported as an internal DataStore error; null throws
     * NoWhenBranchMatchedException.
     */
    static Object unwrap(Object state) throws Throwable {
        if (state instanceof Data) {
            return ((Data) state).getValue();
        }
        if (state instanceof ReadException) {
            throw ((ReadException) state).getReadException();
        }
        if (state instanceof UnInitialized) {
            throw new IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
        }
        if (state instanceof Final) {
            throw ((Final) state).getFinalException();
        }
        throw new NoWhenBranchMatchedException();
    }
}
