/*
 * Holds one current value and conflates updates, so a collector woken late sees only the newest
 * state. Setting value or calling emit runs updateState, which swaps the state under the object's
 * lock and then wakes every allocated slot; collect emits whenever the state differs from the last
 * one emitted and otherwise parks a continuation in its slot. null is stored as the NULL sentinel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package flow.core

import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

class StateFlowImpl(
    initialState: Any,
) : FlowCollector<Any?>, Flow<Any?>, AbstractSharedFlow<AchievementHolder>() {

    private val _state = atomic(initialState)
    @JvmField
    var version = 0

    var value: Any?
        get() = _state.value.let { if (it === NULL) null else it }
        set(value) { 
            updateState(value ?: NULL)
        }

    override fun createSlot() = AchievementHolder()

    override fun createSlotArray(size: Int): Array<AchievementHolder?> = arrayOfNulls(size)

    private fun updateState(newState: Any) {
        var curSlots: Array<AchievementHolder?>?
        var curVersion: Int
        synchronized(this) {
            val curState = _state.value
            // Values equal by equals are ignored, so setting the same value again wakes no
            // collector.
            if (curState == newState) return
            _state.value = newState
            curVersion = version
            // An odd version means another call is already waking slots; adding 2 keeps it odd but
            // changes it, so that call's loop makes another pass, e.g. 5 becomes 7.
            if (curVersion and 1 != 0) {
                version = curVersion + 2
                return
            }
            curVersion++
            version = curVersion
            curSlots = slots
        }
        while (true) {
            curSlots?.forEach { slot ->
                // Mark the slot pending, or wake its suspended collector
                if (slot != null) {
                    while (true) {
                        // null marks an unused slot; NONE becomes PENDING so a running collector
                        // skips its next wait; any other value is a parked continuation, cleared
                        // to NONE and then resumed.
                        val state = slot.pending.value ?: break
                        if (state === PENDING) break
                        if (state === NONE) {
                            if (slot.pending.compareAndSet(state, PENDING)) break
                        } else if (slot.pending.compareAndSet(state, NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                // The version is unchanged only if no update arrived during the pass; adding 1
                // makes it even again, e.g. 3 becomes 4.
                if (version == curVersion) {
                    version = curVersion + 1
                    return
                }
                curVersion = version
                curSlots = slots
            }
        }
    }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            // lastState starts as null so the first pass always emits the current value.
            var lastState: Any? = null
            while (true) { 
                val newState = _state.value
                collectorJob?.ensureActive()
                // emit on the first pass and whenever the state changed
                if (lastState == null || lastState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    lastState = newState
                }
                // a pending update skips the wait
                if (slot.pending.getAndSet(NONE) === PENDING) continue
                suspendCancellableCoroutine<Unit> {
                    // A failed CAS means an updater set PENDING after the getAndSet above, so the
                    // collector resumes at once instead of missing that update.
                    if (slot.pending.compareAndSet(NONE, it))
                        return@suspendCancellableCoroutine
                    it.resume(Unit)
                }
            }
        } finally {
            freeSlot(slot)
        }
    }
}
