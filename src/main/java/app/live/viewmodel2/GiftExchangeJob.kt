/*
 * Sends one gift request through the view model's RemoteHolder and publishes a
 * SendGiftSuccessState that pairs the gift with the raw response. The holder is read from
 * stateHolder.value and cast, so it must already be a RemoteHolder when the job runs.
 */
package app.live.viewmodel2

import android.util.Log
import com.cb.httpworker.response.product.GiftItem
import app.gift.intent.SendGiftIntent
import app.result2.SendGiftSuccessState
import app.upload.RemoteHolder
import app.upload.saveRecordCall
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import gift.GiftDialogConfig

/**
 * 调用 [saveRecordCall]，发布结果状态。
 */
class GiftExchangeJob(
    private val viewModel: ConfigViewModel,
    private val gift: GiftItem,
    private val userInfo: GiftDialogConfig?,
    private val count: Int,
    private val mode: Int,
    private val config: SendGiftIntent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val holder = viewModel.stateHolder.value as RemoteHolder
        val giftId = gift.id.toString()
        // Without a dialog config the room id falls back to an empty string and the sender id to
        // "0".
        val roomId = userInfo?.roomId.orEmpty()
        val senderId = userInfo?.userId ?: "0"
        val comboId = config.comboId

        // sendGift takes the receiver (target_uid) before the live (live_id).
        val response = holder.executeRequest { saveRecordCall(holder, giftId, senderId, count, roomId, mode, comboId) as ApiResponse<*> }

        // The state is emitted for any response, so consumers must check the response itself for
        // success.
        viewModel.emit(SendGiftSuccessState(gift, response))
        Log.i("123", response.toString())
    }
}
