/*
 * Invoking forwards both stored ints, in constructor order, to userInfoApi.getChatList.
 */
package app.upload

class FetchByIntPairCall(private val reportApi: StreamHolder, private val first: Int, private val second: Int) {
    suspend operator fun invoke() = reportApi.userInfoApi.getChatList(first, second)
}
