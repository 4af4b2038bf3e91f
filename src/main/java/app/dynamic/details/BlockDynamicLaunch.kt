package app.dynamic.details

import com.sysaro.home.dynamic.DynamicDetailsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs blockDynamic as a coroutine block launched from Java; the continuation argument is the
 * launch placeholder and stays unused.
 */
class BlockDynamicCoroutine(
    private val activity: DynamicDetailsActivity,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.blockDynamic(userId)
}
