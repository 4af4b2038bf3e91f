package app.upload

/**
 * Suspend call that passes an id and two numbers to the engine API.
 */
class LoadSizedContinuation(
    val holder: EngineHolder,
    val id: Long,
    val start: Int,
    val count: Int
) : suspend () -> Any? {
    /**
     * start and count are passed through unchanged, with no range check.
     */
    override suspend fun invoke(): Any? = holder.api.getHomeMoments(id, start, count)
}
