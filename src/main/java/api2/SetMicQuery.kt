package api2

/** room/seat/op/mute: turns the mic of seatId in the live liveId on (status 1) or off (2). */
class SetMicQuery(private val holder: SeatApiHolder, private val liveId: String, private val seatId: String, private val status: Int) {
    suspend operator fun invoke() = holder.seatApi.setSeatMute(liveId, seatId, status)
}
