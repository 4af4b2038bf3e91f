package services

import app.upload.LiveRepository

/** room/live/finishData: the summary of the ended live liveId (duration, viewers, charm). */
class FinishRoomCall(private val service: LiveRepository, private val liveId: String) {
    suspend operator fun invoke() = service.roomInfoApi.getFinishData(liveId)
}
