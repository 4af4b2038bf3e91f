/*
 * Loads first-charge offer data for the home screen and decides whether the offer dialog should
 * appear. It reads the show flag from GuideStore for the current user, fetches the product through
 * a new repository, preloads the offer images into Glide, and stores the response on the
 * HomeViewModel. If the dialog should show, it first waits a delay set by the server, then calls
 * onSuccess with the response and the flag.
 */
package promo

import session.UserSession

import app.glide.AppRequestManager
import app.glide.GlideSetup
import app.store.GuideStore
import app.upload.FetchUserProfile
import app.upload.RemoteHolder as ProductRepository
import com.bumptech.glide.Glide
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.product.FirstChargeProduct
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class FirstChargeFetcher(
    private val owner: HomeViewModel, private val onSuccess: (ApiResponse<*>, Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private var response: ApiResponse<FirstChargeProduct>? = null
    private var shouldShow = false

    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        // The flag is read before the network request, so the request does not affect it.
        shouldShow = (GuideStore.provider.value as GuideStore).shouldShowFirstDialog(UserSession.getInstance().userIdString)
        val repository = ProductRepository()
        response = repository.execute(FetchUserProfile(repository))
        // Preloading the large image and the gift image fills Glide's cache, so the dialog can
        // show them without loading them again.
        response?.data?.let { first ->
            first.bigImgV2?.let {
                (Glide.with(GlideSetup.appContext) as AppRequestManager).loadString(it).preload()
            }
            first.freeGift?.giftImg?.let {
                (Glide.with(GlideSetup.appContext) as AppRequestManager).loadString(it).preload()
            }
        }
        // 将获取到的响应赋值到[HomeViewModel.response]中
        owner.response = response
        if (shouldShow) {
            // showDelay is in seconds; a value of 3 waits 3000 ms, and a missing response or
            // missing delay falls back to 10, which waits 10000 ms.
            val delaySeconds = response?.data?.showDelay ?: 10
            delay(delaySeconds * 1000L)
        }
        // When shouldShow is false, there is no wait and this call runs right after the fetch.
        onSuccess(response!!, shouldShow)
    }

}
