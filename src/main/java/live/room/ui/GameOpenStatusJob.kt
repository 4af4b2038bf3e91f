package live.room.ui

import android.view.View
import com.cb.httpworker.response.game.GameOpenStatusModel
import app.upload.LazyServiceHolder
import app.upload.GameOpenStatusCall
import app.home.feed.ViewActionHandler

/**
 * 拉取游戏开放状态 —— 调用 [GameOpenStatusCall] 获取游戏入口显示状态。
 */
class GameOpenStatusJob(
    private val presenter: LivePanelPresenter
) {
    suspend fun run() {
        val bus = LazyServiceHolder()
        val response = bus.execute(GameOpenStatusCall(bus))
        val data = response.getData() as GameOpenStatusModel?

        if (data != null && data.isOpen) {
            presenter.fragment.binding.layoutBottom.badgeImage.visibility = View.VISIBLE
            setThrottledClickListener(presenter.fragment.binding.layoutBottom.badgeImage, ViewActionHandler(presenter, 18))
        } else {
            hide(presenter.fragment.binding.layoutBottom.badgeImage)
        }
    }
}
