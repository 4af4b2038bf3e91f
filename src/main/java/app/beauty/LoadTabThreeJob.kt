package app.beauty

import android.widget.TextView
import app.upload.FetchTabThreeCall
import com.cb.httpworker.response.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class LoadTabThreeJob(
    private val owner: LiveActionsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The tab is re-enabled after the call returns, whether or not it succeeded; showResult
        // gets the raw response.
        val response =
            owner.adapterLazy.value.execute(FetchTabThreeCall(owner.adapterLazy.value, owner.liveId, owner.uid)) as ApiResponse<*>
        (owner.binding.tabThreeView as TextView).isEnabled = true
        owner.showResult(response)
    }
}
