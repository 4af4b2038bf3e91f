/*
 * Turns profile actions into network work and emits the outcomes to observers. handleAction either
 * launches a profile fetch for a user id or runs the save flow. The save flow uploads album images
 * first, then the avatar, then sends the collected fields to the repository in a single save call.
 * Each upload helper returns a success flag plus data or an error message. The flow stops at the
 * first failure and emits a failed SaveProfileInfoResult. All work runs in viewModelScope, and
 * this one RoomService instance serves both the save call and the attribute-update extension.
 */
package app.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.person.request.PersonInfoRequest as FetchProfileAction
import request.SavePersonInfoRequest
import app.result.SaveProfileInfoResult
import app.scene.ImageSource
import app.ui.base.ObserverRegistry
import app.ui.base.UiEventBase
import app.ui.base.ViewEvent
import app.live.viewmodel.FetchProfileDetail
import app.upload.RoomService
import app.upload.SaveProfileCall
import app.upload.UploadService
import auth.openid.OpenIdTokenVerifier
import com.cb.httpworker.bean.Gender
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.profile.ProfileAlbum
import com.cb.httpworker.response.upload.UploadResult
import app.file.prepareUploadFile
import kotlinx.coroutines.launch
import java.io.File
import java.util.HashMap
import java.util.regex.Pattern

class ProfileViewModel : ObserverRegistry<UiEventBase, ViewEvent>() {

    val repository = RoomService()

    // Remote URLs are passed through; local paths are uploaded first.
    suspend fun uploadAvatar(url: String?): Pair<Boolean, String?> {
        // A null or empty value means the avatar is unchanged: the result is success with a null
        // URL, so the save step leaves out the avatar key.
        if (url.isNullOrEmpty()) {
            return Pair(true, null)
        }
        // Any value beginning with http is treated as already uploaded and is returned unchanged.
        if (url.startsWith("http") or url.startsWith("https")) {
            return Pair(true, url)
        }
        val file = File(url)
        // Any other value is read as a local file path, prepared for the avatar slot and uploaded;
        // on success the first returned URL is used.
        val baseFile = prepareUploadFile(file, ImageSource.AVATAR)
        return when (val result = UploadService.uploadImage(baseFile)) {
            is UploadResult.Success -> Pair(true, result.fileUrl[0])
            is UploadResult.Failure -> Pair(false, result.error)
        }
    }

    // Uploads the local album images and rebuilds the full URL list in the original order.
    suspend fun uploadAlbumImages(list: List<ProfileAlbum>?): Triple<Boolean, String, Array<String?>?> {
        if (list.isNullOrEmpty()) {
            return Triple(true, "success", null)
        }
        // Only local entries are uploaded, in list order; remote entries keep their img string.
        val localFiles = list.filter { it.isLocal }
        if (localFiles.isEmpty()) {
            return Triple(true, "success", list.map { it.img }.toTypedArray())
        }
        val baseFiles = localFiles.map { prepareUploadFile(File(it.img), ImageSource.AVATAR_IMAGE_WALL) }
        val filePaths = baseFiles.toTypedArray()
        return when (val result = UploadService.uploadFiles(filePaths, viewModelScope)) {
            is UploadResult.Success -> {
                val size = result.fileUrl.size
                val imageUrls = arrayListOf<String?>()
                var index = 0
                // Merges the results back in the original order, taking one returned URL for each
                // local entry. Example: [remote A, local B, local C] with returned [u1, u2] gives
                // [A, u1, u2]. With only [u1] returned it gives [A, u1], the size check fails and
                // no list is returned. Returned URLs beyond the local count are ignored.
                for (i in list) {
                    if (i.isLocal) {
                        if (index < size) {
                            imageUrls.add(result.fileUrl[index])
                        }
                        index++
                    } else {
                        imageUrls.add(i.img)
                    }
                }
                if (imageUrls.size == list.size) {
                    Triple(true, "success", imageUrls.toTypedArray())
                } else {
                    Triple(false, "Inconsistent quantity", null)
                }
            }

            is UploadResult.Failure -> {
                Triple(false, result.error, null)
            }
        }
    }

    fun handleAction(action: OpenIdTokenVerifier) {
        // Action types other than these two do nothing.
        when (action) {
            is FetchProfileAction -> {
                viewModelScope.launch {
                    // The FetchProfileDetail block is built and run at once with the scope of the
                    // launched coroutine.
                    app.live.viewmodel.FetchProfileDetail(this@ProfileViewModel, action.userId)(this)
                }
            }

            is SavePersonInfoRequest -> {
                viewModelScope.launch {
                    // The album upload runs before the avatar upload, so an album failure skips
                    // both the avatar upload and the save.
                    val (boolean, errorMsg, bgUrls) = uploadAlbumImages(action.photo as List<ProfileAlbum>?)
                    if (!boolean) {
                        emit(SaveProfileInfoResult(false, errorMsg))
                        return@launch
                    }
                    // When there is no album list, bg_imgs is sent as an empty list rather than
                    // left out.
                    val bgImgs = bgUrls ?: arrayOf()
                    val (status, url) = uploadAvatar(action.avatarPath)
                    if (!status) {
                        val msg = url ?: "Avatar Upload Fail"
                        emit(SaveProfileInfoResult(false, msg))
                        return@launch
                    }
                    // Trims the name, then strips carriage returns and line feeds, so Ann,
                    // newline, Lee with outer spaces becomes AnnLee. A name that ends up empty is
                    // left out of the request.
                    val formatName = action.name?.let { Pattern.compile("\r|\n").matcher(it.trim()).replaceAll("") }
                    val headImg = url
                    val params = HashMap<String, Any?>()
                    if (!formatName.isNullOrEmpty()) {
                        params["name"] = formatName
                    }
                    if (!headImg.isNullOrEmpty()) {
                        params["avatar"] = headImg
                    }
                    val birth = action.birth
                    if (!birth.isNullOrEmpty()) {
                        params["birth"] = birth
                    }
                    val height = action.height
                    if (!height.isNullOrEmpty()) {
                        params["height"] = height
                    }
                    val gender: Gender? = action.gender
                    if (gender != null) {
                        params["gender"] = gender.gender.toString()
                    }
                    // friend_ship and bg_imgs are always sent, even when null or empty; the other
                    // keys are sent only when they have a value.
                    params["friend_ship"] = action.friendShip
                    params["bg_imgs"] = bgImgs.toList()
                    val saveProfileCall = SaveProfileCall(repository, params)

                    val result = repository.execute(saveProfileCall)

                    // Emitted whether or not the save succeeded, and carries the repository's
                    // error message.
                    emit(
                        SaveProfileInfoResult(
                            result.isSuccess(),
                            result.errMsg
                        )
                    )

                }
            }
        }
    }
}
