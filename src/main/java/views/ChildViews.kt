package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * The view with [id] among the children of [root] and theirs, or null when there is none.
 */
fun findChildView(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
