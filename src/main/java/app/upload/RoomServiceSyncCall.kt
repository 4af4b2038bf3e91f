/*
 * Requests the balance from apiService and returns the response as Any?.
 */
package app.upload

suspend fun roomServiceSyncCall(service: RoomService): Any? =
    service.apiService.getBalance()
