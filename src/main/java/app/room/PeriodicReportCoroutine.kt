/*
 * While the owner has a refresh pending, sends a CacheRefreshCall through owner.cacheStore every
 * five seconds. Each call carries the app's background state and the owner's refreshing flag.
 */
package app.room

import com.app.global.AppLifecycleTracker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import services.CacheRefreshCall

class PeriodicReportCoroutine(
    private val owner: FeedViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Repeats every 5 seconds while a refresh is pending
        while (scope.isActive && owner.pendingRefresh) {
            // The wait comes before the call, so the first request goes out five seconds after
            // start. A flag cleared during the wait still lets one more call go out.
            delay(5000L)
            owner.cacheStore.execute(
                CacheRefreshCall(owner.cacheStore, AppLifecycleTracker.isBackground(), owner.refreshing)
            )
        }
    }
}
