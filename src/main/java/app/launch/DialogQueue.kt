package app.launch

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import base.BaseFragment
import com.app.global.AppLifecycleTracker
import com.app.global.AppStateListener

/**
 * The in-app dialogs (update, sign, rewards, levels, banners...) waiting to be shown, one at a
 * time, on the top activity while the app is in the foreground. Higher priorities go first, equal
 * ones in the order they came. AppService registers this queue with AppLifecycleTracker, so a
 * queue held back in the background goes on when the app comes back.
 */
object DialogQueue : AppStateListener() {
    /** The startup popup: set by whoever has one, shown once by StartupAdLoader. */
    @JvmField
    var popupSource: PopupSource? = null

    @JvmField
    var popupShown = false

    /** Waiting entries (priority, fragment factory); null counts as empty. */
    @JvmField
    var pending: ArrayList<Entry>? = null

    /** True while a queued dialog is on screen. */
    @JvmField
    var showing = false

    class Entry(@JvmField val priority: DialogPriority, @JvmField val showBlock: () -> Any?)

    @JvmStatic
    fun enqueue(priority: DialogPriority, fragment: BaseFragment<*>) = insert(priority) { fragment }

    @JvmStatic
    fun show(priority: DialogPriority, fragment: BaseFragment<*>) = enqueue(priority, fragment)

    /** showBlock makes the fragment when its turn comes; a result that is no fragment is skipped. */
    @JvmStatic
    fun insert(priority: DialogPriority, showBlock: () -> Any?) {
        synchronized(this) {
            val queue = pending ?: ArrayList<Entry>().also { pending = it }
            var at = queue.size
            while (at > 0 && queue[at - 1].priority.level < priority.level) {
                at--
            }
            queue.add(at, Entry(priority, showBlock))
        }
        showNext()
    }

    /** Shows the first waiting dialog unless one is showing or the app is in the background. */
    @JvmStatic
    fun showNext() {
        synchronized(this) {
            while (!showing && !pending.isNullOrEmpty() && !AppLifecycleTracker.isBackground()) {
                val activity = AppLifecycleTracker.getTopActivity()
                if (activity !is FragmentActivity || activity.isFinishing ||
                    activity.supportFragmentManager.isStateSaved
                ) {
                    return
                }
                val fragment = pending!!.removeAt(0).showBlock() as? BaseFragment<*> ?: continue
                showing = true
                fragment.dismissListeners.add { onDismissed() }
                fragment.show(activity, null)
            }
        }
    }

    private fun onDismissed() {
        synchronized(this) { showing = false }
        showNext()
    }

    /** Called before the started count rises, so the queue goes on once the start is done. */
    override fun onForeground() {
        Handler(Looper.getMainLooper()).post { showNext() }
    }
}
