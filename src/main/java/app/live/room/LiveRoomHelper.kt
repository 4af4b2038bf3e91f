/*
 * Runs one live room session at a time for the app. joinRoom records the room ids and role, starts
 * coroutines that collect stream and user signal events, reports an audience join, runs a
 * user-list loop on the IO dispatcher and binds a chat observer to the IM service. leaveRoom
 * undoes this: it clears ids and the user list, unbinds the observer, leaves the chat room,
 * cancels the room's coroutines and then reports an audience leave. Listeners in three
 * copy-on-write lists receive room, audience-switch and stream-state calls. Incoming IM messages
 * update two seat LiveData holders and the current user's mic and camera, while refreshRtcToken
 * handles token renewal and stream results for anchors only.
 */
package app.live.room

import session.UserSession

import android.app.Activity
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
import app.upload.LiveRoomApiHolder
import cn.thinkingdata.analytics.TDAnalytics
import com.cb.httpworker.response.channel.RenewAgoraToken
import com.cb.httpworker.response.room.SeatListModel
import com.cb.im.sdk.base.ChatRoomService
import com.cb.im.sdk.base.IMObserverService
import com.sysaro.live.message.model.VideoChatPermissionMessage
import com.sysaro.live.message.model.VideoChatStatusMessage
import observer.MessageObserver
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
import live.room.callback.StatusCallback
import locator.ServiceLocator
import role.LiveRole
import live.room.state.RoomState
import util.DimensionUtils
import androidx.lifecycle.MutableLiveData
open class LiveRoomHelper : MessageObserver {

    /**
     * Seat index 1 goes to primarySeatData; every other index goes to secondarySeatData, both here
     * and in onReceiveMessage.
     */
    @JvmField val primarySeatData = MutableLiveData<SeatListModel?>()
    @JvmField val secondarySeatData = MutableLiveData<SeatListModel?>()

    @JvmField var roomStatus: RoomState = RoomState.Idle

    /**
     * Uses the main dispatcher. The SupervisorJob keeps one failed child from cancelling its
     * siblings, and it lets leaveRoom cancel children while the scope still accepts later
     * launches.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val rtcStateLazy = lazy(ComponentFactory.SESSION_FACTORY)
    @JvmField var connectionStep = 1

    /**
     * Compared with LeaveEvent.channelName in handleRoomEvent. If it is null, a leave event that
     * carries a name is ignored.
     */
    @JvmField var channelName: String? = null
    @JvmField var rtcReady = false
    /**
     * Set when joinRoom is called again for the same room and role; cleared by leaveRoom.
     */
    @JvmField var rejoinPending = false

    fun joinRoom(hostId: String, liveId: String, role: LiveRole) {
        // A repeat join with the same liveId, hostId and role while Live does not restart
        // anything. It only marks a rejoin and tells audience listeners onJoinModeChange(true).
        if (roomStatus == RoomState.Live && this.liveId == liveId && this.hostId == hostId && this.role == role) {
            rejoinPending = true
            notifyAudience { it.onJoinModeChange(true) }
            return
        }
        // Switching rooms leaves the old one first, which cancels its collectors before new ones
        // start.
        if (roomStatus == RoomState.Live) leaveRoom()
        roomStatus = RoomState.Live
        this.liveId = liveId; this.hostId = hostId; this.role = role
        // These collectors run until leaveRoom calls cancelChildren. Stream events go to the
        // companion's refreshRtcToken with this helper.
        scope.launch { streamService.events.collect { refreshRtcToken(this@LiveRoomHelper, it) } }
        scope.launch { userService.events.collect { handleRoomEvent(it) } }
        scope.launch {
            if (role == LiveRole.Audience) {
                val api = getUploadService()
                api.executeRequest { AudienceSyncRequest(api, liveId)() }
            }
        }
        scope.launch {
            val dataSyncWorker = getDataSyncWorker()
            // The host is set before the loop starts on IO, so the loop can reach this helper from
            // its first run.
            dataSyncWorker.host = LiveRoomHolder(this@LiveRoomHelper)
            withContext(Dispatchers.IO) { ProcessQueueLoopTask(dataSyncWorker).run() }
        }
        // The same lazy instance is bound here and unbound in leaveRoom. If it is not a
        // RoomUserUpdateListener, the cast throws.
        val callback = chatObserverLazy.value as RoomUserUpdateListener
        callback.roomHolder = LiveRoomHolder(this)
        (ServiceLocator.get(IMObserverService::class.java) as IMObserverService).bindMessageObserver(true, callback)
        (ServiceLocator.get(IMObserverService::class.java) as IMObserverService).bindChatRoomNotifyEventObserver(true, callback)
    }

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a callback may bind or unbind during
     * notification without disturbing the loop.
     */
    fun notifyRoomCallbacks(action: (EventSink) -> Unit) { if (roomCallbacks.isEmpty()) return; roomCallbacks.forEach { action(it) } }
    fun notifyAudience(action: (AudienceSwitchListener) -> Unit) { if (audienceCallbacks.isEmpty()) return; audienceCallbacks.forEach { action(it) } }

