package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class Q_2(
    private val mutex: Mutex,
    private val outerBlock: suspend (CoroutineScope) -> Unit,
) {
    // The receiver scope is not used; the block runs in its own child scope while the mutex is held.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Locking before the child scope makes a new launch wait until the previous block
        // finishes.
        mutex.lock()
        try {
            coroutineScope {
                P_2(outerBlock).invoke(this)
            }
        } finally {
            // The finally block releases the lock even if the block throws or is cancelled.
            mutex.unlock()
        }
    }
}
