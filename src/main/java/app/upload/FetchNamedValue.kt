/*
 * Each invoke calls checkFocus with key on the current value of owner's livePkApi.
 */
package app.upload

class FetchNamedValue(private val owner: ConfigHolder, private val key: String) {
    suspend operator fun invoke() = owner.livePkApi.value.checkFocus(key)
}
