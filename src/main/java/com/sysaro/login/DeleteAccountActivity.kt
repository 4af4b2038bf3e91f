/*
 * Shows an account-deletion notice as bulleted lines, with a button that opens the deletion web
 * page and then closes this screen. initViewBinding inflates the layout and checks each required
 * child in turn, throwing if one is absent; initView then fills the bound views. When started with
 * the boolean extra "confirm" set, initView also runs ViewActionHandler kind 25 on the button
 * straight away.
 */
package com.sysaro.login

import views.findChildView
import binding.BlockContentBinding
import ui.registerAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.global.view.CBTextView
import com.cb.global.view.PositiveGradientButton
import com.cb.components.BaseActivity
import dialogbinding.GradientButtonDialogBinding
import app.home.feed.ViewActionHandler
import util.DimensionUtils.dpToPx
import live.room.ui.ViewHelper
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

@Route(path = "/login/delete_account")
class DeleteAccountActivity : BaseActivity<GradientButtonDialogBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The same key serves as both the lookup and the fallback text for the content block's
        // action.
        viewBinding.contentBinding.registerAction(this,
            ViewHelper.resolveI18nString("signout1", "signout1"))

        val content1 = resources.getString(R.string.str_delete_account_content)

        viewBinding.messageText.text = createBulletText(content1)
        // Calling finish() after launching the web page drops this notice from the back stack, so
        // returning from the page does not show it again.
        ViewHelper.setThrottledClickListener(viewBinding.gradientButton) {
            MainWebViewFragment.firstLauncherWeb(this@DeleteAccountActivity, RouterConstant.URL_DELETE_ACCOUNT1)
            finish()
        }
        // Back from the deletion page (its bridge call): the user confirms with their own ID.
        if (intent.getBooleanExtra("confirm", false)) ViewActionHandler(this, 25).invoke(viewBinding.gradientButton)
    }

    override fun initViewBinding(inflater: LayoutInflater): GradientButtonDialogBinding {
        // Inflated against the content frame for its layout params, but not attached to it.
        val view = inflater.inflate(2131558439, findViewById<ViewGroup>(android.R.id.content), false)
        // id always holds the view being checked, so the exception names the first one missing.
        var id = 2131361932
        // This view is only checked for presence; the binding does not keep it.
        if ((findChildView(2131361932, view) as CBTextView?) != null) {
            id = 2131362066
            val button = findChildView(2131362066, view) as PositiveGradientButton?
            if (button != null) {
                id = 2131362071
                val textView = findChildView(2131362071, view) as TextView?
                if (textView != null) {
                    val root = view as LinearLayout
                    val contentView: View? = findChildView(2131363109, view)
                    if (contentView != null) {
                        val contentBinding = BlockContentBinding.bind(contentView)
                        return GradientButtonDialogBinding(root, button, textView, contentBinding)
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
        val lines = text.split("\n")
        var start = 0
        lines.forEachIndexed { index, line ->
            if (line.isNotBlank()) {
                val span = SpannableString(text.substring(start, line.length + start))
                // From API 28 the bullet radius is set to 2dp; older versions use the platform
                // default radius.
                span.setSpan(
                    if (Build.VERSION.SDK_INT >= 28) BulletSpan(gapWidth, color, dpToPx(2, this))
                    else BulletSpan(gapWidth, color),
                    0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(span)
                // Separators go after every kept line except the last element, so "a\nb" gets no
                // trailing break while "a\n" still gets one.
                if (index != lines.size - 1) {
                    builder.append("\r\n")
                }
            }
            // The extra 1 skips the newline removed by split: for "ab\n\ncd", start is 0, then 3,
            // then 4, so substring(4, 6) yields "cd".
            start += line.length + 1
        }
        return builder
    }
}
