package home

import androidx.lifecycle.viewModelScope
import app.ui.base.ObserverRegistry
import app.ui.base.UiEventBase
import app.upload.CacheStore
import app.upload.NetworkClient
import app.upload.RoomService
import com.cb.httpworker.response.im.IMToken
import com.cb.httpworker.response.profile.ProfileInfo
import com.cb.httpworker.response.profile.SignInListResponse
import event.CheckImEvent
import event.InitEvent
import event.RefreshProfileEvent
import event.VipEvent
import kotlinx.coroutines.launch
import user.result.IMUserTokenResult
import user.result.NeedShowUpgradeDialogResult
import user.result.ProfileInfoResult
import user.result.TodayHasSignResult
import user.result.UserResult

/**
 * View model of the main screen. On start it checks for an app update, loads the signed-in
 * user's profile (which also carries the VIP state), fetches the IM token and asks whether today's
 * sign-in is still open; each answer goes to the screen as a [UserResult]. Failed calls post
 * nothing.
 */
class HomeViewHolder : ObserverRegistry<UiEventBase, UserResult>() {
    /** Profile and sign-in calls. */
    val userService = RoomService()

    /** IM token calls. */
    val imService = NetworkClient()

    /** App configuration calls (the update check). */
    val configService = CacheStore()

    fun post(result: UserResult) = removeObserver(result)

    fun dispatch(event: UiEventBase) {
        when (event) {
            is InitEvent -> {
                checkUpdate()
                loadProfile()
                loadImToken()
                loadSignState()
            }
            is RefreshProfileEvent, is VipEvent -> loadProfile()
            is CheckImEvent -> loadImToken()
        }
    }

    fun checkUpdate() {
        viewModelScope.launch {
            val api = configService.appConfigApi.value
            val response = configService.executeRequest { api.checkVersionUpdate() }
            if (response.isSuccess()) post(NeedShowUpgradeDialogResult(response))
        }
    }

    fun loadProfile() {
        viewModelScope.launch {
            val api = userService.userProfileApi
            val response = userService.executeRequest { api.getUserInfo() }
            val info = response.data as ProfileInfo?
            if (response.isSuccess() && info != null) post(ProfileInfoResult(info))
        }
    }

    fun loadImToken() {
        viewModelScope.launch {
            val api = imService.imApi.value
            val response = imService.executeRequest { api.getImToken() }
            val token = response.data as IMToken?
            if (response.isSuccess() && token != null) post(IMUserTokenResult(token))
        }
    }

    fun loadSignState() {
        viewModelScope.launch {
            val api = userService.userProfileApi
            val response = userService.executeRequest { api.getDailyRewards() }
            val rewards = response.data as SignInListResponse?
            if (response.isSuccess() && rewards != null) post(TodayHasSignResult(rewards.todayState))
        }
    }
}

