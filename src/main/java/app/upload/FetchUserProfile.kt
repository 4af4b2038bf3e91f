package app.upload

/**
 * Requests the current user's first-charge offer (product/first) through the holder's gift api.
 */
class FetchUserProfile(private val holder: RemoteHolder) {
    suspend operator fun invoke() = holder.giftProductApi.getFirstChargeProduct()
}
