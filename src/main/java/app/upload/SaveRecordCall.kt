/*
 * Sends all six arguments, in the same order, to giftProductApi.sendGift on the RemoteHolder.
 */
package app.upload

suspend fun saveRecordCall(remote: RemoteHolder, roomId: String, userId: String, role: Int, nickname: String, level: Int, token: String) = remote.giftProductApi.sendGift(roomId, userId, role, nickname, level, token)
