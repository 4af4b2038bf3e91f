/*
 * Returns giftProductApi.getProductList from the given RemoteHolder and takes no arguments.
 */
package app.upload

suspend fun fetchDefaultCall(remote: RemoteHolder) = remote.giftProductApi.getProductList()
