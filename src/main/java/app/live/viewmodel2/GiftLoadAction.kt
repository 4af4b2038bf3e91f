package app.live.viewmodel2

import app.upload.RemoteHolder
import com.app.global.AppGlobal
import com.cb.httpworker.response.product.GiftGroupItem
import com.cb.httpworker.response.product.GiftItem
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the gifts that can be shown outside the panel's groups (giftSource) into the view model's
 * pending list, replacing what it held, then fetches their effect files. A failed request keeps
 * the list as it was.
 */
class GiftLoadAction(
    private val viewModel: DownloadViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = viewModel.stateHolder.value as RemoteHolder
        val response = holder.executeRequest { holder.giftProductApi.getGiftSource() }
        val items = (response.data as GiftGroupItem?)?.items ?: return
        viewModel.pendingList.clear()
        viewModel.pendingList.addAll(items)
        downloadGiftFiles(items)
    }
}

/**
 * Fetches each gift's effect file into files/gift/, one download at a time per URL
 * (GiftFileDownloader skips files already there or in progress).
 */
internal suspend fun downloadGiftFiles(items: List<GiftItem>) {
    val dir = File(AppGlobal.getApplication().filesDir, "gift")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    coroutineScope {
        for (item in items) {
            @Suppress("UNCHECKED_CAST")
            launch(Dispatchers.IO, block = GiftFileDownloader(dir, item, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
