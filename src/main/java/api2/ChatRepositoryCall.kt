package api2

/**
 * Submits a video chat seat application of a live room: sub type 1 applies, 2 withdraws.
 */
class ChatRepositoryCall(private val holder: SeatApiHolder, private val liveId: String, private val subType: Int) {
    suspend operator fun invoke() = holder.seatApi.submitSeatApplySub(liveId, subType)
}
