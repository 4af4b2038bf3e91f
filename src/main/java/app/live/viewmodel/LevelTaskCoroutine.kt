package app.live.viewmodel

import app.result.LevelTaskList
import app.upload.RoomRepoCountCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.level.LevelTaskResponse

suspend fun MessageViewModel.levelTaskCoroutine() {
    val s = messageStore.execute(RoomRepoCountCall(messageStore)) as ApiResponse

    val levelTaskResponse = s.data as LevelTaskResponse?
    val list = levelTaskResponse?.list
    // Emitted even on failure; a null list reaches observers when data is absent.
    emit(LevelTaskList(list))
}
