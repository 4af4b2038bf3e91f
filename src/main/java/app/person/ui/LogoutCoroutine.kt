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
        val session = MultiLanguage.prepareJob
        // With no job, a job whose E() is not a T_2, or J() true, the app restarts without calling
        // L().
        if (session == null || session.E() !is app.queue.T_2 || session.J()) {
            AppNavigator.restartApp()
            return
        }

        ViewHelper.showFragmentDialog(activity)
        session.L()
        ViewHelper.dismissFragmentDialog(activity)
        // Every tracked activity is finished, and the list is emptied, before the restart.
        AppLifecycleTracker.activities.forEach { it.finish() }
        AppLifecycleTracker.activities.clear()
        AppNavigator.restartApp()
    }
}
