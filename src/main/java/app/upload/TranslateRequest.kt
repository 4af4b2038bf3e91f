package app.upload

import api2.TranslateApi

/**
 * Suspend call that translates text through the translate API; the scene number is sent as text.
 */
class TranslateRequest(
    val repository: FollowRepository2,
    val text: String,
    val language: String,
    val scene: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (repository.lazy.value as TranslateApi).translate(text, language, "$scene")
}
