package app.network2

import com.cb.global.view.CBTextView
import kotlinx.coroutines.delay
import live.room.ui.ContinuationCallback

/**
 * A ticker of the room's rank banner chain (CountdownChain): shows its text and holds it for four
 * seconds, as long as a CountdownTimer's turn, before the next ticker runs.
 */
class TextSetter(private val textView: CBTextView, private val text: String) : ContinuationCallback {
    override suspend fun invoke() {
        textView.text = text
        delay(4000L)
    }
}
