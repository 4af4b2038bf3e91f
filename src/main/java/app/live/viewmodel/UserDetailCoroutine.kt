package app.live.viewmodel

import app.result.UserDetailResult
import app.upload.FetchByLongIdCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.user.UserDetailInfo

suspend fun SignalViewModel.userDetailCoroutine(userId: Long) {
    val s = signalStore.execute(FetchByLongIdCall(signalStore, userId)) as ApiResponse

    val userDetailInfo = s.data as UserDetailInfo?
    if (userDetailInfo != null) {
        // Emitted only when data is present; isSuccess itself is not checked.
        emit(UserDetailResult(userDetailInfo))
    }
}
