package api2

/** room/seat/op/camera: turns the camera of seatId in the live liveId on (status 2) or off (1). */
class SetCameraQuery(private val holder: SeatApiHolder, private val liveId: String, private val seatId: String, private val status: Int) {
    suspend operator fun invoke() = holder.seatApi.setSeatCamera(liveId, seatId, status)
}
