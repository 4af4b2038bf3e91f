package app.upload

/**
 * Suspend call that fetches the rank categories.
 */
class LoadHolderContinuation(
    val holder: RankHolder
) : suspend () -> Any? {
    /**
     * Takes no arguments, so the holder alone decides which API is called.
     */
    override suspend fun invoke(): Any? = holder.api.getGiftRankCategory()
}
