/*
 * Each invoke calls checkVersionUpdate on the current value of owner's appConfigApi.
 */
package app.upload

class FetchCurrentPrefs(private val owner: CacheStore) { suspend operator fun invoke() = owner.appConfigApi.value.checkVersionUpdate() }
