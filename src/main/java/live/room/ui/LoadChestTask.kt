/*
 * Loads the chest list for one live room and stamps each chest with clock readings. It then
 * appends the chests to the presenter's queue and refreshes the display; a missing body or list
 * leaves the queue untouched.
 */
package live.room.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.os.SystemClock
import app.upload.ChestListCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.live.ChestResponse
import com.cb.httpworker.response.room.RoomInfo

class LoadChestTask(
    private val owner: LiveChestPresenter,
    private val room: RoomInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repo = owner.animationQueue
        @Suppress("UNCHECKED_CAST")
        val response = repo.executeRequest { ChestListCall(repo, room.liveId)() } as ApiResponse<ChestResponse>
        val data = response.data
        if (data != null) {
            val list = data.list
            if (list != null) {
                for (item in list) {
                    // Each item pairs the server's time, or the device wall clock when the server
                    // sends none, with the monotonic elapsedRealtime reading taken when the list
                    // arrived.
                    item.systemTime = response.data?.systemTime ?: System.currentTimeMillis()
                    item.localTime = SystemClock.elapsedRealtime()
                }
                owner.chestQueue.addAll(list)
                owner.refreshChests()
            }
        }
    }
}
