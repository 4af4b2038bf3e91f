package app.upload

/**
 * Requests how many points one coin costs (integral/ratio) through the holder's integral api.
 */
class FetchRationCall(private val holder: ItemSectionView) {
    suspend operator fun invoke() = holder.lazy.value.getPointRatio()
}
