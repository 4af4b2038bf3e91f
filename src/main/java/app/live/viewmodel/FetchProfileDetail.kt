/*
 * Loads a person's detail by user id and publishes it as view-model state instead of returning it.
 */
package app.live.viewmodel

import app.result.PersonDetailResult
import com.cb.httpworker.response.profile.ProfileDetail
import com.cb.httpworker.response.ApiResponse
import kotlinx.coroutines.CoroutineScope
import app.upload.roomServiceTimeCall

class FetchProfileDetail(
    val vm: ProfileViewModel,
    val userId: Long
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val r = vm.repository.executeRequest { roomServiceTimeCall(vm.repository, userId) as ApiResponse<*> }
        // The cast is nullable, so a response without data still posts a result with a null
        // detail.
        val d = (r.data as ProfileDetail?)
        vm.postState(PersonDetailResult(d, r))
    }
}
