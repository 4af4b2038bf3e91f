package app.game

import analytics.EventReporter
import com.live.cb.game.baishun.view.GameWebView
import java.util.Collections
import live.room.ui.ViewHelper
import app.upload.LazyServiceHolder
import app.upload.LoadByStringCall
import state.GameEntranceFailed
import state.GameEntranceLoading
import app.flow.ToastUtils

class GameEntranceLoader(private val fragment: GameFragment) {
    suspend fun load() {
        // Posted before the request so the UI shows loading while it waits.
        fragment.viewModel.value.events.post(GameEntranceLoading)
        val serviceHolder = LazyServiceHolder()
        // A missing live id is sent as an empty string.
        val response = serviceHolder.execute(LoadByStringCall(serviceHolder, fragment.liveId.value ?: ""))
        if (response.isSuccess) {
            // toString on a null id reports the text "null" when there is no game model.
            EventReporter.report("game_entrance_success", Collections.singletonMap("game", fragment.gameData.value?.gameId.toString()))
            // Without a game model, success only reports the event and loads nothing.
            fragment.gameData.value?.let { gameModel ->
                val webView = fragment.binding.gameWebView as GameWebView
                // A missing download URL loads an empty string.
                val url = gameModel.downloadUrl ?: ""
                // Hand the entrance data to the JS bridge before the game page loads
                val jsBridge = webView.jsBridge
                jsBridge.code = response.data
                jsBridge.viewModel = fragment.viewModel.value
                jsBridge.roomId = fragment.liveId.value
                jsBridge.userId = fragment.arguments?.getString("userId") ?: ""
                jsBridge.gameId = "${gameModel.gameId}"
                jsBridge.countryCode = fragment.arguments?.getString("country_code")
                webView.loadUrl(url)
            }
        }else {
            EventReporter.report("game_entrance_fail", Collections.singletonMap("game", fragment.gameData.value?.gameId.toString()))
            // The key is its own fallback; with no key, null is passed.
            ToastUtils.showToastCharSequence(fragment.requireContext(), response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) })
            fragment.viewModel.value.events.post(GameEntranceFailed)
        }
    }
}