    fun notifyStream(action: (StatusCallback) -> Unit) { if (streamCallbacks.isEmpty()) return; streamCallbacks.forEach { action(it) } }

    /**
     * add does not check for duplicates, so binding the same sink twice delivers each call twice,
     * and remove drops only one copy.
     */
    fun bindRoomCallback(bind: Boolean, callback: EventSink) { if (bind) roomCallbacks.add(callback) else roomCallbacks.remove(callback); Log.i("DataHandleHelper", "bindRoomCallback:${roomCallbacks.size}") }
    /**
     * Only an anchor in the Live state counts as live; an audience member in a room returns false.
     */
    fun isLive(): Boolean = roomStatus == RoomState.Live && role == LiveRole.Anchor

    private fun getUploadService(): LiveRoomApiHolder {
        return rtcStateLazy.value as LiveRoomApiHolder
    }

    @JvmField val eventDispatcher = RtcEngineHolder()
    val signalSession = app.signal.SignalSession()
    var role: LiveRole = LiveRole.Audience; private set
    @JvmField var liveId: String? = null
    @JvmField var hostId: String? = null
    @JvmField var hostCountryCode: String? = null

    @JvmField val streamCallbacks = CopyOnWriteArrayList<StatusCallback>()
    @JvmField val audienceCallbacks = CopyOnWriteArrayList<AudienceSwitchListener>()

    private val roomStateLazy = lazy(ComponentFactory.DEFAULT_FACTORY)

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
    @JvmField val chatObserverLazy = lazy(ComponentFactory.CHANNEL_FACTORY)

    fun leaveRoom() {
        // Any non-Live state is left as it is.
        if (roomStatus == RoomState.Live) roomStatus = RoomState.Idle
        rejoinPending = false
        if (role == LiveRole.Anchor) {
            streamService.stop()
            // The keys are copied to a list first, so removeWindow can change the map during the
            // loop. Each key is cast to Activity.
            for (key in activityRegistry.windows.keys.toList()) {
                activityRegistry.removeWindow(key as Activity)
            }
        }
        activityRegistry.dismiss()
        // Snapshot these before they are nulled. The leave request launched below needs the old
        // liveId and role.
        val liveId = this.liveId; val role = this.role
        this.liveId = null; hostId = null; channelName = null; hostCountryCode = null; this.role = LiveRole.Audience
        val dataSyncWorker = getDataSyncWorker()
        dataSyncWorker.host = null
        dataSyncWorker.userCount = "0"
        dataSyncWorker.users.clear()
        dataSyncWorker.pendingUpdates.clear()
        val callback = chatObserverLazy.value as RoomUserUpdateListener
        callback.roomHolder = null
        (ServiceLocator.get(IMObserverService::class.java) as IMObserverService).bindMessageObserver(false, callback)
        (ServiceLocator.get(IMObserverService::class.java) as IMObserverService).bindChatRoomNotifyEventObserver(false, callback)
        // The chat room is left only when the observer holds a non-empty liveId. Clearing it
        // afterwards keeps a second leaveRoom from leaving again.
        val cancelLabel = callback.liveId
        if (!cancelLabel.isNullOrEmpty()) { (ServiceLocator.get(ChatRoomService::class.java) as ChatRoomService).leaveChatRoom(cancelLabel, null); callback.liveId = null }
        // Stop every coroutine started for the previous room
        scope.coroutineContext.cancelChildren()
        // Launched after cancelChildren, so this request is not cancelled along with the old
        // room's coroutines.
        scope.launch {
            if (!liveId.isNullOrEmpty() && role == LiveRole.Audience) {
                val api = getUploadService()
                api.executeRequest { ChannelLeaveRequest(api, liveId)() }
            }
        }
        rtcReady = false
    }

    /** Leaves the current room (if any) and clears its state. */
    fun reset() = leaveRoom()

    /**
     * Returns a new map, and the room keys overwrite same-named keys from others. For example,
     * {"live_id": "x", "a": 1} yields a 1 with the current live_id, which is null after a leave.
     */
    fun withRoomParams(others: Map<String, Any?>): HashMap<String, Any?> { val map = HashMap(others); map["live_id"] = liveId; map["host_id"] = hostId; map["host_country_code"] = hostCountryCode; return map }

    /** The float window of the room a viewer keeps watching after leaving its screen. */
    @JvmField val activityRegistry = FloatWindowManager()

    /**
     * Listeners get setEnabled2(success), and then the room is left whether or not the connection
     * succeeded.
     */
    fun notifyConnectionChange(success: Boolean, reason: String?) { notifyRoomCallbacks { it.setEnabled2(success) }; leaveRoom() }

