package api2

/** room/seat/kick_out: the anchor takes the guest off the seat seatId of the live liveId. */
class SeatListQuery(private val holder: SeatApiHolder, private val liveId: String, private val seatId: String) {
    suspend operator fun invoke() = holder.seatApi.kickOutOfSeat(liveId, seatId)
}
