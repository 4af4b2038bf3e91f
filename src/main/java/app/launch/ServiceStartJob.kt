package app.launch

import com.app.global.MultiLanguage
import app.queue.LoggedInSession

suspend fun serviceStartJob(callback: () -> Unit) {
    val session = MultiLanguage.prepareJob
    if (session != null && !session.isExpired() &&
        session.currentAccount() is LoggedInSession) {
        session.refresh()
    }
    // Runs whether or not the session was refreshed, even when it is null.
    callback()
}
