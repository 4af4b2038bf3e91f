/*
 * Looks up a user by numeric id through the StreamHolder held in viewModel.loaderFifth and emits
 * the returned avatar as AnchorInfo.
 */
package app.room

import room.result.AnchorInfo
import app.upload.FetchByLongIdCall
import app.upload.StreamHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper

class UserAvatarSyncCoroutine(
    private val viewModel: ActionViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // userId is converted with ViewHelper.parseLongSafe before the call. loaderFifth must hold
        // a StreamHolder, or the cast throws.
        val result = (viewModel.loaderFifth.value as StreamHolder).execute(
            FetchByLongIdCall(viewModel.loaderFifth.value as StreamHolder, ViewHelper.parseLongSafe(userId))
        )
        val avatar = result.data?.avatar
        // A null or empty avatar emits nothing, and that includes a failed call with no data.
        if (!avatar.isNullOrEmpty()) {
            viewModel.emit(AnchorInfo(avatar))
        }
    }
}
