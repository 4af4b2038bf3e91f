/*
 * Keeps a block running only while a lifecycle is at or above a minimum state, and suspends the
 * caller until the lifecycle is destroyed. An observer launches the block in the given scope on
 * the matching up event, cancels that job on the matching down event, and resumes the suspended
 * call on ON_DESTROY. Every launch goes through Q_2 with one shared mutex, so a relaunched block
 * waits until the cancelled one has released it.
 */
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class T_2(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val scope: CoroutineScope,
    private val block: suspend (CoroutineScope) -> Unit,
) {

    suspend fun invoke() {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

        var observerRef: LifecycleEventObserver? = null

        var disposableRef: Job? = null

        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startEvent = when (minState) {
                    // For STARTED the job starts on ON_START and downFrom gives ON_STOP as the
                    // cancel event; any other state leaves startEvent null, so nothing ever
                    // launches.
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                val cancelEvent = Lifecycle.Event.downFrom(minState)
                val mutex = Mutex(false)

                val observer = LifecycleEventObserver { _, event ->
                    if (event == startEvent) {
                        disposableRef = scope.launch {
                            Q_2(mutex, block).invoke(this)
                        }
                        return@LifecycleEventObserver
                    }
                    // With CREATED the cancel event is ON_DESTROY, so one event both cancels the
                    // job and resumes the caller.
                    if (event == cancelEvent) {
                        disposableRef?.cancel()
                        disposableRef = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        cont.resume(Unit)
                    }
                }
                observerRef = observer
                lifecycle.addObserver(observer)
            }
        } finally {
            // This also runs when the caller is cancelled, so no job or observer outlives the
            // call.
            disposableRef?.cancel()
            observerRef?.let { lifecycle.removeObserver(it) }
        }
    }

}
