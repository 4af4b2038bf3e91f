package repository

import app.upload.RemoteHolder

/**
 * The first-charge offer (products/first*) from the owner's gift product api.
 */
class FirstChargeRequest(private val owner: RemoteHolder) {
    suspend operator fun invoke() = RemoteHolder.getGiftProductApi(owner).getFirstChargeProduct()
}
