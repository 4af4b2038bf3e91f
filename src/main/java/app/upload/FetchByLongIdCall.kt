/*
 * Invoking turns the Long id into its decimal string, then calls userInfoApi.getUserDetail.
 */
package app.upload

class FetchByLongIdCall(private val reportApi: StreamHolder, private val id: Long) {
    suspend operator fun invoke() = reportApi.userInfoApi.getUserDetail("$id")
}
