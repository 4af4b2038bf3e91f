package app.upload

/** Suspend call that fetches one gift rank category's list. */
class LoadRankListContinuation(
    val holder: RankHolder,
    val categoryId: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.api.getGiftRank(categoryId)
}
