/*
 * Runs the lifecycle-bound block of T_2 on the main dispatcher, starting at once when already on
 * the main thread; jobs launch in the scope argument.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class U_2(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val block: suspend (CoroutineScope) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main.immediate) {
            T_2(lifecycle, minState, scope, block).invoke()
        }
    }

}
