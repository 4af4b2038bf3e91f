/*
 * Loads banner data through the event store and emits the banner list as a PersonBannerResult.
 * BannerLoadCoroutine wraps that suspend function as a block that takes a CoroutineScope and
 * ignores it.
 */
package app.live.viewmodel

import app.result.PersonBannerResult
import app.upload.roomServiceFetchCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.list.BannerResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun EventViewModel.bannerLoadCoroutine() {
    val s = eventStore.executeRequest { roomServiceFetchCall(eventStore) as ApiResponse<*> }

    // A null payload gives a null list, and a result is still emitted, so observers must accept a
    // null list.
    val bannerResponse = s.data as BannerResponse?
    val list = bannerResponse?.list
    emit(PersonBannerResult(list))
}

/** [bannerLoadCoroutine] as a coroutine block, the form in which the view model launches it. */
class BannerLoadCoroutine(
    private val viewModel: EventViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.bannerLoadCoroutine()
}
