package live.room.ui

import android.os.SystemClock
import app.upload.ChestListCall
import com.cb.httpworker.response.room.RoomInfo

class LoadChestTask(
    private val owner: LiveChestPresenter,
    private val room: RoomInfo
) {
    suspend fun run() {
        val repo = owner.animationQueue
        val response = repo.request(ChestListCall(
            repo,
            room.liveId
        ))
        val data = response.data
        if (data != null) {
            val list = data.list
            if (list != null) {
                for (item in list) {
                    // Falls back to the device clock when the server sends no system time.
                    item.systemTime = response.data?.systemTime ?: System.currentTimeMillis()
                    // elapsedRealtime keeps counting, unaffected by changes to the device clock.
                    item.localTime = SystemClock.elapsedRealtime()
                }
                owner.chestQueue.addAll(list)
                owner.refreshChests()
            }
        }
    }
}
