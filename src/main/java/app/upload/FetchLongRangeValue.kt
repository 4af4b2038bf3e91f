/*
 * Each invoke forwards startTime, endTime, minSize and maxSize, in that order, to
 * getBalanceRecords on the API RemoteHolder.getGiftProductApi returns.
 */
package app.upload

class FetchLongRangeValue(
    private val owner: RemoteHolder,
    private val startTime: Long,
    private val endTime: Long,
    private val minSize: Int,
    private val maxSize: Int
) {
    suspend operator fun invoke() = RemoteHolder.getGiftProductApi(owner).getBalanceRecords(startTime, endTime, minSize, maxSize)
}
