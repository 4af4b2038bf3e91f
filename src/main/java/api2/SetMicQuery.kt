package api2

/** room/seat/op/mute: turns the mic of seatId in the live liveId on (status 2) or off (1). */
class SetMicQuery(private val holder: SeatApiHolder, private val liveId: String, private val seatId: String, private val status: Int) {
    suspend operator fun invoke() = holder.seatApi.setSeatMute(liveId, seatId, status)
}
