/*
 * Wraps a suspending block so it can be called with a scope.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class P_2(private val block: suspend (CoroutineScope) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
