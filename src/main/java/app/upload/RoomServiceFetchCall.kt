package app.upload

/**
 * This goes through apiService.banners, while roomRepoStateCall uses the separate feedApi.banners.
 */
suspend fun roomServiceFetchCall(service: RoomService): Any? =
    service.apiService.banners()
