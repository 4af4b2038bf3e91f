/*
 * Publishes a new dynamic: photos are uploaded first, and only if that succeeds are the text and
 * image URLs sent to the post repository. The loading dialog is dismissed on both the
 * upload-failure path and after the post request, and the server message is toasted. Success
 * closes the screen, while failure toasts either a ban message built from a localized template or
 * the localized error key.
 */
package app.dynamic.details

import com.cb.httpworker.response.user.BanModelImpl
import com.sysaro.home.dynamic.DynamicPostActivity
import app.flow.ToastUtils
import app.dynamic.postDynamic
import live.room.ui.ViewHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

suspend fun DynamicPostActivity.postDynamic(imagePaths: List<String>, stringExtra: String?) {
    val (success, msg, imageUrls) = uploadPhotos(imagePaths)
    if (!success) {
        ToastUtils.showToastCharSequence(this, msg)
        loadingDialog.dismissDialog()
        return
    }
    val repository = _dynamicRepository
    val params = LinkedHashMap<String, Any>()
    params["content"] = stringExtra ?: ""
    // The image key is added only when at least one URL came back, so text-only posts send just
    // the content.
    if (imageUrls != null && imageUrls.isNotEmpty()) {
        params["image_input"] = imageUrls.toList()
    }
    val response = repository.postDynamic(params)
    loadingDialog.dismissDialog()
    ToastUtils.showToastCharSequence(this, response.errMsg)
    if (response.isSuccess()) {
        finish()
    } else {
        if (response.isBan()) {
            // A missing ban model or end time falls back to -1, which the check below reports as a
            // permanent ban.
            val endTime = (response.data as BanModelImpl?)?.end_time ?: -1L
            // The template takes the ban end time first and the reason second
            val template = response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
            var finalMsg: String? = null
            if (template != null) {
                val endTimeStr = if (endTime <= 0L) {
                    ViewHelper.resolveI18nString("permanent", "permanent")
                } else {
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(endTime))
                }
                val reason = (response.data as BanModelImpl?)?.reasonKey?.let { ViewHelper.resolveI18nString(it, it) }
                finalMsg = String.format(template, endTimeStr, reason)
            }
            ToastUtils.showToastString(this, finalMsg)
        } else {
            val errCodeMsg = response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
            ToastUtils.showToastString(this, errCodeMsg)
        }
    }
}
