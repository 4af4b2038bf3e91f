package app.upload

/**
 * Suspend call that passes a type to the rank API.
 */
class LoadNameContinuation(
    val holder: RankHolder,
    val type: String
) : suspend () -> Any? {
    /**
     * The type string is passed to verifyRankAward unchanged.
     */
    override suspend fun invoke(): Any? = holder.api.verifyRankAward(type)
}