    /**
     * Only audience members react. JoinEvent switches listeners to join mode, and a LeaveEvent
     * counts only when its channel matches channelName.
     */
    suspend fun handleRoomEvent(event: RoomSignalEvent) {
        if (role != LiveRole.Audience) return
        when (event) {
            is JoinEvent -> notifyAudience { it.switchToJoinMode() }
            is LeaveEvent -> { if (event.channelName != channelName) return; notifyRoomCallbacks { it.onMessage("") } }
            else -> {}
        }
    }

    /**
     * Index 1 updates the primary seat and any other index the secondary. A null model becomes a
     * default SeatListModel with mic and camera set to 1.
     */
    fun updateSeat(seatIndex: Int, model: SeatListModel?) {
        (if (seatIndex == 1) primarySeatData else secondarySeatData).setValue(model ?: SeatListModel(mic_enabled = 1, camera_enabled = 1))
    }

    /**
     * Only VideoChatPermissionMessage and VideoChatStatusMessage content is handled; other content
     * is ignored.
     */
    override fun onReceiveMessage(imMessage: IMMessage, conversation: Conversation) {
        val msgContent: Any? = imMessage.msgContent
        if (msgContent is VideoChatPermissionMessage) {
            // Permission messages for a different room are dropped.
            if (msgContent.live_id != liveId) return
            // A value of 0 leaves the mic untouched. For the current user, 1 turns it on and 2
            // (any other non-zero value) off.
            if (msgContent.mic_enabled != 0) {
                val target = if (msgContent.seat_index == 1) primarySeatData else secondarySeatData
                // The seat object is changed in place, so assigning the same value back is what
                // makes LiveData notify its observers. If the seat is null, only the reassignment
                // happens.
                target.value?.mic_enabled = msgContent.mic_enabled
                target.value = target.value
                // The ids are compared as strings, so only the user the message names has their
                // microphone switched.
                if (msgContent.user_id.toString() == UserSession.getInstance().getUserIdString())
                    userService.applyMicState(msgContent.mic_enabled == 1)
            }
            // Same rule as the mic: 0 leaves the camera untouched, 1 turns it on for the current
            // user.
            if (msgContent.camera_enabled != 0) {
                // Picks the seat holder by the same index rule as the mic branch.
                val target = if (msgContent.seat_index == 1) primarySeatData else secondarySeatData
                target.value?.camera_enabled = msgContent.camera_enabled
                target.value = target.value
                if (msgContent.user_id.toString() == UserSession.getInstance().getUserIdString())
                    userService.applyCameraState(msgContent.camera_enabled == 1)
            }
        } else if (msgContent is VideoChatStatusMessage) {
            // Type 4 puts the named user in the seat with mic and camera enabled. Any other type
            // resets that seat to the default model.
            if (msgContent.type == 4)
                updateSeat(msgContent.seat_index, SeatListModel(msgContent.seat_id, msgContent.seat_index, msgContent.stream_url, 1, 1, msgContent.user_id.toString(), msgContent.user_name, msgContent.avatar))
            else updateSeat(msgContent.seat_index, null)
        }
    }

    override fun onMessageModified(imMessage: IMMessage, conversation: Conversation) {}

    /**
     * Holds the shared instance and the handler for stream signal events.
     */
    companion object defaultConfig {
        val lazyDefault = lazy(ComponentFactory.OBSERVER_FACTORY)
        /** The app-wide helper, made on first use. */
        @JvmStatic fun getInstance(): LiveRoomHelper = lazyDefault.value as LiveRoomHelper
        suspend fun refreshRtcToken(
            liveRoomHelper: LiveRoomHelper,
            event: SignalEvent?
        ) {
            // Only anchors act on stream events; for an audience role every event is ignored.
            if (liveRoomHelper.role != LiveRole.Anchor) return
            when (event) {
                is IgnoredEvent -> return
                is RoomTokenEvent -> {
                    val liveId = liveRoomHelper.liveId ?: ""
                    // Without a current liveId, no token request is made.
                    if (liveId.isEmpty()) return
                    val uploadService = liveRoomHelper.getUploadService()
                    val apiResponse = uploadService.executeRequest { RtcTokenRequest(uploadService, liveId)() }
                    val renewAgoraToken: RenewAgoraToken? = apiResponse.data as RenewAgoraToken?
                    val newToken = renewAgoraToken?.rtcToken
                    // A missing response body or an empty token leaves the current token in place.
                    if (!newToken.isNullOrEmpty()) {
                        liveRoomHelper.userService.renewToken(newToken)
                    }
                }
                is StreamFailedEvent -> {
                    // A stream failure disables room listeners but does not leave the room.
                    liveRoomHelper.notifyRoomCallbacks { it.setEnabled2(false) }
                }
                StreamSuccessEvent -> {
                    TDAnalytics.track("stream_success")
                    // An exception from the Firebase call is caught and printed, so notifyStream
                    // still runs afterwards.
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
