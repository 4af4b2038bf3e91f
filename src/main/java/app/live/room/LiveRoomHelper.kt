package app.live.room

import session.UserSession

import android.util.Log
import app.messaging.EventSink
import app.model2.Conversation
import app.model2.IMMessage
import app.rtc.engine.RtcEngineHolder
import app.signal.IgnoredEvent
import app.signal.JoinEvent
import app.signal.LeaveEvent
import app.signal.RoomSignalEvent
import app.signal.RoomTokenEvent
import app.signal.SignalEvent
import app.signal.StreamFailedEvent
import app.signal.StreamService
import app.signal.StreamSuccessEvent
import app.signal.UserService
import app.upload.AudienceSyncRequest
import app.upload.ChannelLeaveRequest
import app.upload.RtcTokenRequest
import app.upload.services
import cn.thinkingdata.analytics.TDAnalytics
import com.cb.httpworker.response.channel.RenewAgoraToken
import com.cb.httpworker.response.room.SeatListModel
import com.cb.im.sdk.base.ChatRoomService
import com.cb.im.sdk.base.IMObserverService
import com.sysaro.live.message.model.VideoChatPermissionMessage
import com.sysaro.live.message.model.VideoChatStatusMessage
import listener.MessageListener
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.FloatWindowManager
import live.room.ui.ProcessQueueLoopTask
import live.room.ui.RoomUserUpdateListener
import live.room.ui.UserListHolder
import locator.ServiceLocator
import role.LiveRole
import state.RoomStatus
import util.DimensionUtils
import androidx.lifecycle.MutableLiveData
open class LiveRoomHelper : MessageListener {

    val primarySeatData = MutableLiveData<SeatListModel?>()
    val secondarySeatData = MutableLiveData<SeatListModel?>()

    var roomStatus: RoomStatus = RoomStatus.Idle

    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val rtcStateLazy = lazy(ComponentFactory.SESSION_FACTORY)
    var connectionStep = 1

    var channelName: String? = null
    var rtcReady = false
    var rejoinPending = false

    fun joinRoom(hostId: String, liveId: String, role: LiveRole) {
        // Re-joining the same live, host and role while already Live does not restart anything. It
        // only flags the rejoin and tells audience listeners.
        if (roomStatus == RoomStatus.Live && this.liveId == liveId && this.hostId == hostId && this.role == role) {
            rejoinPending = true
            notifyAudience { it.onJoinModeChange(true) }
            return
        }
        // Switching to another room tears down the previous one first, so its collectors,
        // observers and chat room are released before new ones start.
        if (roomStatus == RoomStatus.Live) leaveRoom()
        roomStatus = RoomStatus.Live
        this.liveId = liveId; this.hostId = hostId; this.role = role
        // These collectors run on the helper's scope and stop when leaveRoom cancels its children.
        scope.launch { streamService.events.collect { refreshRtcToken(this@LiveRoomHelper, it) } }
        scope.launch { userService.events.collect { handleRoomEvent(it) } }
        scope.launch {
            if (role == LiveRole.Audience) {
                val api = getDataSyncWorker().api
                api.request(AudienceSyncRequest(api, liveId))
            }
        }
        scope.launch {
            val dataSyncWorker = getDataSyncWorker()
            dataSyncWorker.host = LiveRoomHolder(this@LiveRoomHelper)
            withContext(Dispatchers.IO, ProcessQueueLoopTask(dataSyncWorker))
        }
        val callback = chatObserverLazy.value as RoomUserUpdateListener
        callback.roomHolder = LiveRoomHolder(this)
        (ServiceLocator.get(IMObserverService::class.java) as IMObserverService).bindMessageObserver(true, callback)
        (ServiceLocator.get(IMObserverService::class.java) as IMObserverService).bindChatRoomNotifyEventObserver(true, callback)
    }

    /**
     * The lists are copy-on-write, so a callback may unbind itself during iteration without
     * breaking the loop.
     */
    fun notifyRoomCallbacks(action: (EventSink) -> Unit) { if (roomCallbacks.isEmpty()) return; roomCallbacks.forEach { action(it) } }
    fun notifyAudience(action: (AudienceSwitchListener) -> Unit) { if (audienceCallbacks.isEmpty()) return; audienceCallbacks.forEach { action(it) } }

    fun notifyStream(action: (DispatchCallback) -> Unit) { if (streamCallbacks.isEmpty()) return; streamCallbacks.forEach { action(it) } }

