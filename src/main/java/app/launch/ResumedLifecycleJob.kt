/*
 * Runs StartupAdLoader each time the activity resumes, cancels it when the activity pauses, and
 * suspends until the activity is destroyed.
 */
package app.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import com.sysaro.main.MainActivity

suspend fun resumedLifecycleJob(activity: MainActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED, StartupAdLoader(2, null) as suspend CoroutineScope.() -> Unit)
}
