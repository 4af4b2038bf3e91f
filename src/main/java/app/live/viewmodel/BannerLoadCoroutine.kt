package app.live.viewmodel

import app.result.PersonBannerResult
import app.upload.RoomServiceFetchCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.list.BannerResponse

suspend fun EventViewModel.bannerLoadCoroutine() {
    val s = eventStore.execute(RoomServiceFetchCall(eventStore)) as ApiResponse

    val bannerResponse = s.data as BannerResponse?
    val list = bannerResponse?.list
    // Emitted even on failure; a null list reaches observers when data is absent.
    emit(PersonBannerResult(list))
}
