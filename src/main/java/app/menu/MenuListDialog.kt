package app.menu

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import base.BaseFragment
import live.room.ui.ViewHelper
import widget2.SelectionListener

/**
 * A bottom sheet that lists items, with a cancel row under them. Tapping an item closes the sheet
 * and hands its position to listener; cancel only closes it.
 */
class MenuListDialog(private val items: Array<String>, private val listener: SelectionListener) : BaseFragment<Any>() {

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val context = inflater.context
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        items.forEachIndexed { index, label ->
            list.addView(row(list, label) {
                dismissDialog()
                listener.onSelected(index)
            })
        }
        list.addView(row(list, ViewHelper.resolveI18nString("cancel", "cancel")) { dismissDialog() }.apply {
            setTypeface(typeface, Typeface.BOLD)
        })
        return list
    }

    private fun row(parent: ViewGroup, label: String, onClick: () -> Unit): TextView {
        val padding = (parent.resources.displayMetrics.density * 16).toInt()
        return TextView(parent.context).apply {
            text = label
            gravity = Gravity.CENTER
            textSize = 16f
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onClick() }
        }
    }

    companion object
}
