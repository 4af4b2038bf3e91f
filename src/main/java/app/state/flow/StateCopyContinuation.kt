// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.state.flow

import java.util.LinkedHashMap
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Copies the given Preferences into a new MutablePreferences, lets block edit that copy, and
 * returns the copy, not whatever block returns.
 */
class StateCopyContinuation(
    val block: Function2<Preferences, Continuation<Preferences>, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Preferences, Continuation<Preferences>, Any?> {
    /**
     * Holds the input Preferences until step 0 runs, then is overwritten with the copy so step 1
     * can find it after a suspension.
     */
    var value: Any? = null
    var label = 0

    override fun invoke(p1: Preferences, p2: Continuation<Preferences>): Any? {
        return (create(p1, p2) as StateCopyContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = StateCopyContinuation(block, completion as Continuation<Any?>)
        continuation.value = value
        return continuation
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val copy: MutablePreferences

        when (label) {
            0 -> {
                result.getOrThrow()
                val holder = value as Preferences
                val map = holder.asMap()
                // The new LinkedHashMap copies the entries, so block's edits change the copy and
                // not the source map, and the source's iteration order is kept.
                copy = MutablePreferences(LinkedHashMap(map), false)
                // Stored in the field before calling block, because the local copy is not kept
                // across a suspension.
                value = copy
                label = 1
                // Block's own return value is ignored; it is only checked for suspension.
                val outcome = block.invoke(copy, this)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                copy = value as MutablePreferences
                // Rethrows a failure from block; a successful resumed value is discarded.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Unlike FlagSetContinuation, no freeze is applied before the copy is returned.
        return copy
    }
}
