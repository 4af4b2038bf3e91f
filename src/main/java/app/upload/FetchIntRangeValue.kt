package app.upload

/**
 * Passes name, start and end unchanged, in that order, to getCommentList.
 */
class FetchIntRangeValue(
    private val owner: SeatHostFragment,
    private val name: String,
    private val start: Int,
    private val end: Int
) { suspend operator fun invoke() = SeatHostFragment.getMomentsApi(owner).getCommentList(name, start, end) }
