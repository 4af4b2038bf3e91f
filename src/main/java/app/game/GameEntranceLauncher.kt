package app.game

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class GameEntranceLauncher(private val fragment: GameFragment) {
    suspend fun launch() {
        // Reruns WebViewClearCoroutine on every resume and cancels it when the fragment pauses.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            WebViewClearCoroutine(fragment).run()
        }
    }
}
