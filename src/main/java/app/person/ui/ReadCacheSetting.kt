package app.person.ui

import com.sysaro.person.page.SettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingActivity.readCacheSetting() {
    // The size is read on IO; the text is set after returning to the caller's dispatcher.
    val result: String = withContext(Dispatchers.IO, CacheSizeCoroutine())
    contentBinding.cacheSizeText.text = result
}
