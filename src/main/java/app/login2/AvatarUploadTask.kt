/*
 * Uploads an optional avatar image, then submits a profile update with the resulting URL,
 * nickname, birthday and gender, and finally posts a login result to the view model. The upload
 * must finish first because its URL goes into the update request. The update still runs when there
 * is no file or the upload did not succeed, just with a null avatar URL.
 */
package app.login2

import app.analytics.EventTracker
import login.AuthFailure
import login.LoginSuccess
import app.request.SetupDataRequest
import app.upload.ProfileUpdateRequest
import app.upload.UploadService
import com.cb.httpworker.bean.Gender
import com.cb.httpworker.response.upload.UploadResult
import java.io.File
import java.util.Collections

/**
 * 上传头像后提交资料
 */
class AvatarUploadTask(
    private val avatarFile: File?,
    private val source: String,
    private val viewModel: LoginViewModel,
    private val nickname: String?,
    private val birthday: String?,
    private val gender: Gender,
    private val profileData: SetupDataRequest,
    private val name: String
) {
    suspend operator fun invoke() {
        var avatarUrl: String? = null

        val file = avatarFile
        if (file != null) {
            EventTracker.trackEventWithParams("upload_picture", Collections.singletonMap<String, Any>("method", source))
            val result = UploadService.uploadImage(file)
            EventTracker.trackEventWithParams("upload_picture_complete", Collections.singletonMap<String, Any>("method", source))
            // Only an UploadResult.Success gives a URL, taken as its first fileUrl entry; any
            // other result leaves avatarUrl null.
            val result1 = (result as? UploadResult.Success)?.let { it.fileUrl[0] }
            avatarUrl = result1
        }

        val vm = viewModel
        val response = vm.settings.execute(
            ProfileUpdateRequest(vm.settings, avatarUrl, nickname, birthday, gender, "")
        )

        val result = if (response.isSuccess()) {
            LoginSuccess(
                name, source, true
            )
        } else {
            AuthFailure(response, source, true)
        }
        vm.postResult(result)
    }
}
