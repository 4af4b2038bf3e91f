/*
 * Each invoke calls getImGiftData on the API RemoteHolder.getGiftProductApi returns for owner.
 */
package app.upload

class FetchAllConfig(private val owner: RemoteHolder) { suspend operator fun invoke() = RemoteHolder.getGiftProductApi(owner).getImGiftData() }
