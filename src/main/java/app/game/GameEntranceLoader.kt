/*
 * Loads the entrance code for the fragment's live room. On success it hands that code, with the
 * view model and the room, user, game and country details, to the game web view's JS bridge, and
 * then loads the game's download URL. The view model's uiEvent gets Rejected before the request,
 * and gets Granted again only on failure, which also shows the server's error as a toast. Both
 * outcomes are tracked as analytics events keyed by game id.
 */
package app.game

import app.analytics.EventTracker
import com.live.cb.game.baishun.view.GameWebView
import java.util.Collections
import live.room.ui.ViewHelper
import app.upload.LazyServiceHolder
import app.upload.LoadByStringCall
import events.Granted
import events.Rejected
import app.flow.ToastUtils
import androidx.lifecycle.MutableLiveData
import app.live.viewmodel.GameViewModel
import com.cb.httpworker.response.game.GameModel

class GameEntranceLoader(
    private val fragment: GameFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val viewModel = fragment.viewModel.value as GameViewModel
        val liveId = fragment.liveId.value as String?
        val gameData = fragment.gameData.value as GameModel?
        (viewModel.uiEvent as MutableLiveData<Any>).postValue(Rejected.INSTANCE)
        val serviceHolder = LazyServiceHolder()
        // A null liveId is sent as an empty string.
        val response = serviceHolder.execute(LoadByStringCall(serviceHolder, liveId ?: ""))
        if (response.isSuccess()) {
            // With no gameData the tracked value is the text "null", because toString runs on a
            // null gameId.
            EventTracker.trackEventWithParams("game_entrance_success", Collections.singletonMap<String, Any>("game", gameData?.gameId.toString()))
            gameData?.let { gameModel ->
                val webView = fragment.binding.view as GameWebView
                val url = gameModel.downloadUrl ?: ""
                // Hand the entrance data to the JS bridge before the game page loads
                val jsBridge = webView.jsBridge
                jsBridge.code = response.data
                jsBridge.viewModel = viewModel
                jsBridge.roomId = liveId
                // A missing argument gives an empty userId, but countryCode stays null.
                jsBridge.userId = fragment.arguments?.getString("userId") ?: ""
                jsBridge.gameId = "${gameModel.gameId}"
                jsBridge.countryCode = fragment.arguments?.getString("country_code")
                webView.loadUrl(url)
            }
        }else {
            EventTracker.trackEventWithParams("game_entrance_fail", Collections.singletonMap<String, Any>("game", gameData?.gameId.toString()))
            ToastUtils.showToastCharSequence(fragment.requireContext(), response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) })
            (viewModel.uiEvent as MutableLiveData<Any>).postValue(Granted.INSTANCE)
        }
    }
}
