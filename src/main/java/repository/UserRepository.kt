package repository

import api2.UserInfoApi
import app.network.ApiRequestExecutor
import app.upload.UploadService
import auth.openid.OpenIdTokenVerifier
import com.cb.httpworker.response.upload.UploadResult
import com.cb.httpworker.response.user.ReportItemData
import com.cb.httpworker.response.user.ReportReason
import kotlinx.coroutines.coroutineScope
import java.io.File

/**
 * Reports on users and their content: the reasons to choose from, and sending a report with its
 * pictures (uploaded first, then sent as a comma-separated list of their URLs).
 */
class UserRepository : ApiRequestExecutor() {

    private val api: UserInfoApi by lazy { OpenIdTokenVerifier.createApi(UserInfoApi::class.java) as UserInfoApi }

    /** The report reasons; none when the request fails. */
    suspend fun getReportItems(): List<ReportItemData> {
        val response = executeRequest { api.getReportReasons() }
        return (response.data as ReportReason?)?.list.orEmpty()
    }

    /**
     * Reports reportId for the chosen reason. reportType is the kind of thing reported and bizId,
     * when given, the reported item. Fails without sending when a picture cannot be uploaded.
     */
    suspend fun report(
        reportId: Long,
        reportType: Int,
        bizId: String?,
        data: ReportItemData,
        content: String,
        images: List<String>
    ): Boolean {
        var photos = ""
        if (images.isNotEmpty()) {
            val files = images.map { File(it) }.toTypedArray()
            when (val upload = coroutineScope { UploadService.uploadFiles(files, this) }) {
                is UploadResult.Success -> photos = upload.fileUrl.joinToString(",")
                is UploadResult.Failure -> return false
            }
        }
        val params = HashMap<String, Any>()
        params["user_id"] = reportId
        params["reason_id"] = data.id
        params["photos"] = photos
        params["describe"] = content
        params["source"] = reportType
        if (bizId != null) {
            params["biz_id"] = bizId
        }
        return executeRequest { api.submitUserReport(params) }.isSuccess()
    }
}