    fun bindRoomCallback(bind: Boolean, callback: EventSink) { if (bind) roomCallbacks.add(callback) else roomCallbacks.remove(callback); Log.i("DataHandleHelper", "bindRoomCallback:${roomCallbacks.size}") }
    /**
     * True only for the anchor while the status is Live.
     */
    fun isLive(): Boolean = roomStatus == RoomStatus.Live && role == LiveRole.Anchor

    private fun getUploadService(): services {
        return rtcStateLazy.value as services
    }

    private val eventDispatcher = RtcEngineHolder()
    var role: LiveRole = LiveRole.Audience; private set
    var liveId: String? = null
    var hostId: String? = null
    var hostCountryCode: String? = null

    private val streamCallbacks = CopyOnWriteArrayList<DispatchCallback>()
    private val audienceCallbacks = CopyOnWriteArrayList<AudienceSwitchListener>()

    private val roomStateLazy = lazy(ComponentFactory.DEFAULT_FActoRY)

    fun getDataSyncWorker(): UserListHolder {
        return roomStateLazy.value as UserListHolder
    }

    private val userServiceLazy = lazy(RoomDependencyProvider(this, 1))
    val userService: UserService
        get() = userServiceLazy.value as UserService
    private val streamServiceLazy = lazy(RoomDependencyProvider(this, 0))
    val streamService: StreamService
        get() = streamServiceLazy.value as StreamService
    private val roomCallbacks = CopyOnWriteArrayList<EventSink>()
    private val chatObserverLazy = lazy(ComponentFactory.CHANNEL_FACTORY)

    fun leaveRoom() {
        // Only Live moves to Idle; any other status is left as it was.
        if (roomStatus == RoomStatus.Live) roomStatus = RoomStatus.Idle
        rejoinPending = false
        if (role == LiveRole.Anchor) {
            streamService.stop()
            for (entry in activityRegistry.windows.entries) {
                activityRegistry.dismiss(entry.key)
            }
        }
        // Snapshot liveId and role before the fields are reset below, because the leave request
        // launched later still needs the old values.
        val liveId = this.liveId; val role = this.role
        this.liveId = null; hostId = null; channelName = null; hostCountryCode = null; this.role = LiveRole.Audience
        val dataSyncWorker = getDataSyncWorker()
        dataSyncWorker.host = null
        // The worker's cursor, users and pending users are reset here so the next room starts from
        // cursor "0" with empty lists.
        dataSyncWorker.cursor = "0"
        dataSyncWorker.users.clear()
        dataSyncWorker.pendingUsers.clear()
        val callback = chatObserverLazy.value as RoomUserUpdateListener
        callback.roomHolder = null
        (ServiceLocator.get(IMObserverService::class.java) as IMObserverService).bindMessageObserver(false, callback)
        (ServiceLocator.get(IMObserverService::class.java) as IMObserverService).bindChatRoomNotifyEventObserver(false, callback)
        val cancelLabel = callback.liveId
        // Leave the chat room only when a live id was recorded, then clear it so a repeated leave
        // does not call it again.
        if (!cancelLabel.isNullOrEmpty()) { (ServiceLocator.get(ChatRoomService::class.java) as ChatRoomService).leaveChatRoom(cancelLabel, null); callback.liveId = null }
        // Stop every coroutine started for the previous room
        scope.coroutineContext.cancelChildren()
        // Launched after cancelChildren on purpose. If started earlier, this leave request would
        // be cancelled along with the old room's coroutines.
        scope.launch {
            // Only an audience member with a known live id sends the channel leave request;
            // anchors and empty ids skip it.
            if (!liveId.isNullOrEmpty() && role == LiveRole.Audience) {
                val api = getDataSyncWorker().api
                api.request(ChannelLeaveRequest(api, liveId))
            }
        }
        rtcReady = false
    }

    /**
     * The input map is copied, and the room keys overwrite any same-named keys in it.
     */
    fun withRoomParams(others: Map<String, Any?>): HashMap<String, Any?> { val map = HashMap(others); map["live_id"] = liveId; map["host_id"] = hostId; map["host_country_code"] = hostCountryCode; return map }

    private val activityRegistry = FloatWindowManager()

    /**
     * Callbacks are notified before leaving, so they still see the current room fields; leaveRoom
     * then clears them.
     */
    fun notifyConnectionChange(success: Boolean, reason: String?) { notifyRoomCallbacks { it.onConnectionStateChange(success, reason) }; leaveRoom() }

