// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package live.room.ui

import api2.ChatRepositoryCall
import app.flow.ToastUtils
import app.scene.SeatState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.live.VideoChatHandleResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Applies for a video chat seat: sets the seat state to APPLYING, sends a ChatRepositoryCall
 * through seatApiHolder, then shows an error, a sent toast, or replaces the seat fragment
 * depending on the response.
 */
class VideoChatApplyContinuation(
    val owner: VideoChatPresenter,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the request starts, 1 after; any other value throws on resume.
     */
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as VideoChatApplyContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return VideoChatApplyContinuation(owner, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val res: Any?
        val presenter = owner

        when (label) {
            0 -> {
                result.getOrThrow()
                // APPLYING is set before the request; it is reset to IDLE only when the response
                // is a failure.
                presenter.getRoomViewModel().setState(SeatState.APPLYING)
                val fragment = presenter.fragment
                ViewHelper.showFragmentDialog(fragment.requireActivity())
                val rawLiveId = fragment.liveId
                val liveId = rawLiveId ?: ""

                // Set before starting the request so a resume after suspension goes to branch 1.
                label = 1
                val state = presenter.seatApiHolder
                // Same call as ChatRequestContinuation but with 1 as the third argument; a null
                // live id is sent as an empty string.
                val request: suspend () -> Any? = { state.executeRequest { ChatRepositoryCall(state, liveId, 1)() } }
                res = request.startCoroutineUninterceptedOrReturn(this)

                if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // A failed request is rethrown here, so the dialog is not dismissed and the state
            // stays APPLYING.
            1 -> res = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The response must be an ApiResponse or the cast throws.
        val resp = res as ApiResponse<*>
        // Dismissed before branching so the dialog closes for both success and failure responses.
        ViewHelper.dismissFragmentDialog(presenter.fragment.requireActivity())

        if (!resp.isSuccess()) {
            presenter.getRoomViewModel().setState(SeatState.IDLE)
            val fragment = presenter.fragment
            // A ban formats the errMsgKey text with two arguments: the end time or a permanent
            // label, then the resolved reason.
            if (resp.isBan()) {
                val data = resp.data as VideoChatHandleResult?
                val endTime = data?.end_time ?: -1L
                ToastUtils.showToastString(fragment.requireContext(),
                    resp.errMsgKey?.let {
                        // End times at or below 0 show the permanent label; otherwise Date reads
                        // endTime as epoch milliseconds, formatted in the default locale as
                        // year-month-day hour:minute.
                        String.format(ViewHelper.resolveI18nString(it, it),
                            if (endTime <= 0) ViewHelper.resolveI18nString("permanent", "permanent") else SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(endTime)),
                            (resp.data as VideoChatHandleResult?)?.reasonKey?.let { key -> ViewHelper.resolveI18nString(key, key) })
                    }
                )
            } else {
                // Other failures show the resolved errMsgKey, or null text when the key is null.
                ToastUtils.showToastCharSequence(fragment.requireContext(),
                    resp.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
                )
            }
        } else {
            val fragment = presenter.fragment
            // Success with null data is treated like success without a token.
            val data = resp.data as VideoChatHandleResult?
            if (data == null || data.rtcToken.isNullOrEmpty()) {
                // Without an rtcToken only a "sent" toast is shown and the seat state stays
                // APPLYING.
                ToastUtils.showToastCharSequence(fragment.requireContext(),
                    ViewHelper.resolveI18nString("video_chat_apply_sent_toast", "video_chat_apply_sent_toast")
                )
            } else {
                // With a non-empty rtcToken, replaceSeatFragment takes the presenter and the
                // result data.
                VideoChatPresenter.replaceSeatFragment(presenter, data)
            }
        }

        return Unit
    }
}
