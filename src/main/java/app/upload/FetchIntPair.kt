package app.upload

/**
 * Passes first and second unchanged, in that order, to deleteComment.
 */
class FetchIntPair(
    private val owner: SeatHostFragment,
    private val first: Int,
    private val second: Int
) { suspend operator fun invoke() = SeatHostFragment.getMomentsApi(owner).deleteComment(first, second) }
