package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws iconDrawable (with the bounds its caller set) in place of the covered text, centred on
 * the line's text.
 */
class CoinIconSpan(private val iconDrawable: Drawable) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            // The line is as high as the drawable, centred on the text as draw() places it.
            val metrics = paint.fontMetricsInt
            val top = (metrics.descent + metrics.ascent) / 2 - iconDrawable.bounds.height() / 2
            fm.ascent = minOf(metrics.ascent, top)
            fm.descent = maxOf(metrics.descent, top + iconDrawable.bounds.height())
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return iconDrawable.bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val metrics = paint.fontMetricsInt
        // Centre of the glyphs on this line, from the baseline y.
        val centerY = y + (metrics.descent + metrics.ascent) / 2
        canvas.save()
        canvas.translate(x, (centerY - iconDrawable.bounds.height() / 2).toFloat())
        iconDrawable.draw(canvas)
        canvas.restore()
    }
}
