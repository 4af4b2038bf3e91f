package app.launch

import com.app.global.BackpackPropLoader
import com.sysaro.main.MainActivity
import launcher.CoroutineLauncher
import scopes.LifecycleScopes
import util.ResultUtils

suspend fun delayedLaunchJob(activity: MainActivity) {
    // Waits 5000 ms before the prop loader is launched in the activity's scope.
    ResultUtils.delay(5000L)
    CoroutineLauncher.launch(
        scope = LifecycleScopes.scopeOf(activity),
        callback = BackpackPropLoader(2, null),
    )
}
