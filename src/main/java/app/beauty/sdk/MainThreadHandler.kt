/*
 * Runs a message's obj on this handler's looper thread when it is a Runnable, skipping any message
 * whose what is 999.
 */
package app.beauty.sdk

import android.os.Handler
import android.os.Looper
import android.os.Message

class MainThreadHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg != null && msg.what != 999) {
            val runnable = msg.obj
            if (runnable is Runnable) {
                runnable.run()
            }
        }
    }
}
