package app.upload

/**
 * Suspend call that parses the id string and passes it to the engine API.
 */
class FetchIndexContinuation(
    val holder: EngineHolder,
    val id: String
) : suspend () -> Any? {
    /**
     * toInt throws NumberFormatException before the call if id isn't an integer, e.g. "abc".
     */
    override suspend fun invoke(): Any? = holder.api.blockMoment(id.toInt())
}
