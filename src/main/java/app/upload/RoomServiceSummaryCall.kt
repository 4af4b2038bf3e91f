package app.upload

/**
 * Calls getRandomLive with no arguments and returns its result untyped for callers.
 */
suspend fun roomServiceSummaryCall(service: RoomService): Any? =
    service.apiService.getRandomLive()
