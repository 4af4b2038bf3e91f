/*
 * Passes the query string alone to getStreamerRankInfo; no room id is sent.
 */
package app.upload

suspend fun liveRoomQueryCall(liveRepository: LiveRepository, query: String): Any? =
    liveRepository.roomInfoApi.getStreamerRankInfo(query)
