package app.beauty

import android.widget.TextView
import app.upload.FetchTabTwoCall
import com.cb.httpworker.response.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class LoadTabTwoJob(
    private val owner: LiveActionsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The tab is re-enabled after the call returns, success or not; showResult gets the raw
        // response.
        val response =
            owner.adapterLazy.value.execute(FetchTabTwoCall(owner.adapterLazy.value, owner.liveId, owner.uid)) as ApiResponse<*>
        (owner.binding.tabTwoView as TextView).isEnabled = true
        owner.showResult(response)
    }
}
