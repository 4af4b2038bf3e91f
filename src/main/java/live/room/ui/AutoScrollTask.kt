package live.room.ui

import com.cb.global.view.AutoScrollView
import kotlinx.coroutines.delay
import layouts.AvatarBinding

class AutoScrollTask(private val binding: AvatarBinding) {
    suspend fun run() {
        // Scrolling starts half a second after this runs, not immediately.
        delay(500L)
        (binding.scrollView as AutoScrollView).startAutoScroll()
    }
}
