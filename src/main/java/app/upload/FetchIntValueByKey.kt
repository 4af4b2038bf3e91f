package app.upload

/**
 * Deletes the moment identified by key through the owner's moments api.
 */
class FetchIntValueByKey(private val owner: SeatHostFragment, private val key: Int) {
    suspend operator fun invoke() = SeatHostFragment.getMomentsApi(owner).deleteMoment(key)
}
