/*
 * Returns giftProductApi.getRechargeFreeGift from the given RemoteHolder and takes no arguments.
 */
package app.upload

suspend fun refreshCall(remote: RemoteHolder) = remote.giftProductApi.getRechargeFreeGift()
