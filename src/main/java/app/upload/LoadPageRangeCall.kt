/*
 * Passes start and count straight to giftProductApi.getPointsRewardDetails on the RemoteHolder.
 */
package app.upload

suspend fun loadPageRangeCall(remote: RemoteHolder, start: Int, count: Int) = remote.giftProductApi.getPointsRewardDetails(start, count)
