/*
 * Sends a refresh request through a new RemoteHolder and ignores the result, without reading or
 * writing other state.
 */
package app.beauty

import app.upload.refreshCall
import app.upload.RemoteHolder
import com.cb.httpworker.response.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class ReportPresenceJob : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val r = RemoteHolder()
        r.executeRequest { refreshCall(r) as ApiResponse<*> }
    }
}
