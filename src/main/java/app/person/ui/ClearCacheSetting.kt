package app.person.ui

import live.room.ui.ViewHelper
import app.util.ToastHelper
import com.sysaro.person.page.SettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SettingActivity.clearCacheSetting() {
    ViewHelper.showFragmentDialog(this)
    // Clearing runs on IO while the dialog stays up until it finishes.
    withContext(Dispatchers.IO, ClearCacheCoroutine())
    ViewHelper.dismissFragmentDialog(this)
    ToastHelper.show(this, "Clear Success")
    contentBinding.cacheSizeText.text = ""
}
