/*
 * Requests the user info from apiService with no parameters and returns it.
 */
package app.upload

suspend fun roomServiceRefreshCall(service: RoomService): Any? =
    service.apiService.getUserInfo()
