/*
 * Forwards roomId and key to privateRoomPay and returns the response unchanged.
 */
package app.upload

suspend fun liveRoomPairCall(liveRepository: LiveRepository, roomId: String, key: String): Any? =
    liveRepository.roomInfoApi.privateRoomPay(roomId, key)
