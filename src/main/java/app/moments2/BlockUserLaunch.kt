package app.moments2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs blockUserCoroutine as a coroutine block launched from Java; the continuation argument is
 * the launch placeholder and stays unused.
 */
class BlockUserCoroutine(
    private val presenter: MomentPresenter,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.blockUserCoroutine(userId)
}
