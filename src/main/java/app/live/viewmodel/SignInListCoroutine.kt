package app.live.viewmodel

import app.result.PersonSignState
import app.upload.FetchRoomFirst
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.profile.SignInListResponse

suspend fun EventViewModel.signInListCoroutine() {
    val s = eventStore.execute(FetchRoomFirst(eventStore)) as ApiResponse
    // Only a successful response with a payload emits; otherwise observers keep their previous
    // state.
    val payload = s.data as SignInListResponse?
    if (s.isSuccess && payload != null) {
        emit(PersonSignState(payload.todayState))
    }
}
