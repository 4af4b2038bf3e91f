/*
 * Asks the server to switch a user's camera and, on success, mirrors the change locally before
 * passing the response to onResult. The view model and user service are updated only when the room
 * is not live. On every success the chosen seat's data is updated.
 */
package app.room

import api2.SetCameraQuery
import app.events2.AppHolder
import com.cb.httpworker.response.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SetCameraEnabled(
    private val viewModel: StatusViewModel,
    private val userId: Int,
    private val enable: Boolean,
    private val position: Int,
    private val onResult: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(queue: CoroutineScope) {

        // enable turns the camera off: the server flag is 1 for on and 2 for off; the seat's
        // camera_enabled uses the same coding.
        val result = viewModel
            .requestQueue
            .execute(SetCameraQuery(viewModel.requestQueue, AppHolder.roomHelper().liveId ?: "", userId.toString(), if (enable) 2 else 1))

        result.run{
            //Success
            takeIf { it.isSuccess() }?.apply{

                //设置当前用户状态

                takeIf { !AppHolder.roomHelper().isLive() }?.apply {
                    // isReady takes enable as it is, while the user service gets its inverse,
                    // since enable means off.
                    viewModel.isReady.setValue(enable)
                    AppHolder.roomHelper().userService.applyCameraState(!enable)
                }

                //更新座位状态

                (if (position == 1) AppHolder.roomHelper().primarySeatData else AppHolder.roomHelper().secondarySeatData)
                    .let{ liveData ->

                        liveData.value?.let {
                            it.camera_enabled = if (!enable) 1 else 2
                        }

                        // The seat object was changed in place, so it is set again to notify
                        // observers. Position 1 selects the primary seat and any other value
                        // selects the secondary seat.
                        liveData.setValue(liveData.value)
                    }
            }



            // This runs for failed requests too, after any local update on success.
            onResult(this)
        }


    }


}
