/*
 * Invoking this suspend function runs WebViewClearCoroutine for the fragment each time it is
 * resumed and cancels it when it pauses. The call returns only once the fragment's lifecycle is
 * destroyed.
 */
package app.game

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class GameEntranceLauncher(
    private val fragment: GameFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        @Suppress("UNCHECKED_CAST")
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, WebViewClearCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
