package promo

import session.UserSession

import app.upload.FetchIntValue
import app.upload.FetchStringValue
import com.cb.httpworker.bean.LiveRoomEventModel
import liveroom.LiveRoomParams
import roomevent.RoomEventSuccess
import roomevent.RoomRewardEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LiveRoomEventFetcher(
    private val owner: HomeViewModel, private val params: LiveRoomParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetch()

    /**
     * RoomEventSuccess is always posted first. The detail request runs only for the first event
     * with activityStatus 1. If there is no such event, no RoomRewardEvent is posted.
     */
    suspend fun fetch() {
        val repository = owner.repository
        repository.execute(FetchStringValue(repository, params.broadcastUserId)).let { response ->
            owner.post(RoomEventSuccess(response))

            // 取第一个 activityStatus == 1 的活动
            response.data?.list
                ?.firstOrNull { it.activityStatus == 1 }?.let { livingEvent ->
                    repository.execute(
                        FetchIntValue(
                            repository, UserSession.getInstance().userIdString, livingEvent.activityId
                        )
                    ).let {
                        owner.post(RoomRewardEvent(it))
                    }
                }
        }
    }
}
