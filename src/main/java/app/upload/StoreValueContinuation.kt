package app.upload

/**
 * Suspend call that checks a phone through the settings API.
 */
class StoreValueContinuation(
    val holder: SettingsHolder,
    val first: String,
    val second: String
) : suspend () -> Any? {
    /**
     * Arguments reach checkPhone in the order first, second.
     */
    override suspend fun invoke(): Any? = holder.api.checkPhone(first, second)
}
