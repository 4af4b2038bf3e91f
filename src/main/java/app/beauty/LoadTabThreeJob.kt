package app.beauty

import android.widget.TextView
import app.upload.FetchTabThreeCall
import app.upload.ContentApiHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoadTabThreeJob(
    private val owner: LiveActionsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The tab is re-enabled after the call returns, whether or not it succeeded; the response
        // is then shown.
        val response =
            (owner.ADAPTER.value as ContentApiHolder).let { it.execute(FetchTabThreeCall(it, owner.liveId, owner.uid)) }
        (owner.binding.confirmPk as TextView).isEnabled = true
        LiveActionsFragment.handleActionResponse(owner, response)
    }
}
