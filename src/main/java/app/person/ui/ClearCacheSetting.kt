/*
 * Clears the cache on the IO dispatcher while a blocking dialog is shown, then dismisses the
 * dialog, toasts success and blanks the cache size label; ClearCacheSetting wraps the call as a
 * coroutine block.
 */
package app.person.ui

import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper
import app.flow.ToastUtils
import com.sysaro.person.page.SettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingActivity.clearCacheSetting() {
    ViewHelper.showFragmentDialog(this)
    withContext(Dispatchers.IO, ClearCacheCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
    ViewHelper.dismissFragmentDialog(this)
    ToastUtils.showToastCharSequence(this, "Clear Success")
    // The label is left empty rather than showing a size.
    contentBinding.cacheSizeText.text = ""
}

/** Runs clearCacheSetting as a coroutine block. */
class ClearCacheSetting(private val activity: SettingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.clearCacheSetting()
}
