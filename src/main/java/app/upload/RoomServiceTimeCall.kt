/*
 * Passes the Long time value to getUserDetail as its only argument.
 */
package app.upload

suspend fun roomServiceTimeCall(service: RoomService, time: Long): Any? =
    service.apiService.getUserDetail(time)
