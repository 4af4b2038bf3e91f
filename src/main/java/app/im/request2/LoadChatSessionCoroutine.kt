package app.im.request2

import app.store.UserInfoStore
import app.upload.FollowRepository2
import com.cb.httpworker.response.ApiResponse

suspend fun loadChatSessionCoroutine(userId: String, callback: (ApiResponse) -> Unit) {
    val repository = FollowRepository2()
    // A new FollowRepository2 is created per call. The peer id is paired with
    // UserInfoStore.provider's userId.
    val response = repository.loadSession(
        userId,
        UserInfoStore.provider.userId(),
        0
    )
    callback(response)
}
