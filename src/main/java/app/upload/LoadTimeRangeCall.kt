/*
 * Passes the Long start and end straight to giftProductApi.getWithdrawReward.
 */
package app.upload

suspend fun loadTimeRangeCall(remote: RemoteHolder, start: Long, end: Long) = remote.giftProductApi.getWithdrawReward(start, end)
