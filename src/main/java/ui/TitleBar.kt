package ui

import android.app.Activity
import android.view.View
import binding.BlockContentBinding

/**
 * Sets up a page's title bar: [title] as its text, and the back icon goes through the activity's
 * back handling (so a page that disables back also disables the icon).
 */
fun BlockContentBinding.registerAction(activity: Activity, title: String) {
    titleText.text = title
    backView.setOnClickListener { activity.onBackPressed() }
}

/**
 * Pads the top of a bar drawn under the status bar by the status bar's height, keeping the other
 * paddings; a platform without that dimension gives no top padding.
 */
fun View.contentMaxHeightJy() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    setPadding(paddingLeft, if (id > 0) resources.getDimensionPixelSize(id) else 0, paddingRight, paddingBottom)
}
