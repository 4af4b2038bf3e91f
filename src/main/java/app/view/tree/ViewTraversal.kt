package app.view.tree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/** Yields [view] itself, then every view nested below it. */
suspend fun SequenceScope<View>.traverse(view: View) {
    // The parent always comes before anything nested below it.
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
