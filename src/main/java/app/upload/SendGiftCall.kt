package app.upload

/**
 * Sends a gift: every field goes unchanged to sendGift, in the order the API takes them.
 */
class SendGiftCall(
    private val remote: RemoteHolder,
    private val giftId: String,
    private val targetUid: String,
    private val source: Int,
    private val liveId: String,
    private val sendNum: Int,
    private val comboId: String,
) {
    suspend operator fun invoke() = remote.giftProductApi.sendGift(giftId, targetUid, source, liveId, sendNum, comboId)
}
