package app.upload

/**
 * Suspend call that passes a name to the engine API.
 */
class FetchKeyContinuation(
    val holder: EngineHolder,
    val name: String
) : suspend () -> Any? {
    /**
     * The result comes back as Any?, whatever getMomentInfo returns.
     */
    override suspend fun invoke(): Any? = holder.api.getMomentInfo(name)
}
