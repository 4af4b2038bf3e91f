// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.state.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs block on the given preferences. The preferences it returns are frozen, and they are
 * returned.
 */
class FlagSetContinuation(
    val block: Function2<Preferences, Continuation<Preferences>, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Preferences, Continuation<Preferences>, Any?> {
    /**
     * Holds the Preferences passed to create, which step 0 reads as the input for block.
     */
    var value: Any? = null
    /**
     * Step of the resumable state machine: 0 before block is called, 1 once block has been started
     * and may have suspended; any other value throws.
     */
    var label = 0

    override fun invoke(p1: Preferences, p2: Continuation<Preferences>): Any? {
        // Builds a fresh instance bound to p1 and completion p2 and runs its first step at once,
        // so this instance only serves as a template that carries block.
        return (create(p1, p2) as FlagSetContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = FlagSetContinuation(block, completion as Continuation<Any?>)
        continuation.value = value
        return continuation
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val res: Any?

        when (label) {
            0 -> {
                result.getOrThrow()
                val holder = value as Preferences
                label = 1
                // Label is set to 1 before the call, so that if block suspends, the later resume
                // takes branch 1 and picks up block's result from result.
                res = block.invoke(holder, this)
                if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // A failure from block is rethrown here; a success carries the Preferences that block
            // produced.
            1 -> res = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Whether reached directly or after a resume, block's result must be a MutablePreferences,
        // or these casts throw ClassCastException; it is frozen and then returned.
        val updated = res as Preferences
        (updated as MutablePreferences).freeze()
        return updated
    }
}
