package app.beauty

import app.upload.RefreshCall
import app.upload.RemoteHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a refresh call on a new RemoteHolder and ignores the response.
 */
internal class ReportPresenceJob : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val r = RemoteHolder()
        r.execute(RefreshCall(r))
    }
}
