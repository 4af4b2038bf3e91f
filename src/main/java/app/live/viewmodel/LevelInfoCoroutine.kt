package app.live.viewmodel

import app.result.LevelInfoResult
import app.upload.RoomRepoFlagCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.level.LevelInfo

suspend fun MessageViewModel.levelInfoCoroutine() {
    val s = messageStore.execute(RoomRepoFlagCall(messageStore)) as ApiResponse

    val levelInfo = s.data as LevelInfo?
    if (levelInfo != null) {
        // Emitted only when data is present; isSuccess itself is not checked.
        emit(LevelInfoResult(levelInfo))
    }
}
