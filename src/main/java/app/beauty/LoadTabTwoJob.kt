package app.beauty

import android.widget.TextView
import app.upload.FetchTabTwoCall
import app.upload.ContentApiHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoadTabTwoJob(
    private val owner: LiveActionsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The tab is re-enabled after the call returns, success or not; the response is then
        // shown.
        val response =
            (owner.ADAPTER.value as ContentApiHolder).let { it.execute(FetchTabTwoCall(it, owner.liveId, owner.uid)) }
        (owner.binding.pkRefuse as TextView).isEnabled = true
        LiveActionsFragment.handleActionResponse(owner, response)
    }
}
