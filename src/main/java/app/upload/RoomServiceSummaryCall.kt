package app.upload

/**
 * Calls randomiveSummary with no arguments and returns its result untyped for callers.
 */
suspend fun roomServiceSummaryCall(service: RoomService): Any? =
    service.apiService.randomiveSummary()
