/*
 * Unblocks userId through relationRepository and hands subscribe a RemoveBlackResult with the id,
 * error key and success flag.
 */
package app.live.viewmodel

import app.result.RemoveBlackResult
import app.upload.UnblockRequest
import com.cb.httpworker.response.ApiResponse

suspend fun UserListViewModel.followStateCoroutine(userId: Long) {
    val s = relationRepository.execute(UnblockRequest(relationRepository, userId))

    subscribe(RemoveBlackResult(userId, s.errMsgKey, s.isSuccess()))
}
