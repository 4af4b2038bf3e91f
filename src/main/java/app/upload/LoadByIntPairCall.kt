/*
 * Invoking forwards both stored ints, in constructor order, to userInfoApi.getFriendList.
 */
package app.upload

class LoadByIntPairCall(private val reportApi: StreamHolder, private val first: Int, private val second: Int) {
    suspend operator fun invoke() = reportApi.userInfoApi.getFriendList(first, second)
}
