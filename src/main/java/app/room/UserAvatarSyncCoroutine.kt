package app.room

import room.result.AnchorInfo
import services.FetchUserInfoCall
import live.room.ui.ViewHelper

class UserAvatarSyncCoroutine(private val viewModel: ActionViewModel, private val userId: String) {
    suspend fun sync() {
        // Runs on loaderFifth; an unparseable userId goes through parseLongSafe rather than
        // throwing here.
        val result = viewModel.loaderFifth.value.execute(
            FetchUserInfoCall(viewModel.loaderFifth.value, ViewHelper.parseLongSafe(userId))
        )
        val avatar = result.data?.avatar
        // A failed call or a missing or empty avatar emits nothing, so the previous avatar stays.
        if (!avatar.isNullOrEmpty()) {
            viewModel.emit(AnchorInfo(avatar))
        }
    }
}
