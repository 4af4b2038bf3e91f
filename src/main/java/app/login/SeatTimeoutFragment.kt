package app.login

import app.flow.ToastUtils
import com.sysaro.login.RouterConstant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import session.UserSession

/**
 * Runs once the user has typed their own id into the delete-account dialog: the deletion page's
 * server (RouterConstant.URL_DELETE_ACCOUNT1) deletes the account of this session, then
 * DeleteAccountSuccessJump holds the loading dialog a moment and opens the success screen. A
 * refused or failed deletion is toasted and the dialog stays.
 */
class SeatTimeoutFragment(
    private val dialog: ChangePasswordDialog,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error = withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder().url(RouterConstant.URL_DELETE_ACCOUNT1)
                    .header("token", UserSession.getInstance().token.orEmpty()).post("".toRequestBody(null)).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    val reply = JSONObject(response.body?.string().orEmpty())
                    if (reply.optInt("error_code", -1) == 0) null else reply.optString("error_message")
                }
            } catch (e: Exception) {
                e.message.orEmpty()
            }
        }
        if (error == null) DeleteAccountSuccessJump(dialog).jump() else ToastUtils.showToastString(dialog.requireContext(), error)
    }
}
