package app.upload

/**
 * Suspend call that passes an id to the engine API.
 */
class LoadItemContinuation(
    val holder: EngineHolder,
    val id: Int
) : suspend () -> Any? {
    /**
     * Each invoke makes a new likeMoment call with the stored id.
     */
    override suspend fun invoke(): Any? = holder.api.likeMoment(id)
}
