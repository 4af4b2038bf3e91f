/*
 * Runs ForegroundServiceStarter each time the activity reaches STARTED, cancels it when the
 * activity stops, and suspends until the activity is destroyed.
 */
package app.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.sysaro.main.MainActivity

suspend fun startedLifecycleJob(activity: MainActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED, ForegroundServiceStarter(activity, null) as suspend CoroutineScope.() -> Unit)
}
