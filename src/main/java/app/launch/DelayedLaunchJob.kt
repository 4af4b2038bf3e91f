/*
 * After five seconds, creates a BackpackPropLoader in a new coroutine on the activity's
 * lifecycleScope, without waiting for it.
 */
package app.launch

import com.app.global.BackpackPropLoader
import com.sysaro.main.MainActivity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
suspend fun delayedLaunchJob(activity: MainActivity) {
    delay(5000L)
    activity.lifecycleScope.launch { BackpackPropLoader() }
}
