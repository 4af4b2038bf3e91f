package promo

import actions.HomeAction
import app.ui.base.ObserverRegistry
import app.ui.base.UiEventBase
import app.ui.base.ViewEvent
import app.upload.LiveRoomRepository
import com.cb.httpworker.response.ApiResponse

/**
 * View model of the live room's event banners and first-charge prompt. The fetchers post their
 * results through [post]; the first-charge response is kept so that it is fetched once per load.
 */
class HomeViewModel : ObserverRegistry<UiEventBase, ViewEvent>() {

    val repository = LiveRoomRepository()

    /** Set once the first-charge fetch has been started. */
    @JvmField
    var loaded = false

    /** The first-charge response, once fetched. */
    @JvmField
    var response: ApiResponse<*>? = null

    fun post(state: ViewEvent) = emit(state)

    /** LOAD starts over: the first-charge product is fetched again on the next request. */
    fun dispatch(action: HomeAction) {
        if (action == HomeAction.LOAD) {
            loaded = false
            response = null
        }
    }
}
