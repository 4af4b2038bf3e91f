package app.upload

/**
 * This goes through apiService.getBanner, while roomRepoStateCall uses the separate feedApi.getBanners.
 */
suspend fun roomServiceFetchCall(service: RoomService): Any? =
    service.apiService.getBanner()
