// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package live.room.ui

import app.events.SdkUtils

import android.view.View
import app.upload.ChestRequest
import app.flow.ToastUtils
import app.queue.CoroutineActionLambda
import livebinding.LoadingCardBinding
import app.live.R
import com.cb.components.shape.layout.ShapeConstraintLayout
import com.cb.global.view.CBTextView
import com.cb.global.view.RoundImageView
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.live.ChestItemModel
import com.cb.httpworker.response.live.GrabChestResultModel
import app.events2.AppHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.libpag.PAGView
import util.DimensionUtils
/**
 * Marks a chest as grabbed, sends a ChestRequest for it through the presenter's animationQueue,
 * then switches the chest card from the loading view to the opened-chest result and binds a click
 * handler.
 */
class ChestGrabContinuation(
    val chest: ChestItemModel,
    val host: LiveChestPresenter,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the request starts, 1 after; any other value throws on resume.
     */
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ChestGrabContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Carries chest and host into the new instance; the scope argument is not kept.
        return ChestGrabContinuation(chest, host, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val res: Any?
        val item = chest
        val presenter = host

        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the request and again after it, so the chest stays marked even when
                // the response is a failure.
                item.grabed = true
                // The dialog opened here is dismissed only at the end of invokeSuspend, after
                // every view below has been updated.
                ViewHelper.showFragmentDialog(presenter.fragment.requireActivity())
                // The live id comes from AppHolder here, not from the fragment as in
                // VideoChatPresenter's requests.
                val rawLiveId = AppHolder.current().liveId
                val liveId = rawLiveId ?: ""
                // A null live id or token is sent as an empty string.
                val token = item.token ?: ""

                // Set before starting the request so a resume after suspension goes to branch 1.
                label = 1
                val queue = presenter.animationQueue
                val request: suspend () -> Any? = { queue.executeRequest { ChestRequest(queue, liveId, token)() } }
                // Runs the request in place with this as its continuation; when it completes,
                // invokeSuspend resumes in branch 1 with the response.
                res = request.startCoroutineUninterceptedOrReturn(this)

                if (res === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // A failed request is rethrown here; otherwise result holds the response.
            1 -> res = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The response must be an ApiResponse or the cast throws.
        val resp = res as ApiResponse<*>
        // A failed response only adds a toast from the resolved errMsgKey, which is null text when
        // the key is null; execution falls through to the same view updates.
        if (!resp.isSuccess()) {
            val fragment = presenter.fragment
            ToastUtils.showToastCharSequence(fragment.requireContext(),
                resp.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
            )
        }

        item.grabed = true
        // Data may be null, for example on a failed response, which sends the display below to the
        // else branch.
        val data = resp.data as GrabChestResultModel?

        (presenter.binding.secondView as PAGView).setComposition(null)
        // The second animation view is cleared and hidden before the opening animation is loaded
        // into thirdView.
        ViewHelper.hide(presenter.binding.secondView as PAGView)

        // Makes the result card, extra view and third view visible while hiding the loading card.
        presenter.binding.container.visibility = View.VISIBLE
        ViewHelper.hide((presenter.binding.extra as LoadingCardBinding).root)
        presenter.binding.extraView.visibility = View.VISIBLE
        presenter.binding.thirdView.visibility = View.VISIBLE

        // Receives the container cast to ShapeConstraintLayout, so the binding's container must be
        // that type.
        presenter.updateLayoutFor(presenter.binding.container as ShapeConstraintLayout)
        CoroutineActionLambda.loadPag(presenter.binding.thirdView as PAGView, "anim/chest_open.pag", false)

        // With no data, avatar is null and the name text is cleared.
        SdkUtils.loadInto(presenter.binding.avatarImage as RoundImageView, data?.avatar, 2131231470, true, null, 0f, null, null, null, 1012)
        presenter.binding.thirdText.text = data?.name

        val fragment = presenter.fragment
        // Only non-null data with state 1 shows the wallet text and the "+currency" amount with a
        // coin icon; any other state, or no data, shows none_left and the error text.
        if (data != null && data.state == 1) {
            presenter.binding.firstText.text = ViewHelper.resolveI18nString("transferred_to_wallet", "transferred_to_wallet")
            (presenter.binding.fourthText as CBTextView).text = "+${data.currency}"
            (presenter.binding.fourthText as CBTextView).compoundDrawablePadding = DimensionUtils.dpToPx(4, fragment.requireContext())
            (presenter.binding.fourthText as CBTextView).setCompoundDrawablesRelative(
                fragment.resources.getDrawable(R.drawable.ic_rec_coin)?.apply {
                    // The drawable needs bounds set here, since setCompoundDrawablesRelative uses
                    // bounds already on it; 28dp is used for width and height.
                    setBounds(0, 0, DimensionUtils.dpToPx(28, fragment.requireContext()),
                        DimensionUtils.dpToPx(28, fragment.requireContext()))
                },
                null, null, null
            )
        } else {
            (presenter.binding.fourthText as CBTextView).compoundDrawablePadding = 0
            (presenter.binding.fourthText as CBTextView).text = ViewHelper.resolveI18nString("none_left", "none_left")
            // On a response with no errMsgKey this sets null, leaving firstText empty.
            presenter.binding.firstText.text = resp.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
            (presenter.binding.fourthText as CBTextView).setCompoundDrawablesRelative(null, null, null, null)
        }

        // Throttling limits how often repeated taps on the button run ChestClickHandler.
        ViewHelper.setThrottledClickListener(presenter.binding.fourthView as CBTextView, ChestClickHandler(presenter, item, 0))
        // Closes the dialog opened in step 0, once the result is shown.
        ViewHelper.dismissFragmentDialog(fragment.requireActivity())

        return Unit
    }
}
