package api2

/** room/seat/quit: the guest leaves the seat seatId of the live liveId. */
class SeatListQueryAlt(private val holder: SeatApiHolder, private val liveId: String, private val seatId: String) {
    suspend operator fun invoke() = holder.seatApi.quitSeat(liveId, seatId)
}