    suspend fun handleRoomEvent(event: RoomSignalEvent) {
        // Signal events are handled only for the audience role.
        if (role != LiveRole.Audience) return
        when (event) {
            is JoinEvent -> notifyAudience { it.switchToJoinMode() }
            is LeaveEvent -> { if (event.channelName != channelName) return; notifyRoomCallbacks { it.onReceiveGuardQuery("") } }
            else -> {}
        }
    }

    /**
     * Seat index 1 targets the primary seat and any other index the secondary. A null model
     * becomes a default with mic and camera set to 1.
     */
    fun updateSeat(seatIndex: Int, model: SeatListModel?) {
        (if (seatIndex == 1) primarySeatData else secondarySeatData).setValue(model ?: SeatListModel(mic_enabled = 1, camera_enabled = 1))
    }

    override fun onReceiveMessage(imMessage: IMMessage, conversation: Conversation) {
        val msgContent: Any? = imMessage.msgContent
        if (msgContent is VideoChatPermissionMessage) {
            if (msgContent.getLive_id() != liveId) return
            // A value of 0 leaves the mic untouched. For the current user, 2 applies true and any
            // other non-zero value applies false.
            if (msgContent.getMic_enabled() != 0) {
                val target = if (msgContent.getSeat_index() == 1) primarySeatData else secondarySeatData
                target.d()?.setMic_enabled(msgContent.getMic_enabled())
                target.j(target.d())
                if (msgContent.getUser_id().toString() == UserSession.getInstance().getUserIdString())
                    userService.applyMicState(msgContent.getMic_enabled() == 2)
            }
            // Same rule as the mic: 0 leaves the camera untouched, and 2 means true for the
            // current user.
            if (msgContent.getCamera_enabled() != 0) {
                val target = if (msgContent.getSeat_index() == 1) primarySeatData else secondarySeatData
                target.d()?.setCamera_enabled(msgContent.getCamera_enabled())
                target.j(target.d())
                if (msgContent.getUser_id().toString() == UserSession.getInstance().getUserIdString())
                    userService.applyCameraState(msgContent.getCamera_enabled() == 2)
            }
        } else if (msgContent is VideoChatStatusMessage) {
            // Type 4 fills the seat from the message; every other type resets it to the default
            // model.
            if (msgContent.getType() == 4)
                updateSeat(msgContent.getSeat_index(), SeatListModel(msgContent.getSeat_id(), msgContent.getSeat_index(), msgContent.getStream_url(), 1, 1, msgContent.getUser_id().toString(), msgContent.getUser_name(), msgContent.getAvatar()))
            else updateSeat(msgContent.getSeat_index(), null)
        }
    }

    override fun onMessageModified(imMessage: IMMessage, conversation: Conversation) {}

    companion object {
        val lazyDefault = lazy(ComponentFactory.OBSERVER_FACTORY)
        suspend fun refreshRtcToken(
            liveRoomHelper: LiveRoomHelper,
            event: SignalEvent
        ) {
            // Token refresh and stream events are acted on only for the anchor.
            if (liveRoomHelper.role != LiveRole.Anchor) return
            when (event) {
                is IgnoredEvent -> return
                is RoomTokenEvent -> {
                    val liveId = liveRoomHelper.liveId ?: ""
                    // Without a live id no token request is made.
                    if (liveId.isEmpty()) return
                    val uploadService = liveRoomHelper.getUploadService()
                    val apiResponse = uploadService.request(RtcTokenRequest(uploadService, liveId))
                    val renewAgoraToken: RenewAgoraToken? = apiResponse.getData()
                    val newToken = renewAgoraToken?.getRtcToken()
                    // A null or empty token is ignored, so the current token stays in use.
                    if (!newToken.isNullOrEmpty()) {
                        liveRoomHelper.userService.renewToken(newToken)
                    }
                }
                is StreamFailedEvent -> {
                    liveRoomHelper.notifyRoomCallbacks { it.onConnectionStateChange(false, null) }
                }
                StreamSuccessEvent -> {
                    TDAnalytics.track("stream_success")
                    // A failure in this analytics call is caught so stream listeners are still
                    // notified.
                    try {
                        DimensionUtils.firebaseAnalytics?.logEvent("stream_success", null);
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    liveRoomHelper.notifyStream { it.onStateUpdated() }
                }
                else -> {}
            }
        }
    }
}
