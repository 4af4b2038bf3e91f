// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package live.room.ui

import api2.ChatRepositoryCall
import app.live.room2.LiveRoomFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sends one ChatRepositoryCall for the fragment's live room through owner's
 * seatApiHolder and completes with Unit, ignoring the response.
 */
class ChatRequestContinuation(
    val owner: VideoChatPresenter,
    val fragment: LiveRoomFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the request starts, 1 after; a resume with any other value throws.
     */
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ChatRequestContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only owner and fragment are carried into the new instance; the scope passed as value is
        // not kept.
        return ChatRequestContinuation(owner, fragment, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val state = owner.seatApiHolder
                val rawLiveId = fragment.liveId
                // A null live id is sent as an empty string.
                val liveId = rawLiveId ?: ""

                // Set before starting the request so that a resume after suspension goes to branch
                // 1.
                label = 1
                // The third argument 2 is passed as is; VideoChatApplyContinuation passes 1 to the
                // same call.
                val request: suspend () -> Any? = { state.executeRequest { ChatRepositoryCall(state, liveId, 2)() } }
                // Runs the request lambda in place with this as its continuation, so when it
                // suspends, its completion resumes invokeSuspend.
                val outcome = request.startCoroutineUninterceptedOrReturn(this)

                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Only rethrows a failure; a successful response is dropped.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
