package app.live.viewmodel2

import app.scene.LiveImChatType
import app.upload.RemoteHolder
import com.cb.httpworker.response.product.GiftGroupData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the gift panel's groups for the view model's chat type (the live room's gifts, or the
 * private chat's) and emits them on its event flow; then fetches the gifts' effect files.
 * A failed request emits nothing.
 */
class GiftDataLoadAction(
    private val viewModel: DownloadViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = viewModel.stateHolder.value as RemoteHolder
        val response = holder.executeRequest {
            if (viewModel.repository == LiveImChatType.LIVE) holder.giftProductApi.getGiftProducts()
            else holder.giftProductApi.getImGiftData()
        }
        val data = response.data as GiftGroupData? ?: return
        viewModel.eventFlow.emit(data)
        downloadGiftFiles(data.list.flatMap { it.items.orEmpty() })
    }
}
