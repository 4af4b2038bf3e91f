package app.live.viewmodel

import app.result.RemoveBlackResult
import app.upload.UnblockRequest
import com.cb.httpworker.response.ApiResponse

suspend fun UserListViewModel.followStateCoroutine(userId: Long) {
    val s = relationRepository.execute(UnblockRequest(relationRepository, userId)) as ApiResponse

    // The raw errMsgKey is passed on unresolved, alongside isSuccess.
    sendEvent(RemoveBlackResult(userId, s.errMsgKey, isSuccess = s.isSuccess))
}
