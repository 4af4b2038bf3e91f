/*
 * Requests the game open status and shows or hides the room's game entry image to match. The entry
 * is visible and clickable only when data is present and isOpen is true; a missing payload hides
 * it the same way a closed status does.
 */
package live.room.ui

import live.room.ui.ViewHelper.hide
import live.room.ui.ViewHelper.setThrottledClickListener

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.view.View
import android.widget.ImageView
import app.live.databinding.LiveRoomBinding2
import com.cb.httpworker.response.game.GameOpenStatusModel
import app.upload.LazyServiceHolder
import app.upload.GameOpenStatusCall
import app.home.feed.ViewActionHandler

/**
 * 拉取游戏开放状态 —— 调用 [GameOpenStatusCall] 获取游戏入口显示状态。
 */
class GameOpenStatusJob(
    private val presenter: LivePanelPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val bus = LazyServiceHolder()
        val response = bus.executeRequest { GameOpenStatusCall(bus)() }
        val data = response.data as GameOpenStatusModel?

        // The game entry is the last image of the room's message bar.
        val gameEntry = ((presenter.fragment.binding as LiveRoomBinding2).bottomAtoms.tatterPotImg as View)
        if (data != null && data.isOpen) {
            gameEntry.visibility = View.VISIBLE
            // The click handler is attached only on the open path; the closed path only hides the
            // view.
            setThrottledClickListener(gameEntry, ViewActionHandler(presenter, 18))
        } else {
            hide(gameEntry)
        }
    }
}
