/*
 * Asks feedApi.checkLive about roomId through the FeedPager and returns its reply.
 */
package app.upload

suspend fun liveServiceStatusCall(manager: FeedPager, roomId: String): Any? =
    manager.feedApi.checkLive(roomId)
