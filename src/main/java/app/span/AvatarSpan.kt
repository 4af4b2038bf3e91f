package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A size x size image in the text, loaded from url into targetView's text; defaultDrawable shows
 * until the image arrives or when it fails. circleCrop cuts the image round (avatars).
 */
class AvatarSpan(
    url: String,
    private val targetView: TextView,
    defaultDrawable: Drawable,
    private val size: Int,
    circleCrop: Boolean,
) : ReplacementSpan() {
    private var drawable: Drawable = defaultDrawable

    init {
        if (url.isNotEmpty()) {
            var request = Glide.with(targetView).load(url)
            if (circleCrop) {
                request = request.circleCrop()
            }
            request.into(object : CustomTarget<Drawable>(size, size) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    resource.setBounds(0, 0, size, size)
                    drawable = resource
                    // Setting the same text again lays it out with the new image.
                    targetView.text = targetView.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = size

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val metrics = paint.fontMetricsInt
        val centerY = y + (metrics.descent + metrics.ascent) / 2
        canvas.save()
        canvas.translate(x, (centerY - size / 2).toFloat())
        val bounds = drawable.bounds
        if (bounds.width() != size || bounds.height() != size) {
            drawable.setBounds(0, 0, size, size)
        }
        drawable.draw(canvas)
        canvas.restore()
    }
}
