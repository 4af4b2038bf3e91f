package app.live.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs followStateCoroutine (the unblock request of the black list) as a coroutine block launched
 * from Java; the continuation argument is the launch placeholder and stays unused.
 */
class FollowStateCoroutine(
    private val viewModel: UserListViewModel,
    private val userId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.followStateCoroutine(userId)
}
