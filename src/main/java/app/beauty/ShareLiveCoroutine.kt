package app.beauty

import androidx.fragment.app.Fragment
import app.upload.ShareHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reports the live as shared, for the user's share task. */
class ShareLiveCoroutine(
    @Suppress("UNUSED_PARAMETER") owner: Fragment,
    private val liveId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = ShareHolder()
        holder.executeRequest { holder.api.shareUserTask(liveId) }
    }
}
