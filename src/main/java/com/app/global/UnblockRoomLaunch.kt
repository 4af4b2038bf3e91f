package com.app.global

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the unblock task as a coroutine block launched from Java; the continuation argument is the
 * launch placeholder and stays unused.
 */
class UnblockRoomTask(
    private val context: FragmentActivity,
    private val removeId: String,
    private val onSuccess: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UnblockRoomTask(context, removeId, onSuccess)
}
