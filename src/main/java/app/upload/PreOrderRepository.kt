package app.upload

/** Creates the server's pre-order of a coin product on a pay channel (scene: where the purchase started). */
class PreOrderRepository(
    private val repository: PayRepository,
    private val productId: String?,
    private val payId: String?,
    private val scene: String?,
    private val streamerId: String?
) {
    suspend operator fun invoke() = repository.lazy.value.preOrder(productId, payId, scene, streamerId)
}
