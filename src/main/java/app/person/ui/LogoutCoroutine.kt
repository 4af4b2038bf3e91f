/*
 * Restarts the app after a language change, first waiting behind a progress dialog for any
 * language load job that is still running.
 */
package app.person.ui

import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper

import com.app.global.AppLifecycleTracker
import com.app.global.MultiLanguage
import com.sysaro.person.page.LanguageActivity
import navigation.AppNavigator

class LogoutCoroutine(
    private val activity: LanguageActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val session = MultiLanguage.loadJob
        // With no loading job, one already finished, or one cancelled, the app restarts without
        // waiting.
        if (session == null || session.isCompleted || session.isCancelled) {
            AppNavigator.restartApp()
            return
        }

        ViewHelper.showFragmentDialog(activity)
        // Suspends until the job ends, whether by completion or cancellation.
        session.join()
        ViewHelper.dismissFragmentDialog(activity)
        // Finishing and clearing every tracked activity before the restart means no activity from
        // before the load survives it.
        AppLifecycleTracker.activities.forEach { (it as android.app.Activity).finish() }
        AppLifecycleTracker.activities.clear()
        AppNavigator.restartApp()
    }
}
