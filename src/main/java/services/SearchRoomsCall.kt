package services

import app.upload.RoomService

/** One page of the coin transfer history (coiner/transfer/list), after the record nextId. */
class SearchRoomsCall(private val service: RoomService, private val nextId: String, private val pageSize: Int) {
    suspend operator fun invoke() = service.userProfileApi.getTransferList(nextId, pageSize)
}
