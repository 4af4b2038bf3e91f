package app.upload

/**
 * Suspend call that passes two strings to the settings API.
 */
class SaveItemContinuation(
    val holder: SettingsHolder,
    val first: String,
    val second: String
) : suspend () -> Any? {
    /**
     * Arguments go to resetPasswordByOld in the order first, second.
     */
    override suspend fun invoke(): Any? = holder.api.resetPasswordByOld(first, second)
}
