package app.live.viewmodel2

import android.util.Log
import com.cb.httpworker.response.product.GiftItem
import app.gift.intent.SendGiftIntent
import app.result2.SendGiftSuccessState
import app.upload.SaveRecordCall
import gift.GiftDialogConfig

/**
 * 调用 [SaveRecordCall]，发布结果状态。
 */
class GiftExchangeJob(
    private val viewModel: ConfigViewModel,
    private val gift: GiftItem,
    private val userInfo: GiftDialogConfig?,
    private val count: Int,
    private val mode: Int,
    private val config: SendGiftIntent
) {
    suspend fun run() {
        val holder = viewModel.holder.value
        val giftId = gift.id.toString()
        // Without config the room id is empty, but the sender id falls back to "0".
        val roomId = userInfo?.roomId.orEmpty()
        val senderId = userInfo?.userId ?: "0"
        val comboId = config.comboId

        val response = holder.execute(SaveRecordCall(holder, giftId, roomId, count, senderId, mode, comboId))

        // Published whatever the outcome; the state carries the full response for its receiver to
        // inspect.
        viewModel.publish(SendGiftSuccessState(gift, response))
        Log.i("123", response.toString())
    }
}
