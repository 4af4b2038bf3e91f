/*
 * Applies a suspending transform to shared data under a mutex, persisting and storing the result
 * only when it changed; once the shared flag is set, further updates are refused.
 */
package app.dispatch

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

class DataInitializer(
    private val mutex: Mutex,
    private val state: Ref.BooleanRef,
    private val data: Ref.ObjectRef<Any?>,
    private val fetcher: DataPersister) {

    /**
     * Updates the data from the provided lambda and persists it when it changed.
     */
    suspend fun updateData(block: suspend (Any?) -> Any?): Any? {
        mutex.withLock {
            if (state.element) {
                throw IllegalStateException(
                        "InitializerApi.updateData should not be called after initialization is complete.")
            }

            val oldData = data.element
            val newData: Any? = block(oldData)
            // Persisting before assigning means a failed persist leaves the old value in place.
            if (newData != data.element) {
                fetcher.persist(newData)
                data.element = newData
            }

            return data.element
        }

    }
}
