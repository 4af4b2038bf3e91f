package app.launch

import com.app.global.MultiLanguage

suspend fun serviceStartJob(callback: () -> Unit) {
    // Waits for a language load that is still running.
    val session = MultiLanguage.loadJob
    if (session != null && !session.isCompleted &&
        session.isActive) {
        session.join()
    }
    // Runs whether or not a load was waited for, even when there is none.
    callback()
}
