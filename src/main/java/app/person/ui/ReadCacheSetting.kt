/*
 * Computes the cache size string on the IO dispatcher and, back on the caller's context, writes it
 * into the settings cache size label; ReadCacheSetting wraps the call as a coroutine block.
 */
package app.person.ui

import kotlinx.coroutines.CoroutineScope
import com.sysaro.person.page.SettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingActivity.readCacheSetting() {
    val result: String = withContext(Dispatchers.IO, CacheSizeCoroutine(2, null) as suspend CoroutineScope.() -> String)
    contentBinding.cacheSizeText.text = result
}

/** Runs readCacheSetting as a coroutine block. */
class ReadCacheSetting(private val activity: SettingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.readCacheSetting()
}
