/*
 * Each invoke calls getLuckyGiftRank on the API RemoteHolder.getGiftProductApi returns for owner.
 */
package app.upload

class FetchDefaultSettings(private val owner: RemoteHolder) {
    suspend operator fun invoke() = RemoteHolder.getGiftProductApi(owner).getLuckyGiftRank()
}
