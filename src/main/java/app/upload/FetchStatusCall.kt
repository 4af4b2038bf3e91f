package app.upload

/**
 * Exchanges the given number of points for coins (integral/integralExchangeCoin).
 */
class FetchStatusCall(private val holder: ItemSectionView, private val points: Long) {
    suspend operator fun invoke() = holder.lazy.value.exchangeIntegralForCoin(points)
}
