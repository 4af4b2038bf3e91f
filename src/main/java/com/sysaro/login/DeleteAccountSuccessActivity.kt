/*
 * Shows the post-deletion message as bulleted lines and leaves the user a single button, because
 * back presses are swallowed. initViewBinding inflates its own layout and verifies each required
 * child, throwing with the name of the first one missing. initView then calls contentMaxHeightJy
 * on the content view, fills the message and registers the content block's action.
 */
package com.sysaro.login

import views.findChildView
import binding.BlockContentBinding
import ui.contentMaxHeightJy
import ui.registerAction
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.global.route.provider.ILiveService
import com.cb.global.view.CBTextView
import com.cb.global.view.PositiveGradientButton
import com.cb.components.BaseActivity
import dialogbinding.GradientButtonDialogBinding2
import app.home.feed.ViewActionHandler
import util.DimensionUtils.dpToPx
import live.room.ui.ViewHelper
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class DeleteAccountSuccessActivity : BaseActivity<GradientButtonDialogBinding2>() {

    /**
     * Looked up lazily through ARouter, so the lookup runs on first access and the result is kept
     * afterwards.
     */
    val iLiveService : ILiveService by lazy { ARouter.getInstance().navigation(ILiveService::class.java) }

    // Back navigation is disabled on this screen.
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.contentBinding.contentView.contentMaxHeightJy()
        val content1 = resources.getString(R.string.str_delete_account_success_content1)

        viewBinding.messageText.text = createBulletText(content1)
        viewBinding.contentBinding.registerAction(this, ViewHelper.resolveI18nString("signout1", "signout1"))

        // With back disabled, this button is the screen's only exit: ViewActionHandler kind 26 logs
        // the deleted account out and opens the login screen.
        ViewHelper.setThrottledClickListener(viewBinding.gradientButton, ViewActionHandler(this, 26))
    }

    override fun initViewBinding(inflater: LayoutInflater): GradientButtonDialogBinding2 {
        // Uses the same binding checks as DeleteAccountActivity, but with a different layout
        // resource and GradientButtonDialogBinding2.
        val view = inflater.inflate(2131558440, findViewById<ViewGroup>(android.R.id.content), false)
        // Each assignment to id comes before its check, so a missing view is reported by its own
        // resource name.
        var id = 2131361932
        if ((findChildView(2131361932, view) as CBTextView?) != null) {
            id = 2131362066
            val button = findChildView(2131362066, view) as PositiveGradientButton?
            if (button != null) {
                id = 2131362071
                val textView = findChildView(2131362071, view) as TextView?
                if (textView != null) {
                    // A root that is not a LinearLayout throws ClassCastException here rather than
                    // the missing-view error.
                    val root = view as LinearLayout
                    val contentView: View? = findChildView(2131363109, view)
                    if (contentView != null) {
                        val contentBinding = BlockContentBinding.bind(contentView)
                        return GradientButtonDialogBinding2(root, button, textView, contentBinding)
                    }
                    id = 2131363109
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Turns every non-blank line of [text] into a bulleted line.
     */
    private fun createBulletText(
        text: String,
        gapWidth: Int = dpToPx(8, this),
        color: Int = resources.getColor(2131099677)
    ): CharSequence {
        val builder = SpannableStringBuilder()
        // Only "\n" splits lines; an input of "x\n\ny" gives three elements, and the blank middle
        // one is skipped.
        val lines = text.split("\n")
        var start = 0
        lines.forEachIndexed { index, line ->
            if (line.isNotBlank()) {
                val span = SpannableString(text.substring(start, line.length + start))
                // BulletSpan with an explicit 2dp radius needs API 28; below that the two-argument
                // form is used.
                span.setSpan(
                    if (Build.VERSION.SDK_INT >= 28) BulletSpan(gapWidth, color, dpToPx(2, this))
                    else BulletSpan(gapWidth, color),
                    0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(span)
                if (index != lines.size - 1) {
                    // A blank final element still counts as last, so a trailing newline in the
                    // text keeps one break after the last bullet.
                    builder.append("\r\n")
                }
            }
            // Adding 1 steps over the newline removed by split, even for skipped blank lines.
            start += line.length + 1
        }
        return builder
    }

}
