package app.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.upload.ConfigHolder
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.live.LivePKModel
import com.sysaro.live.model.ApplyPkUserModel
import kotlinx.coroutines.launch

/**
 * State of the host's PK battles in a live room: the pending applicant, the running PK model, the
 * user the host is battling or inviting, and how often each applicant has been turned down.
 */
class PkViewModel : ViewModel() {
    /** The live PK API calls. */
    @JvmField
    val config = ConfigHolder()

    /** The user currently applying for a PK with the host, shown on the applicant card. */
    @JvmField
    val applicant = MutableLiveData<ApplyPkUserModel?>()

    @JvmField
    val applicantUpdates: LiveData<ApplyPkUserModel?> = applicant.distinctUntilChanged()

    /** The running PK; null when none runs. */
    @JvmField
    val pkModel = MutableLiveData<LivePKModel?>()

    @JvmField
    val pkModelUpdates: LiveData<LivePKModel?> = pkModel.distinctUntilChanged()

    /** The user of the accepted application or invitation. */
    @JvmField
    var currentApplicant: ApplyPkUserModel? = null

    /** Rejections per applicant user id. */
    @JvmField
    val rejectCounts = HashMap<String, Int>()

    /** Marks the running PK as over. */
    fun endPk(ended: Boolean) {
        if (ended) {
            pkModel.value = null
        }
    }

    /** Sends the running PK's new status to the server (2 leaves it, ending the PK). */
    fun updatePkStatus(status: Int) {
        val pkId = pkModel.value?.pkInfo?.pkId ?: return
        viewModelScope.launch { PkStatusCoroutine(this@PkViewModel, pkId, status).check() }
    }

    /** Invites the user to a PK; the response goes to callback. */
    fun applyPk(uid: String, avatar: String?, name: String?, callback: (ApiResponse<FrontUserInfo>) -> Unit) {
        viewModelScope.launch {
            PkAcceptCoroutine(this@PkViewModel, uid, callback, avatar.orEmpty(), name.orEmpty()).accept()
        }
    }
}
