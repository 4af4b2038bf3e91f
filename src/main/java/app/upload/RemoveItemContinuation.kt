package app.upload

/**
 * Suspend call that checks an email through the settings API.
 */
class RemoveItemContinuation(
    val holder: SettingsHolder,
    val email: String
) : suspend () -> Any? {
    /**
     * Invoking again repeats the checkEmail call, since nothing is cached here.
     */
    override suspend fun invoke(): Any? = holder.api.checkEmail(email)
}
