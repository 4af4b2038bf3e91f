/*
 * Plays one effect request at a time inside a FrameLayout, suspending until the animation's
 * listener resumes the coroutine. Calls that arrive while rendering is true are queued in
 * pendingRequests and return at once. After a playback ends, finally clears the flag and the next
 * queued request plays recursively on the same coroutine. Kind ordinal 0 plays a PAG file in a
 * PAGImageView, ordinal 1 plays an AnimView, and each playback first removes the previous child
 * views.
 */
package com.cb.effectplayer

import android.content.Context
import android.os.CancellationSignal
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import effects.AnimListenerAdapter
import effects.CancelListener
import app.beauty.sdk.EffectRequest
import effects.PagListener
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGScaleMode

class EffectPlayerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val pendingRequests = ArrayList<EffectRequest>()
    var rendering = false

    suspend fun playEffect(request: EffectRequest) {
        val cancellationSignal = CancellationSignal()
        if (rendering) {
            pendingRequests.add(request)
            return
        }
        rendering = true
        removeAllViews()

        val path = request.path
        // 0：PAG 动画；1：AnimView 动画
        try {
        // Any other ordinal matches neither branch, so nothing plays and the queue advances at
        // once.
        when (request.kind.ordinal) {
            0 -> suspendCancellableCoroutine<Unit> { cont ->
                val pagFile = PAGFile.Load(path)
                // If loading gives null, the coroutine resumes immediately and the next request
                // can play.
                if (pagFile == null) {
                    cont.resume(Unit)
                } else {
                    val pagView = PAGImageView(context)
                    addView(pagView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    pagView.setPath(path)
                    pagView.setScaleMode(PAGScaleMode.Zoom)

                    val width = measuredWidth
                    val videoWidth = pagFile.width()
                    val videoHeight = pagFile.height()
                    // Scales the height to the view's width. A 1080-wide view with a 720x1280 file
                    // gives 1080/720*1280 = 1920. If the view is not measured yet, the width is 0
                    // and so is the height.
                    val viewHeight = (width * 1f / videoWidth * videoHeight).toInt()
                    layoutParams.height = viewHeight
                    requestLayout()

                    val listener = PagListener(this, cont, pagView)
                    pagView.addListener(listener)

                    cancellationSignal.setOnCancelListener(
                        CancelListener(listener, this, cont, pagView)
                    )
                    // Cancelling the coroutine fires the CancellationSignal, which runs the
                    // CancelListener.
                    cont.invokeOnCancellation { cancellationSignal.cancel() }
                    pagView.play()
                }
            }
            1 -> suspendCancellableCoroutine<Unit> { cont ->
                val animView = AnimView(context)
                addView(animView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                animView.setScaleType(ScaleType.FIT_XY)
                animView.setAnimListener(AnimListenerAdapter(this, cont))
                animView.startPlay(File(path))
            }
        }
        } finally {
            rendering = false
        }
        // This runs only after normal completion. A cancellation exception skips it, leaving the
        // queued requests unplayed.
        pendingRequests.removeFirstOrNull()?.let { playEffect(it) }
    }
}
