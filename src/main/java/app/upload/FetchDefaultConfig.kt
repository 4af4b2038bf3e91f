/*
 * Each invoke calls getGiftProducts on the API RemoteHolder.getGiftProductApi returns for owner.
 */
package app.upload

class FetchDefaultConfig(private val owner: RemoteHolder) { suspend operator fun invoke() = RemoteHolder.getGiftProductApi(owner).getGiftProducts() }
