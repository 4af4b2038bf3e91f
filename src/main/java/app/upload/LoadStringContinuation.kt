package app.upload

/** Suspend call that claims the ranking reward of a user type (streamer / wealth). */
class LoadStringContinuation(
    val holder: RankHolder,
    val userType: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.api.receiveRankAward(userType)
}
