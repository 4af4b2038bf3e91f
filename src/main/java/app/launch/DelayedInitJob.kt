/*
 * Waits 3.5 seconds, then posts the push message to the default EventBus and queues a
 * high-priority dialog built from it.
 */
package app.launch

import app.dynamic.details.DynamicLazyProvider
import app.push.message.PushMessage
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

suspend fun delayedInitJob(target: PushMessage) {
    delay(3500L)
    EventBus.getDefault().post(target)
    DialogQueue.insert(
        priority = DialogPriority.HIGH,
        showBlock = DynamicLazyProvider(target, 19),
    )
}
