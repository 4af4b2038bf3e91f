package app.upload

/**
 * Suspend call that fetches the live rank list: user type (streamer / wealth), date type (day /
 * week / month) and time (this / last).
 */
class LoadPathKeysContinuation(
    val dataSource: RankHolder,
    val path: String,
    val key1: String,
    val key2: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = dataSource.api.getRankList(path, key1, key2)
}
